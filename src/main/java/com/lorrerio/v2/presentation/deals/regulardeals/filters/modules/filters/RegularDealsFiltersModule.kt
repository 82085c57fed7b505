/*
 * Declares the contract for a deal-offer filters screen: the view-model shapes it renders, the
 * events its view raises and the events it sends to its host. A factory turns a DealsOffer plus a
 * UiEvent callback into a Filters model, which bundles a Summary with a set of price and place
 * filters. The view receives models through render and reports interaction as UiEvent values.
 * Host-facing notifications are OutgoingEvents, delivered to the listener registered with
 * setOutgoingEventsListener.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filters.modules.filters

import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.DealsOffer
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.DealFilterType
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.PriceRange
import com.lorrerio.v2.presentation.shared.components.UIModule

interface RegularDealsFiltersModule : UIModule<RegularDealsFiltersModule.View> {

    interface ViewModelFactory {
        /**
         * Always yields the Filters variant, never a bare Summary.
         */
        fun create(
            offer: DealsOffer,
            onUiEvent: (View.UiEvent) -> Unit
        ): ViewModel.Filters
    }

    sealed class ViewModel {
        /**
         * Summary does not extend ViewModel, so it cannot be passed to render alone and only
         * travels inside Filters.
         */
        class Summary(
            val title: String,
            val activeFiltersCount: Int,
            val minPriceDescription: String,
            val applyFiltersButtonText: String,
            val applyFiltersAction: () -> Unit,
            val isApplyEnabled: Boolean,
            val closeFiltersAction: () -> Unit,
            val offerCount: String,
            val priceStartingFrom: String,
            val noOffer: String
        )

        class Filters(
            val summary: Summary,
            val filterTypes: Set<Filter>
        ) : ViewModel()

        sealed class Filter() {

            /**
             * Only selectedMin and selectedMax are var, so the current selection can change on an
             * existing instance while rangeMin and rangeMax stay fixed.
             */
            class PriceFilter(
                val title: String,
                var selectedMin: Float,
                var selectedMax: Float,
                val rangeMin: Float,
                val rangeMax: Float,
                val selectedPriceRange: String,
                val minPriceDescription: String,
                val maxPriceDescription: String,
                val filterChangedAction: (min: Float, max: Float) -> Unit,
                val filterAppliedAction: () -> Unit,
                val selectedPriceRangeFormatter: (Float, Float) -> String,
                val isActive: Boolean
            ) : Filter()

            class PlaceFilter(
                val type: FilterType,
                val title: String,
                val subtitle: String,
                val clearFilterAction: (FilterType) -> Unit,
                val selectFilterAction: (FilterType) -> Unit,
                val isSelected: Boolean,
                val quantityDescription: String
            ) : Filter()
        }

        enum class FilterType {
            DEPARTURE,
            ARRIVAL,
            PRICE
        }
    }

    interface View {
        fun render(viewModel: ViewModel)

        sealed class UiEvent {
            class FilteringTypeOptionSelected(val filterType: ViewModel.FilterType) : UiEvent()
            class FilteringTypeClearSelected(val filterType: ViewModel.FilterType) : UiEvent()
            // Carries a domain PriceRange rather than the two floats that filterChangedAction
            // receives.
            class PriceFilterStatusChanged(val status: PriceRange) : UiEvent()
            object PriceFilterApplied : UiEvent()
            object CloseActionSelected : UiEvent()
            object ApplyFiltersActionSelected : UiEvent()
        }
    }

    sealed class OutgoingEvents {
        object CloseOptionSelected : OutgoingEvents()
        /**
         * Uses the domain DealFilterType and an offer id, unlike the view-side UiEvent, which
         * carries ViewModel.FilterType.
         */
        class FilteringTypeOptionSelected(
            val type: DealFilterType,
            val regularOfferId: String,
        ) : OutgoingEvents()
        object FiltersApplied : OutgoingEvents()
    }

    fun setOutgoingEventsListener(listener: (OutgoingEvents) -> Unit)

    fun close()
}
