/*
 * Runs the resend-confirmation flow for one booking: run shows the checking state and asks the
 * model whether a resend is possible, and onResendRequested shows the pending state and asks the
 * model to resend. The model reports each new state through render, which maps the state's view
 * model onto the matching view method.
 */
package com.lorrerio.v2.presentation.userzone.resendbookingconfirmation

import com.lorrerio.v2.presentation.shared.UIContext

/**
 * Asks whether the booking's confirmation can be resent, offers the resend when it can, and
 * reports how the resend went; a failed resend can be asked again.
 */
class ResendBookingConfirmationModuleImpl(
    uiContext: UIContext,
    private val viewModelFactory: ResendBookingConfirmationModule.ViewModelFactory,
    bookingId: String,
) : ResendBookingConfirmationModule, ResendBookingConfirmationModule.EventHandler {

    /**
     * The module passes itself as the event handler, so resend actions built for the view call
     * back onResendRequested.
     */
    private val model = ResendBookingConfirmationModel(uiContext, viewModelFactory, bookingId)
    private var view: ResendBookingConfirmationModule.View? = null

    override fun attachView(view: ResendBookingConfirmationModule.View) {
        this.view = view
    }

    override fun detachView() {
        // After detach, the model is disposed and view is null, so any late render returns without
        // effect.
        model.dispose()
        view = null
    }

    override fun run() {
        view?.showCheckingBooking()
        model.canResendConfirmation(this, ::render)
    }

    override fun onResendRequested() {
        render(ResendBookingConfirmationModule.State.RequestingResendingConfirmation(viewModelFactory.createPendingRequest()))
        model.requestResendingBookingConfirmation(this, ::render)
    }

    private fun render(state: ResendBookingConfirmationModule.State) {
        val view = view ?: return
        // Hidden maps to showCheckingBooking, the same state that run shows first.
        when (val viewModel = state.viewModel) {
            is ResendBookingConfirmationModule.ViewModel.Hidden -> view.showCheckingBooking()
            is ResendBookingConfirmationModule.ViewModel.PendingRequest -> view.showPendingRequest(viewModel)
            is ResendBookingConfirmationModule.ViewModel.RequestFailed -> view.showRequestFailed(viewModel)
            is ResendBookingConfirmationModule.ViewModel.RequestSent -> view.showRequestSent(viewModel)
            is ResendBookingConfirmationModule.ViewModel.ResendingAllowed -> view.showResendingAllowed(viewModel)
        }
    }
}
