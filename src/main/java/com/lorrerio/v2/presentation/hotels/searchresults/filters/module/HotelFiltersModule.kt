/*
 * Presents the filters of a hotel offer. setOfferId stores the offer and loads its first page; the
 * page's filter groups, selection and total count become the Filters view model. Each toggle,
 * range change or clear shows Loading, sends the full new selection to offerApi.filterOffer, and
 * renders the page that comes back. That page's selection then becomes the base for the next
 * change. Close is passed to the outgoing handler as Closed, if a handler is set.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.filters.module

import com.lorrerio.R
import com.lorrerio.Result
import com.lorrerio.core.event.EventsStream
import com.lorrerio.v2.hotels.v2.offer.OfferApi
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferId
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferPage
import com.lorrerio.v2.hotels.v2.offer.infrastructure.HotelOfferPageResponse
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers
import com.lorrerio.v2.utils.rx.ApplicationSchedulers
import io.reactivex.Observable

/**
 * The filters of a hotel offer, as the search returned them (stars, price range, meal plans,
 * amenities...). Each checked or unchecked option filters the offer at once; clearing removes them all.
 */
interface HotelFiltersModule : UIModule<HotelFiltersModule.View> {

    /**
     * Must be called before run, because run reads the offer id.
     */
    fun setOfferId(offerId: OfferId)

    fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvents) -> Unit)

    interface View {
        fun render(viewModel: ViewModel)

        sealed class ViewModel {
            object Loading : ViewModel()
            // selected maps each group key to its chosen option ids, or to the two ends of a
            // range.
            data class Filters(
                val groups: List<HotelOfferPageResponse.FilterGroup>,
                val selected: Map<String, List<String>>,
                val hotelsCount: Int,
                val uiEventsHandler: (UIEvents) -> Unit,
                /** What the count counts: hotels here, room types in the room filters. */
                val summaryRes: Int = R.string.hotels_filters_summary,
            ) : ViewModel()
        }
    }

    sealed class UIEvents {
        data class OptionToggled(val groupKey: String, val optionId: String) : UIEvents()
        /**
         * from and to replace the group's whole selection as a two-item list.
         */
        data class RangeChanged(val groupKey: String, val from: String, val to: String) : UIEvents()
        object ClearAll : UIEvents()
        object Close : UIEvents()
    }

    sealed class OutgoingEvents {
        object Closed : OutgoingEvents()
    }
}

class HotelFiltersModuleImpl(
    schedulers: ApplicationSchedulers,
    dispatchers: ApplicationDispatchers,
    crashLogger: CrashLogger,
    events: Observable<EventsStream.PublicEvent>,
    private val offerApi: OfferApi,
) : ReactiveStatefulPresenter<HotelFiltersModule.View, HotelFiltersModule.View.ViewModel>(schedulers, dispatchers, events, crashLogger),
    HotelFiltersModule {

    /**
     * lateinit: running before setOfferId throws when this is read.
     */
    private lateinit var offerId: OfferId
    /**
     * Holds the selection from the last rendered page, so each change builds on what the offer
     * last returned.
     */
    private var selected: Map<String, List<String>> = emptyMap()
    private var outgoingEventsHandler: ((HotelFiltersModule.OutgoingEvents) -> Unit)? = null

    private val uiEventsHandler: (HotelFiltersModule.UIEvents) -> Unit = { event ->
        when (event) {
            is HotelFiltersModule.UIEvents.OptionToggled -> {
                val values = selected[event.groupKey].orEmpty()
                // Flips one option. With stars set to [4], toggling 5 gives [4, 5], and toggling 4
                // gives [], which is still sent as an empty list for that group.
                val changed = if (event.optionId in values) values - event.optionId else values + event.optionId
                // Map plus replaces only this group's entry and keeps the others.
                filter(selected + (event.groupKey to changed))
            }
            is HotelFiltersModule.UIEvents.RangeChanged -> filter(selected + (event.groupKey to listOf(event.from, event.to)))
            is HotelFiltersModule.UIEvents.ClearAll -> filter(emptyMap())
            is HotelFiltersModule.UIEvents.Close -> outgoingEventsHandler?.invoke(HotelFiltersModule.OutgoingEvents.Closed)
        }
    }

    override fun setOfferId(offerId: OfferId) {
        this.offerId = offerId
        run()
    }

    override fun setOutgoingEventsHandler(outgoingEventsHandler: (HotelFiltersModule.OutgoingEvents) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }

    /**
     * Shows Loading, then renders every page the producer emits for page 1 of the offer.
     */
    override fun run() {
        updateState(HotelFiltersModule.View.ViewModel.Loading)
        collectFlow(producer = { offerApi.getPage(offerId, 1) }, onSuccess = ::render, onError = ::logError, onCancel = {})
    }

    /**
     * Sends the whole selection, not just the change. A Result.Error from filterOffer is logged
     * inside handle, and failures of the call itself go to onError.
     */
    private fun filter(filters: Map<String, List<String>>) {
        updateState(HotelFiltersModule.View.ViewModel.Loading)
        executeAsync(
            handle = { offerApi.filterOffer(offerId, filters).also { if (it is Result.Error) logError(it.error) } },
            onSuccess = ::render,
            onError = ::logError
        )
    }

    /**
     * Replaces the selection with the page's, so the next toggle starts from the filters the offer
     * reports as applied.
     */
    private fun render(page: OfferPage) {
        selected = page.selectedFilters
        updateState(HotelFiltersModule.View.ViewModel.Filters(page.filterGroups, page.selectedFilters, page.totalCount, uiEventsHandler))
    }

    /**
     * Attaching needs no setup here; content reaches the view only through renderContent.
     */
    override fun onViewAttached(attachedView: HotelFiltersModule.View) {}

    override fun renderContent(attachedView: HotelFiltersModule.View, content: HotelFiltersModule.View.ViewModel) = attachedView.render(content)
}
