/*
 * Coordinates the hotel search form screen. It attaches the search form module to the bound view,
 * runs it on the first start, and turns the module's outgoing events into navigation: the
 * autocomplete activity for the destination, the calendar dialog for dates, the rooms module in a
 * bottom sheet, and the results activity for a confirmed form. The picked destination comes back
 * through onActivityResult and is written into the form remembered when the autocomplete opened.
 * bindView must come before start, because events that arrive while no view is bound are dropped.
 */
package com.lorrerio.v2.presentation.hotels.searchform.screen

import android.app.Activity
import android.content.Intent
import android.view.View
import com.lorrerio.R
import com.lorrerio.v2.hotels.v2.hotelform.HotelFormApi
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteScope
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModule
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModuleView
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModule
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModule.OutgoingEvent
import com.lorrerio.v2.presentation.hotels.searchform.module.calendar.HotelCalendarModule
import com.lorrerio.v2.presentation.hotels.searchresults.HotelSearchResultsActivity
import com.lorrerio.v2.presentation.shared.autocomplete.screen.AutocompleteActivity
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * The hotel search form screen. The destination is picked in the hotels autocomplete, the dates in
 * the calendar and the rooms in the rooms sheet; a confirmed form opens its results.
 */
class HotelSearchFormScreen(
    private val searchFormModule: HotelSearchFormModule,
    private val calendarModule: HotelCalendarModule,
    private val roomsFormModule: HotelRoomsFormModule,
    private val hotelFormApi: HotelFormApi,
) : Screen<HotelSearchFormScreenView> {

    /**
     * This stays null until bindView. Until then, start attaches nothing and onOutgoingEvent
     * ignores every event.
     */
    private var view: HotelSearchFormScreenView? = null
    /**
     * Makes the module run only on the first start. Later starts, after a stop, only attach the
     * view again.
     */
    private var running = false
    /**
     * Holds the form whose destination the autocomplete is picking. It is set when the
     * autocomplete opens and read when its result arrives.
     */
    private var destinationFormId: HotelFormId? = null

    init {
        // Both handlers are set in init, so they are in place before the first run can send
        // events.
        searchFormModule.setOutgoingEventsHandler(::onOutgoingEvent)
        // Every outgoing event of the rooms module closes the sheet, whatever its kind.
        roomsFormModule.setOutgoingEventsHandler { hideRooms() }
    }

    override fun bindView(view: HotelSearchFormScreenView) {
        this.view = view
        view.binding.toolbarTitle.text = view.context.getString(R.string.hotels_search_form_title)
    }

    override fun start() {
        view?.let { searchFormModule.attachView(it.binding.searchFormModule) }
        if (!running) {
            running = true
            searchFormModule.run()
        }
    }

    /**
     * Stop only detaches the view. The module keeps its state, and the next start attaches the
     * view again without running the module.
     */
    override fun stop() {
        searchFormModule.detachView()
    }

    /** The autocomplete's answer; true when it was the destination's. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns false for any other request code, so the caller can hand those results
        // elsewhere.
        if (requestCode != REQUEST_DESTINATION) return false
        val formId = destinationFormId
        val place = AutocompleteActivity.placeFrom(data)
        // A cancelled pick, a missing place or no remembered form leaves the form unchanged, but
        // the result still counts as handled.
        if (resultCode == Activity.RESULT_OK && formId != null && place != null) {
            hotelFormApi.changeDestination(formId, HotelForm.Destination(place.code, place.name))
        }
        return true
    }

    private fun onOutgoingEvent(event: OutgoingEvent) {
        val view = view ?: return
        val context = view.context
        when (event) {
            is OutgoingEvent.DestinationSelected -> {
                // The result comes back later with only the request code, so the form id is stored
                // here for onActivityResult.
                destinationFormId = event.formId
                (context as Activity).startActivityForResult(
                    AutocompleteActivity.createIntent(context, AutocompleteScope.HOTELS, context.getString(R.string.hotels_search_form_destination)),
                    REQUEST_DESTINATION
                )
            }
            is OutgoingEvent.DatesSelected -> calendarModule.selectDates(context, event.formId)
            is OutgoingEvent.RoomsSelected -> showRooms(view, event.formId)
            is OutgoingEvent.SearchCriteriaConfirmed ->
                context.startActivity(HotelSearchResultsActivity.createIntent(context, event.form.id))
        }
    }

    /**
     * Replaces the sheet's content with a new rooms view, so only one is ever shown. It attaches
     * the module to that view and then gives it the form id.
     */
    private fun showRooms(view: HotelSearchFormScreenView, formId: HotelFormId) {
        val sheet = view.binding.roomsBottomSheet
        val roomsView = HotelRoomsFormModuleView(view.context)
        sheet.removeAllViews()
        sheet.addView(roomsView)
        sheet.visibility = View.VISIBLE
        roomsFormModule.attachView(roomsView)
        roomsFormModule.setHotelFormId(formId)
    }

    /**
     * Detaches the module first, then empties and hides the sheet. If no view is bound, only the
     * detach happens.
     */
    private fun hideRooms() {
        roomsFormModule.detachView()
        view?.binding?.roomsBottomSheet?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
    }

    companion object {
        /**
         * onActivityResult matches this code to recognise the autocomplete's answer.
         */
        const val REQUEST_DESTINATION = 1301
    }
}
