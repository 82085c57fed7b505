/*
 * Lists a fixed set of sort orders for one offer and marks the one in use. On a pick it records
 * the choice, re-renders, tells the host, and then asks OfferApi to sort the offer in the
 * background. The host calls setOfferId, which resets the choice when the offer changes. The
 * view's clicks arrive through the handler carried in each ViewModel. The choice lives only in
 * this presenter and is kept while the same offer id is given again.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.sorting.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.event.EventsStream
import com.lorrerio.Result
import com.lorrerio.v2.hotels.v2.offer.OfferApi
import com.lorrerio.v2.hotels.v2.offer.domain.capabilities.OfferId
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers
import com.lorrerio.v2.utils.rx.ApplicationSchedulers
import io.reactivex.Observable

/** The sort orders of the hotel results; a picked one sorts the offer again from its first page. */
interface HotelsResultsSortPickerModule : UIModule<HotelsResultsSortPickerModule.View> {

    fun setOfferId(offerId: OfferId)

    fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvent) -> Unit)

    interface View {
        fun render(viewModel: ViewModel)
    }

    data class ViewModel(val options: List<Option>, val uiEventsHandler: (UIEvent) -> Unit)

    /** A sorting the offer knows ([sorting] null: the service's own order). */
    data class Option(val sorting: String?, val label: String, val isSelected: Boolean)

    sealed class UIEvent {
        data class SortingSelected(val sorting: String?) : UIEvent()
    }

    sealed class OutgoingEvent {
        object SortingApplied : OutgoingEvent()
    }
}

class HotelsResultsSortPickerModuleImpl(
    schedulers: ApplicationSchedulers,
    dispatchers: ApplicationDispatchers,
    crashLogger: CrashLogger,
    events: Observable<EventsStream.PublicEvent>,
    private val offerApi: OfferApi,
    private val resources: Resources,
) : ReactiveStatefulPresenter<HotelsResultsSortPickerModule.View, HotelsResultsSortPickerModule.ViewModel>(
    schedulers, dispatchers, events, crashLogger
), HotelsResultsSortPickerModule {

    /**
     * Null until setOfferId. A pick made before that is ignored by sort.
     */
    private var offerId: OfferId? = null
    /**
     * The sort key in use. Null means the first, service-ordered entry.
     */
    private var selected: String? = null
    private var outgoingEventsHandler: ((HotelsResultsSortPickerModule.OutgoingEvent) -> Unit)? = null

    private val uiEventsHandler: (HotelsResultsSortPickerModule.UIEvent) -> Unit = { event ->
        when (event) {
            is HotelsResultsSortPickerModule.UIEvent.SortingSelected -> sort(event.sorting)
        }
    }

    override fun setOfferId(offerId: OfferId) {
        // A new offer starts in the service's order.
        if (offerId != this.offerId) selected = null
        this.offerId = offerId
        render()
    }

    override fun setOutgoingEventsHandler(outgoingEventsHandler: (HotelsResultsSortPickerModule.OutgoingEvent) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }

    override fun run() = render()

    private fun sort(sorting: String?) {
        val offerId = offerId ?: return
        selected = sorting
        render()
        // SortingApplied goes out before the request is made, so the host closes the sheet without
        // waiting for the result.
        outgoingEventsHandler?.invoke(HotelsResultsSortPickerModule.OutgoingEvent.SortingApplied)
        executeAsync(
            handle = { offerApi.sortOffer(offerId, sorting).let { if (it is Result.Error) it else Result.Success(Unit) } },
            onError = ::logError
        )
    }

    private fun render() = updateState(
        HotelsResultsSortPickerModule.ViewModel(
            SORTINGS.map { (sorting, label) -> HotelsResultsSortPickerModule.Option(sorting, resources.getString(label), sorting == selected) },
            uiEventsHandler
        )
    )

    override fun onViewAttached(attachedView: HotelsResultsSortPickerModule.View) {}

    override fun renderContent(attachedView: HotelsResultsSortPickerModule.View, content: HotelsResultsSortPickerModule.ViewModel) =
        attachedView.render(content)

    private companion object {
        // The order here is the on-screen order, and the keys are passed to sortOffer as they
        // stand.
        val SORTINGS = listOf(
            null to R.string.hotels_sort_recommended,
            "PRICE_ASC" to R.string.hotels_sort_price_asc,
            "PRICE_DESC" to R.string.hotels_sort_price_desc,
            "STARS_DESC" to R.string.hotels_sort_stars,
            "RATING_DESC" to R.string.hotels_sort_rating,
        )
    }
}
