/*
 * Drives a VariantsModule for a hotel's rooms and turns its outgoing events into navigation.
 * bindView stores the view and subscribes to the module. start attaches the module to the view's
 * variants binding, opens a main-dispatcher coroutine scope and runs the module; stop reverses
 * this. Booking lookups run in that scope: the URL is fetched on the IO dispatcher, then the
 * transaction page or an error is shown. setHotelId and bindView are meant to come before start.
 */
package com.lorrerio.v2.presentation.hotels.variants.screen

import com.lorrerio.Result
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.hotelvariants.HotelVariantsApi
import com.lorrerio.v2.presentation.hotels.details.variants.module.VariantsModule
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The rooms of a hotel for the stay: the variants list, its filters on their own screen (the list
 * loads again, filtered, when the user comes back), a group's details in a bottom sheet, and, for a
 * chosen option, its booking page in the hotel transaction web view.
 */
class HotelVariantsScreen(
    private val uiContext: UIContext,
    private val variantsModule: VariantsModule,
    private val hotelVariantsApi: HotelVariantsApi,
) : Screen<HotelVariantsScreenView> {

    private var view: HotelVariantsScreenView? = null
    /**
     * Non-null only between start and stop; it doubles as the started flag, and booking lookups
     * launched in it end with it.
     */
    private var scope: CoroutineScope? = null

    fun setHotelId(hotelId: HotelId) = variantsModule.setHotelId(hotelId)

    override fun bindView(view: HotelVariantsScreenView) {
        this.view = view
        variantsModule.setOutgoingEventsHandler(::onModuleEvent)
    }

    override fun start() {
        // A second start without a stop is ignored, so the module is not attached and run twice.
        if (scope != null) return
        // With no bound view the module still runs, just without a view attached.
        view?.let { variantsModule.attachView(it.binding.variants) }
        // SupervisorJob keeps one failing booking launch from cancelling the scope and any other
        // launch in it.
        scope = CoroutineScope(SupervisorJob() + uiContext.dispatchers().main)
        variantsModule.run()
    }

    override fun stop() {
        // Cancelling stops pending lookups; their finally block still hides the progress overlay.
        scope?.cancel()
        scope = null
        variantsModule.detachView()
    }

    /**
     * DetailsSelected passes a callback, so an option picked in the details sheet books the same
     * way as VariantChosen.
     */
    private fun onModuleEvent(event: VariantsModule.OutgoingEvents) {
        when (event) {
            is VariantsModule.OutgoingEvents.FiltersSelected -> view?.openFilters(event.variants.hotelId)
            is VariantsModule.OutgoingEvents.VariantChosen -> openBooking(event.hotelId, event.optionId)
            is VariantsModule.OutgoingEvents.DetailsSelected -> view?.showDetails(event.variants) { openBooking(event.hotelId, it.id) }
        }
    }

    /**
     * Shows progress before the lookup; the finally block hides it whether the call returns,
     * throws or is cancelled, and only then is the Result examined.
     */
    private fun openBooking(hotelId: HotelId, optionId: String) {
        view?.showProgress(true)
        scope?.launch {
            val url = try {
                // The network call runs off the main thread; the result is handled back on the
                // scope's main dispatcher.
                withContext(uiContext.dispatchers().io) { hotelVariantsApi.getBookingUrl(hotelId, optionId) }
            } finally {
                view?.showProgress(false)
            }
            when (url) {
                is Result.Success -> view?.openTransaction(url.value)
                is Result.Error -> {
                    // An Error is logged to the crash logger and shown to the user as a toast.
                    uiContext.crashLogger().logException(url.error)
                    view?.showBookingError()
                }
            }
        }
    }
}
