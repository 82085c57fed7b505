/*
 * Coordinates the modules of the hotel results screen. It wires their outgoing events once at
 * construction, attaches their views on start and detaches them on stop. List events open the
 * filters, the sort sheet, the map or hotel details. Mini search events open the calendar or the
 * rooms sheet, and map events return to the list or open details. The sort and rooms sheets get a
 * fresh view each time they open and are cleared when their module reports back. Handlers that
 * touch the layout need a bound view and skip that part before bindView.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.screen

import android.view.View
import com.lorrerio.R
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId
import com.lorrerio.v2.presentation.dialogs.BottomSheetView
import com.lorrerio.v2.presentation.hotels.filters.HotelSearchResultsFiltersActivity
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModule
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModuleView
import com.lorrerio.v2.presentation.hotels.searchform.module.calendar.HotelCalendarModule
import com.lorrerio.v2.presentation.hotels.searchresults.map.module.HotelsMapModule
import com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module.MemberPricingModule
import com.lorrerio.v2.presentation.hotels.searchresults.module.HotelSearchResultsListModule
import com.lorrerio.v2.presentation.hotels.searchresults.qsf.module.MiniSearchModule
import com.lorrerio.v2.presentation.hotels.searchresults.sorting.module.HotelsResultsSortPickerModule
import com.lorrerio.v2.presentation.hotels.searchresults.sorting.module.HotelsResultsSortPickerModuleView
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * The hotel results of a confirmed hotel form: the mini search (dates and rooms can be changed
 * there, which searches again), member pricing, and the list or the map. Filters open their own
 * screen, sorting and rooms open in a sheet; a picked hotel opens its details.
 */
class HotelSearchResultsScreen(
    private val hotelFormId: HotelFormId,
    private val miniSearchModule: MiniSearchModule,
    private val listModule: HotelSearchResultsListModule,
    private val sortPickerModule: HotelsResultsSortPickerModule,
    private val calendarModule: HotelCalendarModule,
    private val roomsFormModule: HotelRoomsFormModule,
    private val mapModule: HotelsMapModule,
    private val memberPricingModule: MemberPricingModule,
    private val openHotelDetails: (android.content.Context, HotelId) -> Unit,
) : Screen<HotelSearchResultsScreenView> {

    /**
     * Null until bindView. The handlers check it, so events that arrive without a view do not
     * touch the layout.
     */
    private var view: HotelSearchResultsScreenView? = null
    /**
     * Limits the form-id hand-off and the run calls to the first start. Later starts after a stop
     * only attach the views again.
     */
    private var running = false

    init {
        listModule.setOutgoingEventsHandler(::onListEvent)
        miniSearchModule.setOutgoingEventsHandler(::onMiniSearchEvent)
        // Any event from the sort picker closes its sheet and detaches the module, so the next
        // sorting request attaches a new view.
        sortPickerModule.setOutgoingEventsHandler { view?.let { hideSheet(it.binding.sortingBottomSheet) }; sortPickerModule.detachView() }
        // The rooms sheet closes the same way on any event from the rooms form.
        roomsFormModule.setOutgoingEventsHandler { view?.let { hideSheet(it.binding.roomsBottomSheet) }; roomsFormModule.detachView() }
        mapModule.setOutgoingEventsHandler { event ->
            when (event) {
                is HotelsMapModule.OutgoingEvent.ListSelected -> showMap(false)
                is HotelsMapModule.OutgoingEvent.HotelSelected -> view?.let { openHotelDetails(it.context, event.hotelId) }
            }
        }
    }

    override fun bindView(view: HotelSearchResultsScreenView) {
        this.view = view
        view.binding.toolbarTitle.text = view.context.getString(R.string.hotels_results_title)
    }

    override fun start() {
        // Attaching happens on every start because stop detaches these four modules. The sheet
        // modules are attached only when their sheet opens.
        view?.binding?.let {
            miniSearchModule.attachView(it.searchModule)
            listModule.attachView(it.listModule)
            mapModule.attachView(it.hotelsMapModule)
            memberPricingModule.attachView(it.memberPriceBannerModule)
        }
        if (!running) {
            running = true
            miniSearchModule.setHotelFormId(hotelFormId)
            memberPricingModule.run()
            mapModule.run()
            listModule.setHotelFormId(hotelFormId)
        }
    }

    /**
     * Detaches exactly the four views that start attached, so the next start can attach them
     * again.
     */
    override fun stop() {
        miniSearchModule.detachView()
        listModule.detachView()
        mapModule.detachView()
        memberPricingModule.detachView()
    }

    private fun onListEvent(event: HotelSearchResultsListModule.OutgoingEvents) {
        // Events that arrive before bindView are dropped, since every branch needs a context.
        val view = view ?: return
        val context = view.context
        when (event) {
            is HotelSearchResultsListModule.OutgoingEvents.FiltersSelected ->
                context.startActivity(HotelSearchResultsFiltersActivity.createIntent(context, event.offerId.value))
            is HotelSearchResultsListModule.OutgoingEvents.SortingSelected -> {
                // A fresh picker view is made for each opening. showSheet removes whatever the
                // sheet held before; the module is then attached and given the offer, so it
                // renders into this view.
                val sortView = HotelsResultsSortPickerModuleView(context)
                showSheet(view.binding.sortingBottomSheet, sortView)
                sortPickerModule.attachView(sortView)
                sortPickerModule.setOfferId(event.offerId)
            }
            is HotelSearchResultsListModule.OutgoingEvents.MapSelected -> {
                // The map receives the offer id before the list is swapped for it.
                mapModule.setOfferId(event.offerId)
                showMap(true)
            }
            is HotelSearchResultsListModule.OutgoingEvents.HotelSelected -> openHotelDetails(context, event.hotelId)
        }
    }

    /**
     * Dates go to the calendar module for the form id the event carries. Rooms open in the rooms
     * sheet, the same way the sort picker opens.
     */
    private fun onMiniSearchEvent(event: MiniSearchModule.OutgoingEvent) {
        val view = view ?: return
        when (event) {
            is MiniSearchModule.OutgoingEvent.DatesSelected -> calendarModule.selectDates(view.context, event.formId)
            is MiniSearchModule.OutgoingEvent.RoomsSelected -> {
                val roomsView = HotelRoomsFormModuleView(view.context)
                showSheet(view.binding.roomsBottomSheet, roomsView)
                roomsFormModule.attachView(roomsView)
                roomsFormModule.setHotelFormId(event.formId)
            }
        }
    }

    private fun showMap(shown: Boolean) {
        // Exactly one of map and list is visible: showMap(true) shows the map and hides the list,
        // and false does the reverse.
        val binding = view?.binding ?: return
        binding.hotelsMapModule.visibility = if (shown) View.VISIBLE else View.GONE
        binding.listModule.visibility = if (shown) View.GONE else View.VISIBLE
    }

    private fun showSheet(sheet: BottomSheetView, content: View) {
        // Clearing first keeps a single child in the sheet, even when it is opened twice in a row.
        sheet.removeAllViews()
        sheet.addView(content)
        sheet.visibility = View.VISIBLE
    }

    private fun hideSheet(sheet: BottomSheetView) {
        // Removing the content drops the detached module view, so nothing stale remains for the
        // next opening.
        sheet.removeAllViews()
        sheet.visibility = View.GONE
    }
}
