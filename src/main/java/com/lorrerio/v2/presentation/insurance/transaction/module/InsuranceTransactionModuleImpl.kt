/*
 * Runs a web view screen for an insurance transaction. On run it copies the logged-in user's
 * tokens into cookies and reloads the page on every login or logout. It then either looks up the
 * order asynchronously and shows its url, or passes the fallback id straight to the view model in
 * the url's place. Page events are routed here: booking results are matched to the order's product
 * and confirmed form and logged as a purchase, filled credentials are logged, and a
 * navigate-results event closes the screen. The order is fetched again for each booking result
 * rather than kept.
 */
package com.lorrerio.v2.presentation.insurance.transaction.module

import com.lorrerio.insurance.cancellationform.domain.capabilities.TripCancellationFormConfirmed
import com.lorrerio.insurance.cancellationform.domain.capabilities.TripCancellationFormId
import com.lorrerio.insurance.order.domain.capabilites.InsuranceOrder
import com.lorrerio.insurance.shared.capabilities.InsuranceProduct
import com.lorrerio.insurance.travelform.domain.capabilities.TravelFormConfirmed
import com.lorrerio.insurance.travelform.domain.capabilities.TravelFormId
import com.lorrerio.service.network.NetworkStateApi
import com.lorrerio.shared.capabilities.Money
import com.lorrerio.userzone.access.api.PublicAccessEvents.UserLoggedInEvent
import com.lorrerio.userzone.access.api.PublicAccessEvents.UserLoggedOutEvent
import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.webview.module.WebViewModule
import com.lorrerio.v2.presentation.shared.webview.module.WebViewModuleImpl

