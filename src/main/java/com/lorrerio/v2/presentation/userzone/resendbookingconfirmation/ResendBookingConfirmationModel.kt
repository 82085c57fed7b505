/*
 * Asks the bookings API, for one fixed booking id, whether a booking confirmation can be resent
 * and sends the resend request. Both calls go through RxModel.executeRequest, which runs the API
 * call and turns its success or failure into a module State. That State goes to the caller's
 * callback, and the view model in each State comes from the injected factory.
 */
package com.lorrerio.v2.presentation.userzone.resendbookingconfirmation

import com.lorrerio.Result
import com.lorrerio.userzone.bookings.api.BookingsAPI
import com.lorrerio.v2.presentation.common.model.RxModel
import com.lorrerio.v2.presentation.common.model.modelDependencies
import com.lorrerio.v2.presentation.shared.UIContext

class ResendBookingConfirmationModel(
    uiContext: UIContext,
    private val viewModelFactory: ResendBookingConfirmationModule.ViewModelFactory,
    private val bookingId: String,
) : RxModel(
    uiContext.schedulers(),
    uiContext.applicationServices().modelDependencies(),
    uiContext.crashLogger(),
), ResendBookingConfirmationModule.Model {

    /**
     * The bookings API is fetched once, when the model is built, from the application's user zone
     * services.
     */
    private val bookingsApi: BookingsAPI = uiContext.applicationServices().userZone().bookings()

    /**
     * On success, the callback gets a sent state. On failure, the state carries a failed view
     * model built from the throwable and the event handler, so its resend action can retry.
     */
    override fun requestResendingBookingConfirmation(
        eventHandler: ResendBookingConfirmationModule.EventHandler,
        onStateChanged: (ResendBookingConfirmationModule.State) -> Unit
    ) = executeRequest(
        { bookingsApi.resendBookingConfirmation(bookingId) },
        resultMapper = RxModel.ResultMapper(
            onSuccess = {
                ResendBookingConfirmationModule.State.ResendingConfirmationRequested(
                    viewModel = viewModelFactory.createRequestSent()
                )
            },
            onFailure = { throwable ->
                ResendBookingConfirmationModule.State.ResendingConfirmationFailed(
                    viewModel = viewModelFactory.createRequestFailed(throwable, eventHandler)
                )
            }
        ),
        onStateChanged = onStateChanged
    )

    /**
     * A failed check gives the same CheckingBooking state with a Hidden view model as a false
     * result. An error therefore hides the resend option instead of showing an error.
     */
    override fun canResendConfirmation(
        eventHandler: ResendBookingConfirmationModule.EventHandler,
        callback: (ResendBookingConfirmationModule.State) -> Unit
    ) = executeRequest(
        { bookingsApi.canResendBookingConfirmation(bookingId) },
        resultMapper = RxModel.ResultMapper(
            onSuccess = { canResend ->
                if (canResend) {
                    // This is the only outcome of the check that exposes a resend action, and its
                    // State has isEnabled set to true.
                    ResendBookingConfirmationModule.State.ResendingConfirmationIsAllowed(
                        viewModel = viewModelFactory.createResendingAllowed(eventHandler)
                    )
                } else {
                    // The booking cannot be resent, so the module is hidden.
                    ResendBookingConfirmationModule.State.CheckingBooking(
                        viewModel = viewModelFactory.createHidden()
                    )
                }
            },
            onFailure = {
                ResendBookingConfirmationModule.State.CheckingBooking(
                    viewModel = viewModelFactory.createHidden()
                )
            }
        ),
        onStateChanged = callback
    )
}
