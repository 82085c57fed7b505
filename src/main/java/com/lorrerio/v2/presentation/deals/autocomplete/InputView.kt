/*
 * Wraps the autocomplete's EditText, inflated from its layout and bound through ButterKnife.
 * setOnTextChanged forwards the whole text after each edit to a listener.
 */
package com.lorrerio.v2.presentation.deals.autocomplete

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R

/** The text field of the multi-place autocomplete, after its chips; each edit goes to the listener. */
class InputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @BindView(R.id.multi_autocomplete_input)
    lateinit var input: EditText

    init {
        LayoutInflater.from(context).inflate(R.layout.view_deals_autocomplete_input, this, true)
        ButterKnife.bind(this)
    }

    fun setOnTextChanged(listener: (String) -> Unit) {
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Only afterTextChanged reports, sending the full current text. A null Editable
            // arrives as an empty string. Each call to setOnTextChanged adds one more watcher, so
            // every listener added gets called on each edit.
            override fun afterTextChanged(s: Editable?) = listener(s?.toString().orEmpty())
        })
    }
}
