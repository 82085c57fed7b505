/*
 * Builds the "no flight offers" panel by filling one inner vertical container with child widgets
 * chosen from a NoOffer view model. set clears the container, then either adds one standard
 * no-results view for the default case or walks the suggested activities in list order. For each
 * activity it appends a standard view, a flex-flight checkbox, or a header followed by
 * airport-change or multiport suggestion widgets. The container is bound once at construction by
 * inflating the layout and binding views, and every builder here depends on that having run.
 * Checkbox taps are forwarded to the listener field, which callers set through setActionListener.
 */
package com.lorrerio.v2.presentation.flights.offers.components.notfound

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R
import com.lorrerio.v2.presentation.flights.offers.module.offers.OffersListModule.ViewModel
import com.lorrerio.v2.presentation.searchflights.SearchFlightsNoResultsView
import com.lorrerio.v2.presentation.shared.components.ViewAction
import com.lorrerio.v2.utils.ViewUtils

class SearchFlightsNoResultsWithSuggestionView : LinearLayout {

    /**
     * Parent of every widget this view adds: all builders append to it and resetContent empties
     * it.
     */
    @BindView(R.id.not_found_content)
    internal lateinit var notFoundContentView: LinearLayout

    /**
     * Read only when a flex checkbox is tapped, so it may be set before or after set; while it is
     * null, taps are dropped.
     */
    internal var listener: NotFoundView.ActionListener? = null

    /**
     * Every constructor ends in initView, so the container is inflated, bound and emptied however
     * the view is created.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Adds two AirportChangeWidgets, departure first and then return, each wired to its own action
     * from the suggestion.
     */
    private fun ViewModel.NoOffer.SuggestedActivity.AirportChangeSuggestion.addAirportChangeSuggestion() {
        addPrimaryAirportChange()
        addSecondaryAirportChange()
    }

    /**
     * The header, the icon from departureIndex, the title, the subtitle and the change-departure
     * action all come from the receiver suggestion.
     */
    private fun ViewModel.NoOffer.SuggestedActivity.AirportChangeSuggestion.addPrimaryAirportChange() {
        val primaryChangeAirportWidget = AirportChangeWidget(context)

        primaryChangeAirportWidget.setHeader(departureHeader)
        primaryChangeAirportWidget.setIcon(departureIndex)
        primaryChangeAirportWidget.setTitle(suggestedDepartureTitle)
        primaryChangeAirportWidget.setSubtitle(suggestedDepartureSubtitle)
        primaryChangeAirportWidget.setListener(changeDepartureAirportAction)

        notFoundContentView.addView(primaryChangeAirportWidget)
    }

    /**
     * Return counterpart of addPrimaryAirportChange, reading the return fields and
     * changeReturnAirportAction.
     */
    private fun ViewModel.NoOffer.SuggestedActivity.AirportChangeSuggestion.addSecondaryAirportChange() {
        val secondaryChangeAirportWidget = AirportChangeWidget(context)

        secondaryChangeAirportWidget.setSubtitle(suggestedReturnSubtitle)
        secondaryChangeAirportWidget.setTitle(suggestedReturnTitle)
        secondaryChangeAirportWidget.setIcon(returnIndex)
        secondaryChangeAirportWidget.setHeader(returnHeader)
        secondaryChangeAirportWidget.setListener(changeReturnAirportAction)

        notFoundContentView.addView(secondaryChangeAirportWidget)
    }

    /**
     * Every header gets the same title and only the subtitle depends on the suggestion type; types
     * other than the three listed leave the subtitle unset.
     */
    private fun addSuggestionHeader(suggestedActivity: ViewModel.NoOffer.SuggestedActivity) {
        val headerWidget = NotFoundHeaderWidget(context)
        headerWidget.setTitle(R.string.search_flights_no_results_title)

        when (suggestedActivity) {
            is ViewModel.NoOffer.SuggestedActivity.ExpandToMultiportSuggestion -> {
                headerWidget.setSubtitle(R.string.search_flights_no_results_subtitle_check_suggestion)
            }
            is ViewModel.NoOffer.SuggestedActivity.AirportChangeSuggestion -> {
                headerWidget.setSubtitle(R.string.search_flights_no_results_subtitle_change_departure_or_arrival_airport)
            }
            is ViewModel.NoOffer.SuggestedActivity.FlexibleFlightSuggestion -> {
                headerWidget.setSubtitle(R.string.search_flights_no_results_subtitle_change_departure_or_arrival_airport_or_check_flex)
            }
            else -> {}
        }

        notFoundContentView.addView(headerWidget)
    }

