/*
 * Turns each resend state into a view model with strings from the resources. The failed, pending
 * and allowed states share the title and purpose; the sent state shows only its message, and the
 * hidden state has no text.
 */
package com.lorrerio.v2.presentation.userzone.resendbookingconfirmation

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.v2.presentation.shared.components.ViewAction

/** The resend module's texts from the resources. */
class ResendBookingConfirmationViewModelFactory(private val resources: Resources) : ResendBookingConfirmationModule.ViewModelFactory {

    /**
     * Reads the strings again on each call, so each view model gets its own Descriptions.
     */
    private fun descriptions() = ResendBookingConfirmationModule.ViewModel.Descriptions(
        resources.getString(R.string.user_zone_resend_confirmation_title),
        resources.getString(R.string.user_zone_resend_confirmation_purpose),
    )

    /**
     * The button only calls onResendRequested on the handler it was built with, so a retry after a
     * failure takes the same path as the first request.
     */
    private fun resendAction(eventHandler: ResendBookingConfirmationModule.EventHandler) =
        ViewAction(resources.getString(R.string.user_zone_resend_confirmation_action)) { eventHandler.onResendRequested() }

    override fun createRequestFailed(throwable: Throwable, eventHandler: ResendBookingConfirmationModule.EventHandler) =
        ResendBookingConfirmationModule.ViewModel.RequestFailed(
            descriptions(),
            resources.getString(R.string.user_zone_resend_confirmation_failed),
            resources.getString(R.string.user_zone_resend_confirmation_try_again),
            resendAction(eventHandler),
        )

    override fun createPendingRequest() =
        ResendBookingConfirmationModule.ViewModel.PendingRequest(descriptions(), resources.getString(R.string.user_zone_resend_confirmation_pending))

    override fun createHidden() = ResendBookingConfirmationModule.ViewModel.Hidden()

    override fun createRequestSent() =
        ResendBookingConfirmationModule.ViewModel.RequestSent(resources.getString(R.string.user_zone_resend_confirmation_sent))

    override fun createResendingAllowed(eventHandler: ResendBookingConfirmationModule.EventHandler) =
        ResendBookingConfirmationModule.ViewModel.ResendingAllowed(descriptions(), resendAction(eventHandler))
}
