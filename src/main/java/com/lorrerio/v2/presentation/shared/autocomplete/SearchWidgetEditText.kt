package com.lorrerio.v2.presentation.shared.autocomplete

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

/**
 * The autocomplete's text input; a delete key pressed while it is empty is reported, so that the
 * last chosen place can be removed.
 */
class SearchWidgetEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var onDeleteWhenEmpty: (() -> Unit)? = null

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Fires on every delete key-down while the field is empty, held-key repeats included. The
        // key still goes on to super.
        if (keyCode == KeyEvent.KEYCODE_DEL && text.isNullOrEmpty()) {
            onDeleteWhenEmpty?.invoke()
        }
        return super.onKeyDown(keyCode, event)
    }
}
