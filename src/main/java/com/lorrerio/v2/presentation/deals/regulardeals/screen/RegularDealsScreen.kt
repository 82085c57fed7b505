package com.lorrerio.v2.presentation.deals.regulardeals.screen

import android.app.Activity
import com.lorrerio.R
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteScope
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.core.flights.deals.DealsAPI
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.DealsOfferSorting
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsViewModelFactory
import com.lorrerio.v2.presentation.deals.searchcriteriaform.SearchCriteriaFormActivity
import com.lorrerio.v2.presentation.deals.regulardeals.filters.RegularDealsFiltersActivity
import com.lorrerio.v2.presentation.deals.regulardeals.map.RegularDealsMapActivity
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsModule
import com.lorrerio.v2.presentation.shared.autocomplete.screen.AutocompleteActivity
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * The regular deals screen: the deals module of one search criteria under the screen's toolbar. The
 * module runs once, on the first start; its view is attached while the screen is started. A picked
 * deal opens its details, the filters and the map button open the filters and the map of the offer
 * shown, the search criteria bar the deals search form; a group of deals opens in the deal picker
 * sheet (DealPicker); sorting opens the sort orders in the sort sheet, and a picked order sorts the
 * offer.
 */
class RegularDealsScreen(
    private val resourcesProvider: ResourcesProvider,
    private val dealsModule: RegularDealsModule,
    private val dealsApi: DealsAPI,
) : Screen<RegularDealsScreenView> {

    /**
     * Set by bindView and never cleared. Until then, events that need it are dropped.
     */
    private var view: RegularDealsScreenView? = null
    private var running = false

    init {
        // Registered at construction, before any view is bound; the view?.let calls drop events
        // that arrive without one.
        dealsModule.setOutgoingEventsHandler { event ->
            when (event) {
                is RegularDealsModule.OutgoingEvents.DealSelected,
                is RegularDealsModule.OutgoingEvents.GroupedDealsSelected -> view?.let { DealPicker.onPicked(event, it.binding.dealPickerBottomSheet) }
                is RegularDealsModule.OutgoingEvents.OfferPrepared -> view?.binding?.mapButton?.let { button ->
                    button.visibility = android.view.View.VISIBLE
                    // Each OfferPrepared replaces the listener, so the map opens the latest
                    // prepared offer.
                    button.setOnClickListener { it.context.startActivity(RegularDealsMapActivity.createIntent(it.context, event.offerId)) }
                }
                is RegularDealsModule.OutgoingEvents.FiltersClicked ->
                    view?.let { it.context.startActivity(RegularDealsFiltersActivity.createIntent(it.context, event.offerId)) }
                is RegularDealsModule.OutgoingEvents.SortingClicked -> showSorting(event.offerId)
                is RegularDealsModule.OutgoingEvents.ChangeDepartureSearchCriteriaSelected,
                is RegularDealsModule.OutgoingEvents.ChangeArrivalSearchCriteriaSelected ->
                    view?.let { it.context.startActivity(SearchCriteriaFormActivity.createIntent(it.context)) }
                else -> {}
            }
        }
    }

    /** The shared place autocomplete for a departure; the activity saves the picked place into the search criteria. */
    fun openAutocomplete() {
        view?.let {
            (it.context as Activity).startActivityForResult(
                AutocompleteActivity.createIntent(it.context, AutocompleteScope.FLIGHTS, it.context.getString(R.string.flights_searchform_from)),
                REQUEST_DEPARTURE)
        }
    }

    /** The sort orders in the sort sheet, the offer's own checked; a picked one sorts the offer. */
    private fun showSorting(offerId: String) {
        // The local view is captured by the naming lambda below.
        val view = view ?: return
        // An unknown offer id shows no sheet.
        val offer = dealsApi.offersList().getOffer(offerId) ?: return
        DealPicker.showOptions(view.binding.dealSortBottomSheet, R.string.deals_sorting_title, DealsOfferSorting.values().toList(),
            offer.sorting, { RegularDealsViewModelFactory.sortingName(view.resources, it) }) {
            dealsApi.offersList().sortOffer(offerId, it)
        }
    }

    override fun bindView(view: RegularDealsScreenView) {
        this.view = view
        view.binding.toolbarTitle.text = resourcesProvider.getResources().getString(R.string.deals_title)
    }

    override fun start() {
        // The view is attached on every start, but the module runs only once. A restart reattaches
        // without preparing the offer again.
        view?.let { dealsModule.attachView(it.binding.dealsListModule) }
        if (!running) {
            running = true
            dealsModule.run()
        }
    }

    override fun stop() {
        // Detaches only. running stays true, so the next start does not run the module again.
        dealsModule.detachView()
    }

    companion object {
        /**
         * The request code for the departure place search. It must differ from other request codes
         * the same activity handles.
         */
        const val REQUEST_DEPARTURE = 6201
    }
}
