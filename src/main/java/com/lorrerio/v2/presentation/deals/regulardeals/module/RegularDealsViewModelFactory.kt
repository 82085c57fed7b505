/*
 * Turns stored search criteria and a deals offer into the list's view models, using strings from
 * the app resources. Deals are grouped by arrival country, and each country yields one row at the
 * place of its first deal. A country with one deal becomes a city row, while a larger group
 * becomes a country row priced by its cheapest deal. Every action is a closure that passes a
 * UIEvents value to the given callback. The companion's price format is also used by the map
 * module.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.DealsOffer
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.DealsOfferSorting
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
        resources.getString(R.string.deals_departure_from, searchCriteria.departureCodes.joinToString()),
        searchCriteria.arrivalCodes.takeIf { it.isNotEmpty() }?.let { resources.getString(R.string.deals_arrival_to, it.joinToString()) }
            ?: resources.getString(R.string.deals_arrival_anywhere),
        { onUiEvent(UIEvents.ChangeDepartureSearchCriteriaSelected) },
        { onUiEvent(UIEvents.ChangeArrivalSearchCriteriaSelected) }
    )

    override fun createDeals(offer: DealsOffer, adConfig: AdConfig, onUiEvent: (UIEvents) -> Unit): ViewModel {
        val deals = offer.deals()
        // An offer with no deals gets the filtered no-deals text and an action that clears this
        // offer's filters.
        if (deals.isEmpty()) {
            return ViewModel.NoDeals(
                resources.getString(R.string.deals_no_deals_filtered),
                { onUiEvent(UIEvents.ClearFiltersSelected(offer.id())) }
            )
        }
        // This one list is shared by every single-deal row, so a picked deal carries all of the
        // offer's deals.
        val available = RegularDealsModule.AvailableDeals(deals)
        // The deals of one country stand together as one group, where its first deal stands.
        val countries = deals.groupBy { it.arrivalCountryName }
        // Example: deals Paris 80 (France), Rome 50 (Italy) and Nice 60 (France) give a France row
        // first, grouping Paris and Nice from 60, then a Rome row from 50.
        return ViewModel.Deals(
            deals.distinctBy { it.arrivalCountryName }.map { first ->
                val group = countries.getValue(first.arrivalCountryName)
                // A group from groupBy holds at least one deal, so minByOrNull finds one; on equal
                // prices the earlier deal is kept.
                val deal = group.minByOrNull { it.price }!!
                // A group of two or more shows the country as its title, the count text below it
                // and the cities joined as details; tapping it opens the group rather than a deal.
                if (group.size > 1) RegularDealsModule.View.DealItem(
                    cityName = deal.arrivalCountryName,
                    countryName = resources.getString(R.string.deals_group_destinations, group.size),
                    departureInformation = group.joinToString { it.arrivalCityName },
                    priceFrom = resources.getString(R.string.deals_price_from, formatPrice(deal.price, deal.currency)),
                    imageUrl = deal.imageUrl,
                    selectAction = { onUiEvent(UIEvents.GroupedDealsSelected(RegularDealsModule.GroupedDeals(deal.arrivalCountryName, group))) }
                ) else RegularDealsModule.View.DealItem(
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
            resources.getString(R.string.deals_sorting, sortingName(resources, offer.sorting)),
            { onUiEvent(UIEvents.SortingClicked(offer.id())) },
            resources.getString(R.string.deals_filters),
            offer.filterCriteria.count { it.isActive },
            { onUiEvent(UIEvents.FiltersClicked(offer.id())) }
        )
    }

    /**
     * Passes null as the action, so the no-result view offers no button.
     */
    override fun createNoDeals(onUiEvent: (UIEvents) -> Unit): ViewModel =
        ViewModel.NoDeals(resources.getString(R.string.deals_no_deals), null)

    /**
     * Retry only; the departure field keeps whatever listener it had.
     */
    override fun createConnectionError(onUiEvent: (UIEvents) -> Unit): ViewModel =
        ViewModel.Error(resources.getString(R.string.deals_connection_error), { onUiEvent(UIEvents.RetryOfferPreparingSelected) })

    /**
     * Adds a departure action, so the departure field can still change the search criteria while
     * the error is shown.
     */
    override fun createUnknownError(onUiEvent: (UIEvents) -> Unit): ViewModel =
        ViewModel.Error(
            resources.getString(R.string.deals_unknown_error),
            { onUiEvent(UIEvents.RetryOfferPreparingSelected) },
            { onUiEvent(UIEvents.ChangeDepartureSearchCriteriaSelected) }
        )

    companion object {
        // The when covers the three sorting values and maps each to its label string.
        fun sortingName(resources: Resources, sorting: DealsOfferSorting): String = resources.getString(
            when (sorting) {
                DealsOfferSorting.CHEAPEST -> R.string.deals_sorting_cheapest
                DealsOfferSorting.CITY_NAME -> R.string.deals_sorting_city_name
                DealsOfferSorting.COUNTRY_NAME -> R.string.deals_sorting_country_name
            }
        )

        // Rounds to whole units with Locale.ROOT, so the digits do not depend on the device
        // locale; for example, 129.6 and EUR give "130 EUR".
        fun formatPrice(price: Double, currency: String): String = String.format(Locale.ROOT, "%.0f %s", price, currency).trim()
    }
}
