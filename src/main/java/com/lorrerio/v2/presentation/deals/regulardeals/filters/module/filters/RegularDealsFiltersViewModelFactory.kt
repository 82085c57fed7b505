/*
 * Turns a deals offer and a UI event sink into the filters view model. The summary counts and
 * prices the deals that offer.deals() returns. The price filter comes from the offer's price
 * criterion, and one place filter is built per airport criterion. Every action in the model only
 * forwards a UiEvent to onUiEvent, leaving each state change to the caller.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filters.module.filters

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.DealsOffer
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.DealFilterType
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.PriceRange
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.criteria.AirportFilterCriterion
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.criteria.PriceFilterCriterion
import com.lorrerio.v2.presentation.deals.regulardeals.filters.modules.filters.RegularDealsFiltersModule
import com.lorrerio.v2.presentation.deals.regulardeals.filters.modules.filters.RegularDealsFiltersModule.View.UiEvent
import com.lorrerio.v2.presentation.deals.regulardeals.filters.modules.filters.RegularDealsFiltersModule.ViewModel
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsViewModelFactory

/**
 * Builds the filters view model of a deals offer: the summary of the deals its criteria let through,
 * the price filter and the departure and arrival airport filters, with the app's texts.
 */
class RegularDealsFiltersViewModelFactory(private val resources: Resources) : RegularDealsFiltersModule.ViewModelFactory {

    override fun create(offer: DealsOffer, onUiEvent: (UiEvent) -> Unit): ViewModel.Filters {
        val deals = offer.deals()
        // The currency comes from the first of all the offer's deals, not of the filtered ones, so
        // it does not depend on the filters; an offer with no deal gives an empty currency.
        val currency = offer.allDeals.firstOrNull()?.currency.orEmpty()
        val format = { price: Float -> RegularDealsViewModelFactory.formatPrice(price.toDouble(), currency) }
        // Empty when no deal is left; the summary then shows its no-offer text instead.
        val minPrice = deals.minOfOrNull { it.price }?.let { format(it.toFloat()) }.orEmpty()
        // isApplyEnabled is what the module view turns into the summary's count, so an empty deal
        // list both disables the button and switches the summary line to the no-offer text.
        val summary = ViewModel.Summary(
            title = resources.getString(R.string.deals_filters),
            activeFiltersCount = offer.filterCriteria.count { it.isActive },
            minPriceDescription = minPrice,
            applyFiltersButtonText = resources.getString(R.string.deals_filters_show, deals.size),
            applyFiltersAction = { onUiEvent(UiEvent.ApplyFiltersActionSelected) },
            isApplyEnabled = deals.isNotEmpty(),
            closeFiltersAction = { onUiEvent(UiEvent.CloseActionSelected) },
            offerCount = resources.getString(R.string.deals_filters_offer_count, deals.size),
            priceStartingFrom = resources.getString(R.string.deals_filters_price_starting_from),
            noOffer = resources.getString(R.string.deals_no_deals_filtered)
        )
        // Insertion order is display order: the price filter first, then the airport filters
        // sorted by their type.
        val filters = LinkedHashSet<ViewModel.Filter>()
        // Only the first price criterion is used; an offer without one gets no price filter.
        offer.filterCriteria.filterIsInstance<PriceFilterCriterion>().firstOrNull()?.let { price ->
            val rangeFormatter = { min: Float, max: Float -> "${format(min)} – ${format(max)}" }
            // Status is the chosen range and range the full one; e.g. status 120..300 within range
            // 80..500 gives the formatted 120 and 300 joined by a dash as the selected text, and
            // the formatted 80 and 500 as end labels. Slider moves come back as doubles in a
            // PriceRange.
            filters += ViewModel.Filter.PriceFilter(
                title = resources.getString(R.string.deals_filters_price),
                selectedMin = price.status.min.value.toFloat(),
                selectedMax = price.status.max.value.toFloat(),
                rangeMin = price.range.min.value.toFloat(),
                rangeMax = price.range.max.value.toFloat(),
                selectedPriceRange = rangeFormatter(price.status.min.value.toFloat(), price.status.max.value.toFloat()),
                minPriceDescription = format(price.range.min.value.toFloat()),
                maxPriceDescription = format(price.range.max.value.toFloat()),
                filterChangedAction = { min, max ->
                    onUiEvent(UiEvent.PriceFilterStatusChanged(PriceRange(PriceRange.Bound(min.toDouble()), PriceRange.Bound(max.toDouble()))))
                },
                filterAppliedAction = { onUiEvent(UiEvent.PriceFilterApplied) },
                selectedPriceRangeFormatter = rangeFormatter,
                isActive = price.isActive
            )
        }
        // Each airport criterion becomes one place filter; its type decides whether departure or
        // arrival codes are read.
        offer.filterCriteria.filterIsInstance<AirportFilterCriterion>().sortedBy { it.type }.forEach { airports ->
            val departure = airports.type == DealFilterType.DEPARTURE_AIRPORT
            // Counts every distinct code across all deals, whatever the filters leave; e.g. deals
            // from ABC, XYZ, ABC give 2.
            val available = offer.allDeals.map { if (departure) it.departureCode else it.arrivalCode }.distinct()
            // An active filter's subtitle lists its codes sorted and comma-joined, e.g. XYZ and
            // ABC give "ABC, XYZ"; an inactive filter shows the all-places text.
            filters += ViewModel.Filter.PlaceFilter(
                type = if (departure) ViewModel.FilterType.DEPARTURE else ViewModel.FilterType.ARRIVAL,
                title = resources.getString(if (departure) R.string.deals_filters_departure else R.string.deals_filters_arrival),
                subtitle = if (airports.isActive) airports.selectedCodes.sorted().joinToString(", ")
                else resources.getString(R.string.deals_filters_all),
                clearFilterAction = { onUiEvent(UiEvent.FilteringTypeClearSelected(it)) },
                selectFilterAction = { onUiEvent(UiEvent.FilteringTypeOptionSelected(it)) },
                isSelected = airports.isActive,
                quantityDescription = resources.getString(R.string.deals_filters_places_count, available.size)
            )
        }
        return ViewModel.Filters(summary, filters)
    }
}
