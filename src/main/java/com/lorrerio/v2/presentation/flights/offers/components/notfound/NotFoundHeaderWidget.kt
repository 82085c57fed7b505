/*
 * A vertical header with a title and a subtitle, used on the flights "not found" screen. Both
 * texts are set from string resource ids, not literal strings. Every constructor runs initLayout,
 * so the bound text views are ready before either setter is called.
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

class NotFoundHeaderWidget : LinearLayout {
    @BindView(R.id.subtitle)
    internal lateinit var subtitleView: TextView
    @BindView(R.id.title)
    internal lateinit var titleView: TextView

    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(context)
    }

    fun initLayout(context: Context) {
        // The layout must be inflated before binding, because ButterKnife searches the children of
        // this view for the ids.
        View.inflate(context, R.layout.view_not_found_header, this)
        ButterKnife.bind(this)
        orientation = LinearLayout.VERTICAL
    }

    fun setSubtitle(textRes: Int) {
        subtitleView.setText(textRes)
    }

    fun setTitle(textRes: Int) {
        titleView.setText(textRes)
    }
}
