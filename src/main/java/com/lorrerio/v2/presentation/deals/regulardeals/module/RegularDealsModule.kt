/*
 * Declares the contract of the regular deals list. The view renders sealed view models. The
 * factory builds those models from the offer and the search criteria, and their actions raise
 * UIEvents through a callback. The host receives OutgoingEvents through the handler it sets.
 * UIEvents are what the view's actions report, while OutgoingEvents carry the ids, deal info and
 * groups that the host needs to move to other screens.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.module

import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.Deal
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.DealsOffer
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.infrastructure.DealsOfferSearchCriteriaRepository
import com.lorrerio.v2.advertisement.capabilities.AdConfig
import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.services.analytic.flights.DealAnalyticsData

/**
 * The regular deals list of one search criteria: the chosen departure (and arrival), the deals found,
 * cheapest first, and the sorting and filter options. The view reports UIEvents; the host gets
 * OutgoingEvents.
 */
interface RegularDealsModule : UIModule<RegularDealsModule.View> {

    /**
     * The host's single receiver of OutgoingEvents.
     */
    fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvents) -> Unit)

    /**
     * Each method takes the callback that the built view model's actions invoke with a UIEvents
     * value.
     */
    interface ViewModelFactory {
        fun createSearchCriteria(
            searchCriteria: DealsOfferSearchCriteriaRepository.StoredSearchCriteria,
            onUiEvent: (UIEvents) -> Unit
        ): View.ViewModel

        // adConfig is part of the signature; the factory shown here builds the list from the offer
        // alone.
        fun createDeals(offer: DealsOffer, adConfig: AdConfig, onUiEvent: (UIEvents) -> Unit): View.ViewModel

        fun createNoDeals(onUiEvent: (UIEvents) -> Unit): View.ViewModel

        // Error models carry a retry action that reports RetryOfferPreparingSelected in the
        // factory shown here.
        fun createConnectionError(onUiEvent: (UIEvents) -> Unit): View.ViewModel

        fun createUnknownError(onUiEvent: (UIEvents) -> Unit): View.ViewModel
    }

    interface View {
        fun render(viewModel: ViewModel)

        sealed class ViewModel {
            // Shown while the offer is being prepared; it carries no data.
            class OfferPreparationInProgress : ViewModel()

            // Ready-made departure and arrival texts, with the actions the search criteria bar
            // runs when tapped.
            class SearchCriteria(
                val departure: String,
                val arrival: String,
                val changeDepartureAction: () -> Unit,
                val changeArrivalAction: () -> Unit
            ) : ViewModel()

            // activeFiltersCount is the number of active filter criteria, shown on the filters
            // button.
            class Deals(
                val items: List<DealItem>,
                val sortingTitle: String,
                val sortingAction: () -> Unit,
                val filtersTitle: String,
                val activeFiltersCount: Int,
                val filtersAction: () -> Unit
            ) : ViewModel()

            // A null clearFiltersAction means the no-result view offers no clear-filters button.
            class NoDeals(val message: String, val clearFiltersAction: (() -> Unit)?) : ViewModel()

            /** [changeDepartureAction]: the departure field's action while no search criteria is shown. */
            class Error(val message: String, val retryAction: () -> Unit, val changeDepartureAction: (() -> Unit)? = null) : ViewModel()
        }

        /**
         * One list row; for a country group, cityName holds the country and countryName holds the
         * group count text, as the factory fills it.
         */
        class DealItem(
            val cityName: String,
            val countryName: String,
            val departureInformation: String,
            val priceFrom: String,
            val imageUrl: String?,
            val selectAction: () -> Unit
        )
    }

    /** The selected deal with the list it was picked from. */
    class DealInfo(
        private val selectedDeal: Deal,
        private val availableDeals: AvailableDeals,
        private val hasFilters: Boolean
    ) {
        /**
         * hasFilters is taken from the offer at the moment the deal was picked.
         */
        fun selectedDeal(): Deal = selectedDeal
        fun availableDeals(): AvailableDeals = availableDeals
        fun hasFilters(): Boolean = hasFilters
    }

    /**
     * The whole list of the offer's deals passed along with a picked deal; analyticsItems maps
     * each deal to its analytics data in list order.
     */
    class AvailableDeals(val deals: List<Deal>) {
        fun analyticsItems(): List<DealAnalyticsData> = deals.map { it.analyticsData() }
    }

    /** The deals of one destination country, shown together. */
    class GroupedDeals(val countryName: String, val deals: List<Deal>)

    /**
     * What the view's actions report; the events that carry an offer id carry the id the action
     * was built with.
     */
    sealed class UIEvents {
        class DealSelected(private val dealInfo: DealInfo) : UIEvents() {
            fun dealInfo(): DealInfo = dealInfo
        }
        object ChangeDepartureSearchCriteriaSelected : UIEvents()
        object ChangeArrivalSearchCriteriaSelected : UIEvents()
        /**
         * The offer whose sorting should change.
         */
        class SortingClicked(private val offerId: String) : UIEvents() {
            fun offerId(): String = offerId
        }
        class FiltersClicked(private val offerId: String) : UIEvents() {
            fun offerId(): String = offerId
        }
        /**
         * The offer whose filters should be cleared, raised from the no-deals view.
         */
        class ClearFiltersSelected(private val offerId: String) : UIEvents() {
            fun offerId(): String = offerId
        }
        object RetryOfferPreparingSelected : UIEvents()
        /**
         * Raised by a country row that stands for two or more deals.
         */
        class GroupedDealsSelected(private val groupedDeals: GroupedDeals) : UIEvents() {
            fun groupedDeals(): GroupedDeals = groupedDeals
        }
    }

    /**
     * What the host gets; the search criteria events carry a criteria id, and the sorting and
     * filters events carry an offer id.
     */
    sealed class OutgoingEvents {
        class DealSelected(val dealInfo: DealInfo) : OutgoingEvents()
        class ChangeDepartureSearchCriteriaSelected(val searchCriteriaId: String) : OutgoingEvents()
        class ChangeArrivalSearchCriteriaSelected(val searchCriteriaId: String) : OutgoingEvents()
        class SortingClicked(val offerId: String) : OutgoingEvents()
        class FiltersClicked(val offerId: String) : OutgoingEvents()
        class GroupedDealsSelected(val groupedDeals: GroupedDeals) : OutgoingEvents()
        object OfferPreparationProgress : OutgoingEvents()
        /**
         * Carries the id of the offer that has been prepared.
         */
        class OfferPrepared(val offerId: String) : OutgoingEvents()
    }
}
