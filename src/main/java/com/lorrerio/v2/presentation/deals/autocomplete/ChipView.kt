/*
 * Shows one chosen place as a chip: the layout is inflated into this frame and ButterKnife binds
 * its title and content views. bind sets the text and makes a tap anywhere on the content run the
 * remove action.
 */
package com.lorrerio.v2.presentation.deals.autocomplete

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R

/** One chosen place of the multi-place autocomplete, shown as a chip; tapping it removes it. */
class ChipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    @BindView(R.id.title)
    lateinit var input: TextView
    @BindView(R.id.content)
    lateinit var content: ViewGroup

    init {
        LayoutInflater.from(context).inflate(R.layout.view_deals_autocomplete_chip, this, true)
        ButterKnife.bind(this)
    }

    fun bind(title: String, removeAction: () -> Unit) {
        input.text = title
        // setOnClickListener replaces the earlier listener, so calling bind again on a reused chip
        // leaves only the newest remove action.
        content.setOnClickListener { removeAction() }
    }
}
