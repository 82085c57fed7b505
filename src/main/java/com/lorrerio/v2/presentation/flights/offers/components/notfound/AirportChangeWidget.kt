/*
 * A vertical block that places a header text above an AirportChangeButton. The icon, title,
 * subtitle and click callback are passed through unchanged to that nested button. The header can
 * be set either from a string resource id or from a literal string. The constructors inflate and
 * bind the layout and apply the padding, so all setters are usable once the view exists.
 */
package com.lorrerio.v2.presentation.flights.offers.components.notfound

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R

open class AirportChangeWidget : LinearLayout {
    @BindView(R.id.airport_change_button)
    internal lateinit var button: AirportChangeButton
    @BindView(R.id.header)
    internal lateinit var header: TextView

    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        View.inflate(context, R.layout.view_not_found_airport_change, this)
        ButterKnife.bind(this)
        orientation = LinearLayout.VERTICAL
        applyPadding()
    }

    private fun applyPadding() {
        val value: Int = resources.getDimensionPixelSize(R.dimen.e2_space_small)
        // setPadding takes left, top, right and bottom in that order, so three sides get the small
        // spacing and the bottom gets the smaller x-small spacing.
        setPadding(value, value, value, resources.getDimensionPixelSize(R.dimen.e2_space_x_small))
    }

    fun setHeader(textRes: Int) {
        header.setText(textRes)
    }

    fun setHeader(header: String) {
        this.header.text = header
    }

    fun setIcon(iconRes: Int) {
        button.setIcon(iconRes)
    }

    fun setListener(callback:() -> Unit) {
        // The callback is attached to the button's inner content view, so taps elsewhere in this
        // widget, such as on the header, do not trigger it.
        button.setAction(callback)
    }

    fun setSubtitle(subtitle: String) {
        button.setSubtitle(subtitle)
    }

    fun setTitle(title: String) {
        button.setTitle(title)
    }
}
