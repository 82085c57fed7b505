/*
 * Defines the contract of the resend booking confirmation UI module. The Model runs the API calls
 * and reports States. The ViewModelFactory builds the view models those States carry. The View
 * shows each view model, and the EventHandler takes the user's resend request. A State pairs one
 * view model with an isEnabled flag, and the companion's createModule builds
 * ResendBookingConfirmationModuleImpl from a UI context, a factory and a booking id.
 */
package com.lorrerio.v2.presentation.userzone.resendbookingconfirmation

import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.UIModule
import com.lorrerio.v2.presentation.shared.components.ViewAction

interface ResendBookingConfirmationModule : UIModule<ResendBookingConfirmationModule.View> {

    /**
     * Both methods report their result asynchronously through the callback, not through a return
     * value.
     */
    interface Model {
        fun requestResendingBookingConfirmation(
            eventHandler: EventHandler,
            onStateChanged: (State) -> Unit
        )

        fun canResendConfirmation(
            eventHandler: EventHandler,
            callback: (State) -> Unit
        )
    }

    interface EventHandler {
        fun onResendRequested()
    }

    interface ViewModelFactory {
        fun createRequestFailed(
            throwable: Throwable,
            eventHandler: EventHandler,
        ): ViewModel.RequestFailed

        fun createPendingRequest(): ViewModel.PendingRequest

        fun createHidden(): ViewModel.Hidden

        fun createRequestSent(): ViewModel.RequestSent

        fun createResendingAllowed(
            eventHandler: EventHandler,
        ): ViewModel.ResendingAllowed
    }

    /**
     * There is one show method per display state, and showCheckingBooking takes no view model.
     */
    interface View {
        fun showCheckingBooking()
        fun showRequestFailed(viewModel: ViewModel.RequestFailed)
        fun showRequestSent(viewModel: ViewModel.RequestSent)
        fun showResendingAllowed(viewModel: ViewModel.ResendingAllowed)
        fun showPendingRequest(viewModel: ViewModel.PendingRequest)
    }

    interface ViewModel {
        /**
         * The module title and purpose note, shared by the pending, failed and allowed view
         * models.
         */
        class Descriptions(
            val moduleTitle: String,
            val purposeNote: String,
        )

        /**
         * Holds no data, because the module shows nothing in this state.
         */
        class Hidden : ViewModel

        class PendingRequest(
            val descriptions: Descriptions,
            val status: String,
        ) : ViewModel

        /**
         * resendAction lets the user retry straight from the failure display.
         */
        class RequestFailed(
            val descriptions: Descriptions,
            val whatHappened: String,
            val whatCanBeDone: String,
            val resendAction: ViewAction,
        ) : ViewModel

        class RequestSent(val message: String) : ViewModel

        class ResendingAllowed(
            val descriptions: Descriptions,
            val resendAction: ViewAction,
        ) : ViewModel
    }

    /**
     * Each subclass accepts only its matching view model type, so a State cannot hold the wrong
     * view model. isEnabled is true only for ResendingConfirmationIsAllowed and
     * ResendingConfirmationFailed, the two states whose view models have a resend action.
     */
    sealed class State (
        val viewModel: ViewModel,
        val isEnabled: Boolean = false
    ) {
        class CheckingBooking(viewModel: ViewModel.Hidden) : State(viewModel)

        class ResendingConfirmationIsAllowed(viewModel: ViewModel.ResendingAllowed): State(
            viewModel, isEnabled = true
        )

        class ResendingConfirmationRequested(viewModel: ViewModel.RequestSent) : State(
            viewModel,
        )
        class ResendingConfirmationFailed(viewModel: ViewModel.RequestFailed) : State(
            viewModel, isEnabled = true
        )

        /**
         * isEnabled stays false while a request is pending, so a second resend cannot be started.
         */
        class RequestingResendingConfirmation(viewModel: ViewModel.PendingRequest) : State(
            viewModel,
        )
    }

    companion object {
        /**
         * Returns the interface type, which keeps callers independent of the implementation class.
         */
        fun createModule(
            uiContext: UIContext,
            viewModelFactory: ViewModelFactory,
            bookingId: String,
        ): ResendBookingConfirmationModule = ResendBookingConfirmationModuleImpl(
            uiContext, viewModelFactory, bookingId
        )
    }
}
