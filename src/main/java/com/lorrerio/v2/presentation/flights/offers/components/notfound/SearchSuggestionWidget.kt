/*
 * Lays out a padded vertical card showing a suggested departure and return airport pair, with one
 * button that runs a supplied action. Construction inflates the layout, binds the views and
 * applies padding. Callers then fill the two labels and attach the click action.
 */
package com.lorrerio.v2.presentation.flights.offers.components.notfound

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R

class SearchSuggestionWidget : LinearLayout {

    @BindView(R.id.outbound_suggestion_view)
    lateinit var departureSuggestionView: AirportLabelView

    @BindView(R.id.inbound_suggestion_view)
    lateinit var returnSuggestionView: AirportLabelView

    @BindView(R.id.search_suggestion)
    internal lateinit var searchButton: View

    @BindView(R.id.suggestion_divider)
    internal lateinit var suggestionDividerView: View

    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        inflate(context, R.layout.view_not_found_search_suggestion, this)
        ButterKnife.bind(this)
        orientation = VERTICAL
        applyPadding()
    }

    /**
     * Applies the e2_space_small dimension, converted to whole pixels, equally on all four sides.
     */
    private fun applyPadding() {
        val defaultPadding = resources.getDimensionPixelSize(R.dimen.e2_space_small)
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)
    }

    /**
     * A null title or subtitle skips that setter, so the label keeps whatever it showed before.
     */
    fun setDepartureSuggestion(title: String?, subtitle: String?) {
        title?.let { departureSuggestionView.setTitle(it) }
        subtitle?.let { departureSuggestionView.setSubtitle(it) }
    }

    fun setReturnSuggestion(title: String?, subtitle: String?) {
        title?.let { returnSuggestionView.setTitle(it) }
        subtitle?.let { returnSuggestionView.setSubtitle(it) }
    }

    /**
     * Setting a new action replaces the previous click listener on the button; the action takes no
     * arguments and ignores the clicked view.
     */
    fun setListener(action: () -> Unit) {
        this.searchButton
            .setOnClickListener { action() }
    }
}
