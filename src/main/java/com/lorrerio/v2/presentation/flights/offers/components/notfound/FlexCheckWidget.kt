/*
 * A centered vertical block with a label and a flex-check text that acts as a button.
 * ButterKnife.bind fills the two views and also wires the flex-check click to onFleckCheckClicked.
 * That method forwards the tap to the FlexCheckListener registered through setListener.
 */
package com.lorrerio.v2.presentation.flights.offers.components.notfound

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.lorrerio.R

class FlexCheckWidget : LinearLayout {
    /**
     * Stays null until setListener is called. Any click before that is silently dropped by the
     * safe call in onFleckCheckClicked.
     */
    internal var listener: FlexCheckListener? = null
    @BindView(R.id.flex_check)
    lateinit var flexCheck: TextView
    @BindView(R.id.label)
    lateinit var label: TextView

    interface FlexCheckListener {
        fun onCheck()
    }

    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        View.inflate(context, R.layout.view_not_found_flex_check, this)
        ButterKnife.bind(this)
        // The horizontal gravity centers the children, and the padding is equal on all four sides.
        gravity = Gravity.CENTER_HORIZONTAL
        orientation = LinearLayout.VERTICAL
        applyPadding()
    }

    private fun applyPadding() {
        val padding: Int = resources.getDimensionPixelSize(R.dimen.e2_space_small)
        setPadding(padding, padding, padding, padding)
    }

    @OnClick(R.id.flex_check)
    fun onFleckCheckClicked() {
        listener?.onCheck()
    }

    fun setFlexCheckLabel(text: String) {
        flexCheck.text = text
    }

    fun setLabel(text: String) {
        label.text = text
    }

    /**
     * Only one listener is kept, so each call replaces the previous one.
     */
    fun setListener(listener: FlexCheckListener) {
        this.listener = listener
    }
}