internal class InsuranceTransactionModuleImpl(
    uiContext: UIContext,
    viewModelFactory: WebViewModule.ViewModelFactory,
    networkStateService: NetworkStateApi,
    private val orderId: String?,
    private val fallbackOrderId: String?,
    userZoneCookieManager: UserZoneCookieManager
) : WebViewModuleImpl(uiContext, viewModelFactory, networkStateService) {

    private val userZoneCookies: UserZoneCookieManager = userZoneCookieManager
    private val accessApi = uiContext.applicationServices().userZone().accessApi()
    private val insuranceOrderApi = uiContext.applicationServices().insurance().orderApi()
    private val travelFormApi = uiContext.applicationServices().insurance().travelFormApi()
    private val tripCancellationFormApi = uiContext.applicationServices().insurance().tripCancellationFormApi()
    private val insuranceAnalyticLog = uiContext.analytics().insuranceAnalyticLog()
    private val analyticLog = uiContext.analytics().analyticLog()

    private fun saveUserCookies() {
        // Does nothing when no user is authenticated; otherwise hands both the auth and refresh
        // token to the cookie manager.
        accessApi.authUser()?.also { userZoneCookies.setAuthCookies(it.authToken(), it.refreshToken()) }
    }

    private fun loadInsuranceTransaction(orderId: String) {
        // requireNotNull turns a missing order into an exception, so the error callback runs
        // instead of the success callback getting null; on success the view model is built from
        // the order's url.
        launchAsync({ requireNotNull(findInsuranceOrder(orderId)) }, { setState(viewModelFactory().createViewModel(it.url(), webViewSettings(), webViewCallbacks())) }, { handleError(it) })
    }

    /**
     * A null id yields null without calling the order api.
     */
    private fun findInsuranceOrder(orderId: String?) : InsuranceOrder? =
        orderId?.let { insuranceOrderApi.getOrder(it) }

    /**
     * Any exception from building or sending the analytic goes to handleError, so a logging
     * failure does not escape event handling.
     */
    private fun logCancellationBooking(results: InsuranceTransactionSpecificEvents.BookingResults, form: TripCancellationFormConfirmed) {
        try {
            insuranceAnalyticLog.logInsurancePurchase(
                person = toMoney(results.firstAmount, results.currency),
                expense = toMoney(results.secondAmount, results.currency),
                period = form.period().value(),
                zone = form.zone().value(),
                orderPrice = form.orderPrice(),
            )
        } catch (e: Exception) { handleError(e) }
    }

    private fun logBookingByProduct(order: InsuranceOrder, event: InsuranceTransactionSpecificEvents.BookingResults) {
        when (order.product()) {
            // Expects a TravelFormId for TRAVEL orders and a TripCancellationFormId for
            // CANCELLATION orders, otherwise the cast throws; nothing is logged if the form is
            // missing or not confirmed, and other products are ignored.
            InsuranceProduct.TRAVEL -> travelFormApi.getForm((order.formId() as TravelFormId).value())?.confirmed()?.also { logTravelBooking(event, it) }
            InsuranceProduct.CANCELLATION -> tripCancellationFormApi.getForm((order.formId() as TripCancellationFormId).value())?.confirmed()?.also { logCancellationBooking(event, it) }
            else -> {}
        }
    }

    /**
     * firstAmount is logged as person and secondAmount as expense, both with the one event
     * currency.
     */
    private fun logTravelBooking(results: InsuranceTransactionSpecificEvents.BookingResults, form: TravelFormConfirmed) {
        try {
            insuranceAnalyticLog.logInsurancePurchase(
                person = toMoney(results.firstAmount, results.currency),
                expense = toMoney(results.secondAmount, results.currency),
                period = form.period().value(),
                zone = form.zone().value(),
                orderPrice = form.orderPrice(),
            )
        } catch (e: Exception) { handleError(e) }
    }

    // Reloads the page whenever the user logs in or out.
    private fun observeAuthStatus() {
        // Cookies are saved before the reload so the reloaded page is requested after the new
        // tokens are stored; logout only reloads and leaves cookies as they are.
        awaitAll<UserLoggedInEvent> { saveUserCookies(); view()?.reload() }
        awaitAll<UserLoggedOutEvent> { view()?.reload() }
    }

    private fun toMoney(firstAmount: String?, currency: String?): Money? = try {
        requireNotNull(firstAmount)
        requireNotNull(currency)
        require(firstAmount.isNotBlank())
        require(currency.isNotBlank())
        Money(firstAmount.toDouble(), currency)
    } catch (e: Exception) { null }

    private fun presentByFallbackId() {
        // When the fallback id is also null, no state is set at all.
        fallbackOrderId?.also { setState(viewModelFactory().createViewModel(it, webViewSettings(), webViewCallbacks())) }
    }

    override fun run() {
        // Tokens are stored before any page is created, and the auth observers are registered
        // before loading starts.
        saveUserCookies()
        observeAuthStatus()

        // also returns the non-null orderId itself, so the fallback runs only when orderId is
        // null.
        orderId?.also { loadInsuranceTransaction(it) } ?: presentByFallbackId()
    }

    override fun handleSpecificUiEvents(specificEvent: WebViewModule.View.SpecificUIEvents) {
        // The cast requires every specific event to be of this type; BookingStarted,
        // BookingCompleted, BookingError and PricingCompleted fall to the empty branch.
        when(val event = specificEvent as InsuranceTransactionSpecificEvents) {
            is InsuranceTransactionSpecificEvents.BookingResults -> findInsuranceOrder(orderId)?.also { logBookingByProduct(it, event) }
            is InsuranceTransactionSpecificEvents.UserCredentialsFilled -> analyticLog.logUserCredentialsFilled(event.firstName, event.lastName, event.email)
            else -> {}
        }
    }

    override fun handleSharedUiEvents(sharedEvent: WebViewModule.View.SharedUIEvents) {
        // Closing only happens when an outgoing listener is set; every other shared event keeps
        // the base handling.
        when(sharedEvent) {
            is WebViewModule.View.SharedUIEvents.NavigateResults -> outgoingEventsListener()?.invoke(WebViewModule.OutgoingEvents.CloseScreenEvent)
            else -> super.handleSharedUiEvents(sharedEvent)
        }
    }

    /**
     * Open so the nested event types can extend it.
     */
    open class InsuranceTransactionSpecificEvents : WebViewModule.View.SpecificUIEvents {

        object BookingStarted: InsuranceTransactionSpecificEvents()

        /**
         * Amounts and currency arrive as strings and are parsed by toMoney, so missing or
         * malformed values become null fields in the log.
         */
        class BookingResults(
            val secondAmount: String?,
            val firstAmount: String?,
            val currency: String?,
            private val bookingReference: String?,
            private val paymentReference: String?,
        ): InsuranceTransactionSpecificEvents()

        object BookingCompleted: InsuranceTransactionSpecificEvents()
        object BookingError: InsuranceTransactionSpecificEvents()
        object PricingCompleted: InsuranceTransactionSpecificEvents()

        /**
         * Only email is non-null; names may be null when passed to the analytic log.
         */
        class UserCredentialsFilled(
            val firstName: String?,
            val lastName: String?,
            val email: String
        ): InsuranceTransactionSpecificEvents()
    }
}
