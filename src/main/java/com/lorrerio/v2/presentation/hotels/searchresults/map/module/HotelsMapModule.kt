/*
 * Presents the hotels of one offer on the map. setOfferId records the offer, shows Loading and
 * fetches page 1. run listens for filtered and sorted pages of that same offer, so the map follows
 * whichever page came last. Every page goes through showPage, which keeps only hotels with both
 * coordinates and picks the first one kept as selected. Taps from the view are forwarded one to
 * one as outgoing events, through a handler that has to be set first; until it is set they are
 * dropped.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.map.module

import com.lorrerio.core.event.EventsStream
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.offer.OfferApi
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferId
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferPage
import com.lorrerio.v2.hotels.v2.offer.domain.events.FilteredOfferPagePreparedEvent
import com.lorrerio.v2.hotels.v2.offer.domain.events.OfferSortedPagePreparedEvent
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers
import com.lorrerio.v2.utils.rx.ApplicationSchedulers
import io.reactivex.Observable

/**
 * The hotels of an offer's first page on the map, which is centred on the first of them; that
 * hotel's card opens it.
 */
interface HotelsMapModule : UIModule<HotelsMapModule.View> {

    /**
     * Shows Loading and fetches page 1 of this offer; later page events are matched against this
     * id.
     */
    fun setOfferId(offerId: OfferId)

    /**
     * Receives the events sent out when a hotel card or the list button is tapped.
     */
    fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvent) -> Unit)

    interface View {
        fun render(viewModel: ViewModel)
    }

    /**
     * Loading shows only the progress; Hotels carries the markers and the hotel whose card is
     * shown.
     */
    sealed class ViewModel {
        object Loading : ViewModel()
        /**
         * selected is null when no hotel had coordinates, and the view then hides the card.
         */
        data class Hotels(val hotels: List<MapHotel>, val selected: MapHotel?, val uiEventsHandler: (UIEvent) -> Unit) : ViewModel()
    }

    /**
     * Only hotels with both latitude and longitude become a MapHotel, so these coordinates are
     * never null.
     */
    data class MapHotel(
        val hotelId: HotelId,
        val name: String,
        val stars: Int?,
        val price: String,
        val latitude: Double,
        val longitude: Double,
        val tripAdvisorScore: Double?,
        val tripAdvisorOpinions: Int?,
    )

    /**
     * Taps in the view; each has a matching OutgoingEvent.
     */
    sealed class UIEvent {
        data class HotelSelected(val hotelId: HotelId) : UIEvent()
        object ListSelected : UIEvent()
    }

    sealed class OutgoingEvent {
        data class HotelSelected(val hotelId: HotelId) : OutgoingEvent()
        object ListSelected : OutgoingEvent()
    }
}

/**
 * Keeps the current offer and its hotels, and turns pages into Hotels states.
 */
class HotelsMapModuleImpl(
    schedulers: ApplicationSchedulers,
    dispatchers: ApplicationDispatchers,
    crashLogger: CrashLogger,
    events: Observable<EventsStream.PublicEvent>,
    private val offerApi: OfferApi,
) : ReactiveStatefulPresenter<HotelsMapModule.View, HotelsMapModule.ViewModel>(schedulers, dispatchers, events, crashLogger),
    HotelsMapModule {

    /**
     * Null until setOfferId; page events are compared with it.
     */
    private var offerId: OfferId? = null
    /**
     * The hotels of the last page shown, without those that lacked coordinates.
     */
    private var hotels: List<HotelsMapModule.MapHotel> = emptyList()
    private var outgoingEventsHandler: ((HotelsMapModule.OutgoingEvent) -> Unit)? = null

    /**
     * Maps each UI event to its outgoing twin; with no outgoing handler set, the event is lost.
     */
    private val uiEventsHandler: (HotelsMapModule.UIEvent) -> Unit = { event ->
        when (event) {
            is HotelsMapModule.UIEvent.HotelSelected -> outgoingEventsHandler?.invoke(HotelsMapModule.OutgoingEvent.HotelSelected(event.hotelId))
            is HotelsMapModule.UIEvent.ListSelected -> outgoingEventsHandler?.invoke(HotelsMapModule.OutgoingEvent.ListSelected)
        }
    }

    /**
     * Both listeners keep only pages whose offer id equals the one set last, so pages of other
     * offers are ignored.
     */
    override fun run() {
        // The map follows the list: a filtered or sorted offer shows its new first page.
        observeEvent(FilteredOfferPagePreparedEvent::class.java, { it.page.offerId == offerId }) { showPage(it.page) }
        observeEvent(OfferSortedPagePreparedEvent::class.java, { it.page.offerId == offerId }) { showPage(it.page) }
    }

    override fun setOfferId(offerId: OfferId) {
        this.offerId = offerId
        // Loading is set before the fetch starts, so the view shows progress until the first page
        // arrives.
        updateState(HotelsMapModule.ViewModel.Loading)
        // An error is only logged; no new state is set, so the view keeps what it showed.
        collectFlow(
            producer = { offerApi.getPage(offerId, 1) },
            onSuccess = ::showPage,
            onError = ::logError,
            onCancel = {}
        )
    }

    override fun setOutgoingEventsHandler(outgoingEventsHandler: (HotelsMapModule.OutgoingEvent) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }

    private fun showPage(page: OfferPage) {
        // Hotels without a latitude or longitude are skipped. From three hotels where one lacks a
        // longitude, two markers remain.
        hotels = page.hotels.mapNotNull { hotel ->
            val latitude = hotel.latitude ?: return@mapNotNull null
            val longitude = hotel.longitude ?: return@mapNotNull null
            HotelsMapModule.MapHotel(HotelId(hotel.hotelCode), hotel.name, hotel.category, hotel.formattedPrice, latitude, longitude,
                hotel.tripAdvisorScore, hotel.tripAdvisorOpinions)
        }
        // The first kept hotel becomes the selected one; an empty list gives null.
        updateState(HotelsMapModule.ViewModel.Hotels(hotels, hotels.firstOrNull(), uiEventsHandler))
    }

    override fun onViewAttached(attachedView: HotelsMapModule.View) {}

    override fun renderContent(attachedView: HotelsMapModule.View, content: HotelsMapModule.ViewModel) = attachedView.render(content)
}
