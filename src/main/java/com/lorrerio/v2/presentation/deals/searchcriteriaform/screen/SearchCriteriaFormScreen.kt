/*
 * Connects the form module and the promoted deals module to the screen's view and to activity
 * navigation. A form event opens the place search for a result, shows the trip length sheet, or
 * opens the regular deals for the confirmed command and finishes this activity. A picked promoted
 * deal goes to DealPicker in the deals selection sheet. start attaches both module views each time
 * but runs the modules only on the first start; stop detaches both.
 */
package com.lorrerio.v2.presentation.deals.searchcriteriaform.screen

import android.app.Activity
import com.lorrerio.R
import com.lorrerio.core.flights.deals.shared.capabilities.LengthOfStay
import com.lorrerio.v2.autocomplete.domain.capabilities.Place
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteScope
import com.lorrerio.v2.presentation.deals.promoteddeals.module.PromotedDealsModule
import com.lorrerio.v2.presentation.deals.regulardeals.RegularDealsActivity
import com.lorrerio.v2.presentation.deals.regulardeals.screen.DealPicker
import com.lorrerio.v2.presentation.deals.searchcriteriaform.module.SearchCriteriaFormModule
import com.lorrerio.v2.presentation.deals.searchcriteriaform.module.SearchCriteriaFormModuleView
import com.lorrerio.v2.presentation.shared.autocomplete.screen.AutocompleteActivity
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * The deals search form's screen: the form under the toolbar. The places come from the place search,
 * the trip length from the duration sheet; a confirmed form shows the deals for it, in place of the
 * deals screen it was opened from. Below the form: the promoted deals, picked as in the deals list.
 */
class SearchCriteriaFormScreen(
    private val formModule: SearchCriteriaFormModule,
    private val promotedDealsModule: PromotedDealsModule,
) : Screen<SearchCriteriaFormScreenView> {

    private var view: SearchCriteriaFormScreenView? = null
    private var running = false

    init {
        // Events that arrive before bindView are dropped.
        promotedDealsModule.setOutgoingEventsHandler { event ->
            view?.let { DealPicker.onPicked(event, it.binding.dealsSelectionBottomSheet) }
        }
        formModule.setOutgoingEventsHandler { event ->
            val view = view ?: return@setOutgoingEventsHandler
            // The view's context must be an Activity, both for the result request and for finish;
            // any other context makes this cast throw.
            val activity = view.context as Activity
            when (event) {
                is SearchCriteriaFormModule.OutgoingEvents.PlaceSearchRequested -> activity.startActivityForResult(
                    AutocompleteActivity.createIntent(activity, AutocompleteScope.FLIGHTS,
                        activity.getString(if (event.departure) R.string.flights_searchform_from else R.string.flights_searchform_to)),
                    if (event.departure) REQUEST_DEPARTURE else REQUEST_ARRIVAL)
                is SearchCriteriaFormModule.OutgoingEvents.TripDurationRequested -> showDurations(view, event.lengthOfStay)
                is SearchCriteriaFormModule.OutgoingEvents.Confirmed -> {
                    // With CLEAR_TOP, an existing RegularDealsActivity in the task is brought
                    // forward and the activities above it are removed. Finishing this activity
                    // then leaves the deals for the new criteria on top.
                    activity.startActivity(RegularDealsActivity.createIntent(activity, event.command)
                        .addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    activity.finish()
                }
            }
        }
    }

    /**
     * Called from the activity's onActivityResult; the module adds the place and renders again.
     */
    fun onPlacePicked(departure: Boolean, place: Place) = formModule.addPlace(departure, place)

    /** The trip lengths in the duration sheet, [selected] checked. */
    private fun showDurations(view: SearchCriteriaFormScreenView, selected: LengthOfStay) {
        // showOptions closes the sheet before it calls setLengthOfStay, which renders the form
        // again with the new length.
        DealPicker.showOptions(view.binding.durationBottomSheet, R.string.deals_trip_duration, LengthOfStay.values().toList(),
            selected, { SearchCriteriaFormModuleView.lengthOfStayName(view.resources, it) }, formModule::setLengthOfStay)
    }

    override fun bindView(view: SearchCriteriaFormScreenView) {
        this.view = view
        view.binding.toolbarTitle.setText(R.string.deals_search_title)
    }

    override fun start() {
        view?.let {
            formModule.attachView(it.binding.searchCriteriaFormModule)
            promotedDealsModule.attachView(it.binding.promotedDealsModule)
        }
        // The running flag makes sure each module loads its state only once, even when the screen
        // starts again after a stop.
        if (!running) {
            running = true
            formModule.run()
            promotedDealsModule.run()
        }
    }

    override fun stop() {
        formModule.detachView()
        promotedDealsModule.detachView()
    }

    companion object {
        /**
         * These codes must match the ones the activity's onActivityResult checks.
         */
        const val REQUEST_DEPARTURE = 6211
        const val REQUEST_ARRIVAL = 6212
    }
}
