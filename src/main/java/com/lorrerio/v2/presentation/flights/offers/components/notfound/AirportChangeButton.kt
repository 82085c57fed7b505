/*
 * A compound button for the flights "not found" screen that shows an icon, a title and a subtitle.
 * Every constructor inflates its layout into this view and binds the child views before anything
 * else happens. After that, callers fill the content through the setters. The click action goes on
 * the inner content view rather than on this LinearLayout, so a tap only runs the action when it
 * lands on that content.
 */
package com.lorrerio.v2.presentation.flights.offers.components.notfound

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R

class AirportChangeButton : LinearLayout {
    @BindView(R.id.airport_change_content)
    internal lateinit var airportChangeContent: View
    @BindView(R.id.icon)
    internal lateinit var iconView: ImageView
    @BindView(R.id.subtitle)
    internal lateinit var subtitleView: TextView
    @BindView(R.id.title)
    internal lateinit var titleView: TextView

    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initLayout(context)
    }

    /**
     * Inflating must come before ButterKnife.bind, because bind looks the ids up in the views just
     * added. Each lateinit field must be bound before a setter runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private fun initLayout(context: Context) {
        View.inflate(context, R.layout.view_not_found_airport_change_button, this)
        ButterKnife.bind(this)
        orientation = LinearLayout.VERTICAL
    }

    fun setAction(action: () -> Unit) {
        // Each call replaces the previous listener on the content view, so only the most recent
        // action runs.
        airportChangeContent.setOnClickListener(object : View.OnClickListener {
            private fun runAction(action: () -> Unit, view: View) {
                action()
            }

            override fun onClick(view: View) {
                runAction(action, view)
            }
        })
    }

    fun setIcon(iconRes: Int) {
        // The drawable is set as the ImageView background, not its image, so it is scaled to fill
        // the view's bounds.
        iconView.setBackgroundDrawable(resources.getDrawable(iconRes))
    }

    fun setSubtitle(subtitle: String) {
        subtitleView.text = subtitle
    }

    fun setTitle(title: String) {
        titleView.text = title
    }
}
