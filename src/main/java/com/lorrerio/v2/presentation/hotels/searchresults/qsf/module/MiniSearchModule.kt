/*
 * Presents the destination, dates, rooms and guests of one hotel form above the results, and turns
 * taps on the dates or the rooms into outgoing events that carry that form's id. The host calls
 * setOutgoingEventsHandler and then setHotelFormId. setHotelFormId stores the id and calls run,
 * which subscribes to field changes of that form and renders once straight away. Each render reads
 * the form through HotelFormApi, formats its four texts and pushes a ViewModel. That ViewModel
 * carries this presenter's click handler, so the view's taps come back here.
 */
package com.lorrerio.v2.presentation.hotels.searchresults.qsf.module

import com.lorrerio.core.event.EventsStream
import com.lorrerio.v2.hotels.v2.hotelform.HotelFormApi
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId
import com.lorrerio.v2.hotels.v2.hotelform.domain.events.HotelFormFieldModified
import com.lorrerio.v2.presentation.hotels.searchform.SearchFormDataFormatter
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers
import com.lorrerio.v2.utils.rx.ApplicationSchedulers
import io.reactivex.Observable

/** The searched hotel form above the results; its dates and rooms can be changed from there. */
interface MiniSearchModule : UIModule<MiniSearchModule.View> {

    /**
     * Stores the form and starts observing it. Call it before any tap or render can happen,
     * because formId is lateinit.
     */
    fun setHotelFormId(formId: HotelFormId)

    fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvent) -> Unit)

    interface View {
        fun render(viewModel: ViewModel)
    }

    data class ViewModel(
        val destination: String,
        val dates: String,
        val rooms: String,
        val guests: String,
        val uiEventsHandler: (UIEvent) -> Unit
    )

    sealed class UIEvent {
        object DatesSelected : UIEvent()
        object RoomsSelected : UIEvent()
    }

    sealed class OutgoingEvent {
        data class DatesSelected(val formId: HotelFormId) : OutgoingEvent()
        data class RoomsSelected(val formId: HotelFormId) : OutgoingEvent()
    }
}

class MiniSearchModuleImpl(
    schedulers: ApplicationSchedulers,
    dispatchers: ApplicationDispatchers,
    crashLogger: CrashLogger,
    events: Observable<EventsStream.PublicEvent>,
    private val hotelFormApi: HotelFormApi,
    private val formatter: SearchFormDataFormatter,
) : ReactiveStatefulPresenter<MiniSearchModule.View, MiniSearchModule.ViewModel>(schedulers, dispatchers, events, crashLogger),
    MiniSearchModule {

    /**
     * Read by render and by the click handler. Reading it before setHotelFormId throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var formId: HotelFormId
    /**
     * Until this is set, taps are dropped, because the handler is invoked with ?. and a null
     * handler swallows the event.
     */
    private var outgoingEventsHandler: ((MiniSearchModule.OutgoingEvent) -> Unit)? = null

    private val uiEventsHandler: (MiniSearchModule.UIEvent) -> Unit = { event ->
        when (event) {
            is MiniSearchModule.UIEvent.DatesSelected -> outgoingEventsHandler?.invoke(MiniSearchModule.OutgoingEvent.DatesSelected(formId))
            is MiniSearchModule.UIEvent.RoomsSelected -> outgoingEventsHandler?.invoke(MiniSearchModule.OutgoingEvent.RoomsSelected(formId))
        }
    }

    override fun setHotelFormId(formId: HotelFormId) {
        this.formId = formId
        run()
    }

    override fun setOutgoingEventsHandler(outgoingEventsHandler: (MiniSearchModule.OutgoingEvent) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }

    override fun run() {
        // Only HotelFormFieldModified events whose formId matches this one cause a re-render, so a
        // change to this form's fields shows here. Events for other forms are ignored.
        observeEvent(HotelFormFieldModified::class.java, { it.formId == formId }) { render() }
        render()
    }

    private fun render() {
        // When the form is not found, nothing is pushed and the last rendered state stays on
        // screen.
        val form = hotelFormApi.findHotelForm(formId) ?: return
        updateState(
            MiniSearchModule.ViewModel(
                formatter.destination(form), formatter.dates(form), formatter.rooms(form), formatter.guests(form), uiEventsHandler
            )
        )
    }

    override fun onViewAttached(attachedView: MiniSearchModule.View) {}

    override fun renderContent(attachedView: MiniSearchModule.View, content: MiniSearchModule.ViewModel) = attachedView.render(content)
}
