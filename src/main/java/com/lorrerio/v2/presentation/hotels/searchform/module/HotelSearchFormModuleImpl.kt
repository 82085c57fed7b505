/*
 * Presents the hotel search form: run logs that the form was opened, starts listening for
 * field-modified events and loads the form. Each result rebuilds the view model through the
 * factory with uiEventsHandler attached, and renderContent passes it to the view. The latest form
 * is cached in hotelForm, and the UI handlers read its id when forwarding navigation events to the
 * outgoing handler. Confirming calls the API asynchronously: success is forwarded as confirmed
 * criteria, while a HotelFormException re-renders the form with the error.
 */
package com.lorrerio.v2.presentation.hotels.searchform.module

import com.lorrerio.v2.hotels.v2.hotelform.HotelFormApi
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormException
import com.lorrerio.v2.hotels.v2.hotelform.domain.events.HotelFormFieldModified
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModule.OutgoingEvent
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModule.UIEvent
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModule.View
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModule.View.ViewModel
import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModule.View.ViewModelFactory
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.services.analytic.capabilities.Screen
import com.lorrerio.v2.services.analytic.capabilities.ScreenPart
import com.lorrerio.v2.services.analytic.general.AnalyticLog
import com.lorrerio.v2.services.analytic.hotels.HotelsAnalyticLog
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers
import com.lorrerio.v2.utils.rx.ApplicationSchedulers
import com.lorrerio.core.event.EventsStream
import io.reactivex.Observable

class HotelSearchFormModuleImpl(
    schedulers: ApplicationSchedulers,
    dispatchers: ApplicationDispatchers,
    crashLogger: CrashLogger,
    events: Observable<EventsStream.PublicEvent>,
    private val viewModelFactory: ViewModelFactory,
    private val hotelsAPI: HotelFormApi,
    private val analyticsLog: AnalyticLog,
    private val hotelsAnalyticsLog: HotelsAnalyticLog
) : ReactiveStatefulPresenter<View, ViewModel>(schedulers, dispatchers, events, crashLogger), HotelSearchFormModule {
    /**
     * Set by setOutgoingEventsHandler. While it is null, every outgoing event is silently dropped.
     */
    private var outgoingEventsHandler: ((OutgoingEvent) -> Unit)? = null
    /**
     * Written by loadSearchForm and by each field-modified change. Reading it before either has
     * run throws UninitializedPropertyAccessException, so UI events must not arrive before the
     * first form is available.
     */
    private lateinit var hotelForm: HotelForm

    override fun run() {
        hotelsAnalyticsLog.logSearchFormOpened()
        observeSearchFormChanges()
        loadSearchForm()
    }

    override fun onViewAttached(attachedView: View) {}

    override fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvent) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }

    override fun renderContent(attachedView: View, content: ViewModel) {
        attachedView.render(content)
    }

    private fun observeSearchFormChanges() {
        // A change is applied only if the API can still find its form. A null lookup leaves both
        // the state and the cached form unchanged.
        awaitAll<HotelFormFieldModified> { change ->
            hotelsAPI.findHotelForm(change.formId)?.run {
                hotelsAnalyticsLog.logSearchFormChanged(this)
                hotelForm = this
                updateState(viewModelFactory.create(this, uiEventsHandler))
            }
        }
    }

    private fun loadSearchForm() {
        execute(
            { hotelsAPI.loadHotelForm() },
            { updateState(viewModelFactory.create(it, uiEventsHandler)); hotelForm = it }
        )
    }

    private fun showFormError(e: HotelFormException) {
        // Reuses the last cached form, so the fields shown stay the same and only the error is
        // added.
        updateState(viewModelFactory.create(hotelForm, uiEventsHandler, e))
    }

    /**
     * Every view model receives this same handler, so all view interactions arrive here. The three
     * selection events only log analytics and pass the current form id outward.
     */
    val uiEventsHandler: (UIEvent) -> Unit = { event: UIEvent ->
        when (event) {
            is UIEvent.DestinationSelected -> {
                analyticsLog.logScreen(Screen.HOTELS_SEARCH_FORM_DESTINATION)
                outgoingEventsHandler?.invoke(OutgoingEvent.DestinationSelected(hotelForm.id))
            }

            is UIEvent.RoomsSelected -> {
                analyticsLog.logScreenPart(ScreenPart.HOTELS_SEARCH_FORM_ROOMS_LIST)
                outgoingEventsHandler?.invoke(OutgoingEvent.RoomsSelected(hotelForm.id))
            }

            is UIEvent.DatesSelected -> {
                analyticsLog.logScreenPart(ScreenPart.HOTELS_SEARCH_FORM_CALENDAR)
                outgoingEventsHandler?.invoke(OutgoingEvent.DatesSelected(hotelForm.id))
            }

            is UIEvent.SearchFormConfirmed -> {
                // Confirmation goes through the API first, so SearchCriteriaConfirmed is emitted
                // only for a form the API has confirmed.
                validateForm()
            }
        }
    }

    private fun validateForm() {
        execute(
            { hotelsAPI.confirmHotelForm(hotelForm.id) },
            { confirmedForm ->
                hotelsAnalyticsLog.logSearchConfirmed(confirmedForm)
                outgoingEventsHandler?.invoke(OutgoingEvent.SearchCriteriaConfirmed(confirmedForm))
            },
            { if (it is HotelFormException) showFormError(it) }
        )
    }
}
