/*
 * A horizontal, clickable row with an optional icon, a title and a subtitle. The icon can only
 * come from the XML attributes read in initLayout. Title and subtitle are set in code. The
 * single-argument constructor passes null attributes, so a view created that way never gets an
 * icon.
 */
package com.lorrerio.v2.presentation.flights.offers.components.notfound

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.R.styleable

open class AirportLabelView : LinearLayout {
    @BindView(R.id.icon)
    internal lateinit var iconView: ImageView
    @BindView(R.id.subtitle)
    internal lateinit var subtitleView: TextView
    @BindView(R.id.title)
    internal lateinit var titleView: TextView

    constructor(context: Context) : super(context) {
        initLayout(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(context, attrs)
    }

    private fun initLayout(context: Context, attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_not_found_suggestion_item, this)
        ButterKnife.bind(this)
        orientation = LinearLayout.HORIZONTAL
        // Set explicitly so the row is clickable even before any click listener is attached.
        isClickable = true
        if (attrs != null) {
            // The attributes are only read when an AttributeSet exists. Index 0 is the first
            // attribute declared in the AirportLabelView styleable.
            val styledAttributes: TypedArray = context.obtainStyledAttributes(attrs, styleable.AirportLabelView)
            setIcon(styledAttributes.getDrawable(0))
            // The TypedArray must be recycled once its values are read. It is released right after
            // the drawable is taken, and the drawable stays valid.
            styledAttributes.recycle()
        }
    }

    private fun setIcon(drawable: Drawable?) {
        // With a null drawable nothing changes, so the icon keeps whatever visibility the inflated
        // layout gave it.
        if (drawable != null) {
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(drawable)
        }
    }

    fun setSubtitle(subtitle: String) {
        subtitleView.text = subtitle
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