    /**
     * Shows the departure and return suggestions in one SearchSuggestionWidget whose single button
     * triggers the suggestion's action.
     */
    private fun ViewModel.NoOffer.SuggestedActivity.ExpandToMultiportSuggestion.addMultiportSuggestion() {
        val suggestionWidget = SearchSuggestionWidget(context)
        suggestionWidget.setDepartureSuggestion(suggestedDepartureTitle, suggestedDepartureSubtitle)
        suggestionWidget.setReturnSuggestion(suggestedReturnTitle, suggestedReturnSubtitle)
        suggestionWidget.setListener(action)

        notFoundContentView.addView(suggestionWidget)
    }

    /**
     * Only header is required and any argument left out is passed on as null: Default and Other
     * supply a header and description, while Filters supplies a header plus the two actions.
     */
    private fun buildStandardNoResults(
        header: String?,
        description: String? = null,
        primaryAction: ViewAction? = null,
        secondaryAction: ViewAction? = null
    ) {
        val standardNoResultWidget = SearchFlightsNoResultsView(context)
        standardNoResultWidget.setHeader(header)
        standardNoResultWidget.setDescription(description)
        standardNoResultWidget.setPrimaryAction(primaryAction)
        standardNoResultWidget.setSecondaryAction(secondaryAction)

        notFoundContentView.addView(standardNoResultWidget)
    }

    /**
     * Taps go through an adapter object that reads listener when the tap happens, so a listener
     * set after this widget is built still receives them.
     */
    private fun addFlexCheck(label: String, flexCheckLabel: String) {
        val checkboxWidget = FlexCheckWidget(context)
        checkboxWidget.setLabel(label)
        checkboxWidget.setFlexCheckLabel(flexCheckLabel)
        checkboxWidget.setListener(object : FlexCheckWidget.FlexCheckListener {
            override fun onCheck() {
                listener?.onCheck()
            }
        })

        notFoundContentView.addView(checkboxWidget)
    }

    private fun initView(context: Context) {
        // The layout must be inflated into this view before ButterKnife.bind, or the bound field
        // would have no view to find.
        inflate(context, R.layout.view_not_found, this)
        ButterKnife.bind(this)
        orientation = VERTICAL

        resetContent()
    }

    /**
     * Called at the start of set, so repeated calls replace the content instead of stacking more
     * widgets onto the container.
     */
    fun resetContent() {
        refreshLayout()
        notFoundContentView.removeAllViews()
    }

    fun refreshLayout() = ViewUtils.refreshLayout(this)
    fun recalculateLayout() = ViewUtils.recalculateLayout(this)

    fun set(viewModel: ViewModel.NoOffer) {
        resetContent()

        // Only Default and SuggestedActivities are matched; any other NoOffer leaves the container
        // empty after the reset.
        when (viewModel) {
            is ViewModel.NoOffer.Default -> {
                buildStandardNoResults(viewModel.text, viewModel.message)
            }

            is ViewModel.NoOffer.SuggestedActivities -> {
                // Widgets are appended in list order, and AirportChange and Multiport each add
                // their own header, so a list holding both shows two headers. Example: [Filters,
                // FlexibleFlightSuggestion] gives a standard no-results view followed by a
                // checkbox with no header, because the size is 2.
                viewModel.activities.forEach { noOffersSuggestion: ViewModel.NoOffer.SuggestedActivity? ->
                    when (noOffersSuggestion) {
                        is ViewModel.NoOffer.SuggestedActivity.Filters -> {
                            buildStandardNoResults(
                                noOffersSuggestion.title,
                                primaryAction = noOffersSuggestion.primaryAction,
                                secondaryAction = noOffersSuggestion.secondaryAction
                            )
                        }

                        is ViewModel.NoOffer.SuggestedActivity.FlexibleFlightSuggestion -> {
                            // The header is shown only when the flex check is the sole suggestion
                            if (viewModel.activities.size == 1) {
                                addSuggestionHeader(noOffersSuggestion)
                            }

                            addFlexCheck(noOffersSuggestion.labelText, noOffersSuggestion.checkFlexibleFlightsText)
                        }

                        is ViewModel.NoOffer.SuggestedActivity.AirportChangeSuggestion -> {
                            addSuggestionHeader(noOffersSuggestion)
                            noOffersSuggestion.addAirportChangeSuggestion()
                        }

                        is ViewModel.NoOffer.SuggestedActivity.ExpandToMultiportSuggestion -> {
                            addSuggestionHeader(noOffersSuggestion)
                            noOffersSuggestion.addMultiportSuggestion()
                        }

                        is ViewModel.NoOffer.SuggestedActivity.Other -> {
                            buildStandardNoResults(
                                noOffersSuggestion.text,
                                noOffersSuggestion.message
                            )
                        }

                        // Null entries add nothing.
                        null -> {}
                    }
                }
            }
        }
    }

    /**
     * Replaces any previous listener and also applies to later taps on checkboxes that were
     * already added.
     */
    fun setActionListener(listener: NotFoundView.ActionListener) {
        this.listener = listener
    }


}
