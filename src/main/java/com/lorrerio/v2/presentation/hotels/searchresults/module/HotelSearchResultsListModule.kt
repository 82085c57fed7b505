/*
 * Declares the contract of the hotel results list: the view it drives, the states that view shows,
 * the factory that turns offer page hotels into rows, and the events in both directions. The view
 * reports taps as UIEvents through the handler it is given. OutgoingEvents carry the offer id or
 * hotel id that the receiver needs. Paging works by page number: page 1 starts a new list and
 * later pages extend it.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.module

import com.lorrerio.v2.advertisement.capabilities.AdConfig
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferId
import com.lorrerio.v2.hotels.v2.offer.infrastructure.HotelOfferPageResponse
import com.lorrerio.v2.presentation.shared.components.UIModule

/** The list of hotels found for a hotel form, page by page, with its filter, sort and map options. */
interface HotelSearchResultsListModule : UIModule<HotelSearchResultsListModule.View> {

    /**
     * Filters, sorting and map events carry the offer id; a hotel event carries the hotel id.
     */
    fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvents) -> Unit)

    /** Sets the form whose hotels are listed and starts the search. */
    fun setHotelFormId(hotelFormId: HotelFormId)

    interface View {
        // The view keeps this handler for its option buttons and rows.
        fun setUiEventsHandler(uiEventsHandler: (UIEvents) -> Unit)

        fun show(viewModel: ViewModel)

        // In the list view, Loading hides the list while PageLoading keeps it visible under the
        // progress bar.
        sealed class ViewModel {
            object Loading : ViewModel()
            object PageLoading : ViewModel()
            data class Error(val uiEventsHandler: (UIEvents) -> Unit) : ViewModel()
            // withFilters chooses between the clear filters message and the change search message,
            // and only then does a tap clear filters.
            data class Empty(val withFilters: Boolean, val uiEventsHandler: (UIEvents) -> Unit) : ViewModel()

            /** One page of hotels; page 1 replaces the list, later pages are added to it. */
            data class Offer(
                val pageNumber: Int,
                val isLastPage: Boolean,
                val hasFilters: Boolean,
                val hotels: List<HotelItem>,
                val totalCount: Int,
                val isSorted: Boolean,
                val uiEventsHandler: (UIEvents) -> Unit,
                val adConfig: AdConfig,
                val trackingData: Map<String, String>
            ) : ViewModel()
        }

        // region is the city and street joined, or null when both are missing.
        data class HotelItem(
            val hotelId: HotelId,
            val name: String,
            val stars: Int?,
            val region: String?,
            val price: String,
            val imageUrl: String?
        )
    }

    /**
     * Only the offer state needs work; the other states are built as they are.
     */
    class ViewModelFactory {
        fun createLoadingViewModel(): View.ViewModel = View.ViewModel.Loading

        fun createPageLoadingViewModel(): View.ViewModel = View.ViewModel.PageLoading

        fun createErrorViewModel(uiEventsHandler: (UIEvents) -> Unit): View.ViewModel =
            View.ViewModel.Error(uiEventsHandler)

        fun createEmptyViewModel(withFilters: Boolean, uiEventsHandler: (UIEvents) -> Unit): View.ViewModel =
            View.ViewModel.Empty(withFilters, uiEventsHandler)

        /**
         * Each hotel becomes a row. With city "Lisbon" and street "Main St" the region is "Lisbon,
         * Main St"; with only the city it is "Lisbon"; with neither it is null.
         */
        fun createOfferViewModel(
            pageNumber: Int,
            isLastPage: Boolean,
            hasFilters: Boolean,
            hotels: List<HotelOfferPageResponse.Hotel>,
            totalCount: Int,
            isSorted: Boolean,
            uiEventsHandler: (UIEvents) -> Unit,
            adConfig: AdConfig,
            trackingData: Map<String, String>
        ): View.ViewModel = View.ViewModel.Offer(
            pageNumber,
            isLastPage,
            hasFilters,
            hotels.map { hotel ->
                View.HotelItem(
                    hotelId = HotelId(hotel.hotelCode),
                    name = hotel.name,
                    stars = hotel.category,
                    region = listOfNotNull(hotel.cityName, hotel.street).joinToString(", ").ifEmpty { null },
                    price = hotel.formattedPrice,
                    imageUrl = hotel.imageUrl
                )
            },
            totalCount,
            isSorted,
            uiEventsHandler,
            adConfig,
            trackingData
        )
    }

    /**
     * Sent by the view; GetNextPage comes from scrolling to the end of the list.
     */
    sealed class UIEvents {
        object GetNextPage : UIEvents()
        object Retry : UIEvents()
        object FiltersSelected : UIEvents()
        object SortSelected : UIEvents()
        object MapSelected : UIEvents()
        object ClearFiltersSelected : UIEvents()
        data class HotelSelected(val hotelId: HotelId) : UIEvents()
    }

    /**
     * Sent out of the module with the id that the next screen needs.
     */
    sealed class OutgoingEvents {
        data class FiltersSelected(val offerId: OfferId) : OutgoingEvents()
        data class SortingSelected(val offerId: OfferId) : OutgoingEvents()
        data class MapSelected(val offerId: OfferId) : OutgoingEvents()
        data class HotelSelected(val hotelId: HotelId) : OutgoingEvents()
    }
}
