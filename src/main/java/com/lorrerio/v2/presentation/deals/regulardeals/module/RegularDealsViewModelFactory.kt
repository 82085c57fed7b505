package com.lorrerio.v2.presentation.deals.regulardeals.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.DealsOffer
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.infrastructure.DealsOfferSearchCriteriaRepository
import com.lorrerio.v2.advertisement.capabilities.AdConfig
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsModule.UIEvents
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsModule.View.ViewModel
import java.util.Locale

/** Builds the regular deals view models from the offer and the search criteria, with the app's texts. */
class RegularDealsViewModelFactory(private val resources: Resources) : RegularDealsModule.ViewModelFactory {

    override fun createSearchCriteria(
        searchCriteria: DealsOfferSearchCriteriaRepository.StoredSearchCriteria,
        onUiEvent: (UIEvents) -> Unit
    ): ViewModel = ViewModel.SearchCriteria(
        resources.getString(R.string.deals_departure_from, searchCriteria.departureAirportCode),
        searchCriteria.arrivalAirportCode?.let { resources.getString(R.string.deals_arrival_to, it) }
            ?: resources.getString(R.string.deals_arrival_anywhere),
        { onUiEvent(UIEvents.ChangeDepartureSearchCriteriaSelected) },
        { onUiEvent(UIEvents.ChangeArrivalSearchCriteriaSelected) }
    )

    override fun createDeals(offer: DealsOffer, adConfig: AdConfig, onUiEvent: (UIEvents) -> Unit): ViewModel {
        val deals = offer.deals()
        if (deals.isEmpty()) {
            return ViewModel.NoDeals(
                resources.getString(R.string.deals_no_deals_filtered),
                { onUiEvent(UIEvents.ClearFiltersSelected(offer.id())) }
            )
        }
        val available = RegularDealsModule.AvailableDeals(deals)
        return ViewModel.Deals(
            deals.map { deal ->
                RegularDealsModule.View.DealItem(
                    cityName = deal.arrivalCityName,
                    countryName = deal.arrivalCountryName,
                    departureInformation = resources.getString(R.string.deals_departure_information, deal.departureCityName),
                    priceFrom = resources.getString(R.string.deals_price_from, formatPrice(deal.price, deal.currency)),
                    imageUrl = deal.imageUrl,
                    selectAction = {
                        onUiEvent(UIEvents.DealSelected(RegularDealsModule.DealInfo(deal, available, offer.hasFilters())))
                    }
                )
            },
            resources.getString(R.string.deals_sorting),
            { onUiEvent(UIEvents.SortingClicked(offer.id())) },
            resources.getString(R.string.deals_filters),
            offer.filterCriteria.count { it.isActive },
            { onUiEvent(UIEvents.FiltersClicked(offer.id())) }
        )
    }

    override fun createNoDeals(onUiEvent: (UIEvents) -> Unit): ViewModel =
        ViewModel.NoDeals(resources.getString(R.string.deals_no_deals), null)

    override fun createConnectionError(onUiEvent: (UIEvents) -> Unit): ViewModel =
        ViewModel.Error(resources.getString(R.string.deals_connection_error)) { onUiEvent(UIEvents.RetryOfferPreparingSelected) }

    override fun createUnknownError(onUiEvent: (UIEvents) -> Unit): ViewModel =
        ViewModel.Error(resources.getString(R.string.deals_unknown_error)) { onUiEvent(UIEvents.RetryOfferPreparingSelected) }

    companion object {
        fun formatPrice(price: Double, currency: String): String = String.format(Locale.ROOT, "%.0f %s", price, currency).trim()
    }
}
