package com.lorrerio.v2.presentation.deals.regulardeals.screen

import android.app.Activity
import com.lorrerio.R
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteScope
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.deals.dealsdetails.DealDetailsActivity
import com.lorrerio.v2.presentation.deals.regulardeals.filters.RegularDealsFiltersActivity
import com.lorrerio.v2.presentation.deals.regulardeals.map.RegularDealsMapActivity
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsModule
import com.lorrerio.v2.presentation.shared.autocomplete.screen.AutocompleteActivity
import com.lorrerio.v2.presentation.shared.components.Screen

/**
 * The regular deals screen: the deals module of one search criteria under the screen's toolbar. The
 * module runs once, on the first start; its view is attached while the screen is started. A picked
 * deal opens its details, the filters and the map button open the filters and the map of the offer
 * shown, the search criteria bar the place autocomplete; the sorting screen the module asks for is
 * not part of the app yet.
 */
class RegularDealsScreen(
    private val resourcesProvider: ResourcesProvider,
    private val dealsModule: RegularDealsModule,
) : Screen<RegularDealsScreenView> {

    private var view: RegularDealsScreenView? = null
    private var running = false

    init {
        dealsModule.setOutgoingEventsHandler { event ->
            when (event) {
                is RegularDealsModule.OutgoingEvents.DealSelected ->
                    view?.let { it.context.startActivity(DealDetailsActivity.createIntent(it.context, event.dealInfo.selectedDeal())) }
                is RegularDealsModule.OutgoingEvents.OfferPrepared -> view?.binding?.mapButton?.let { button ->
                    button.visibility = android.view.View.VISIBLE
                    button.setOnClickListener { it.context.startActivity(RegularDealsMapActivity.createIntent(it.context, event.offerId)) }
                }
                is RegularDealsModule.OutgoingEvents.FiltersClicked ->
                    view?.let { it.context.startActivity(RegularDealsFiltersActivity.createIntent(it.context, event.offerId)) }
                is RegularDealsModule.OutgoingEvents.ChangeDepartureSearchCriteriaSelected -> openAutocomplete(true)
                is RegularDealsModule.OutgoingEvents.ChangeArrivalSearchCriteriaSelected -> openAutocomplete(false)
                else -> {}
            }
        }
    }

    /** The shared place autocomplete; the activity saves the picked place into the search criteria. */
    fun openAutocomplete(departure: Boolean) {
        view?.let {
            (it.context as Activity).startActivityForResult(
                AutocompleteActivity.createIntent(it.context, AutocompleteScope.FLIGHTS,
                    it.context.getString(if (departure) R.string.flights_searchform_from else R.string.flights_searchform_to)),
                if (departure) REQUEST_DEPARTURE else REQUEST_ARRIVAL)
        }
    }

    override fun bindView(view: RegularDealsScreenView) {
        this.view = view
        view.binding.toolbarTitle.text = resourcesProvider.getResources().getString(R.string.deals_title)
    }

    override fun start() {
        view?.let { dealsModule.attachView(it.binding.dealsListModule) }
        if (!running) {
            running = true
            dealsModule.run()
        }
    }

    override fun stop() {
        dealsModule.detachView()
    }

    companion object {
        const val REQUEST_DEPARTURE = 6201
        const val REQUEST_ARRIVAL = 6202
    }
}
