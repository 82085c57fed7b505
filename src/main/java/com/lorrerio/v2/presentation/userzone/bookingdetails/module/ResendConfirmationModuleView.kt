/*
 * Renders the confirmation resend module for the resend states it is given. The checking state
 * hides the whole view; the other states show it. All but the request-sent state refresh the title
 * and purpose note through showDescriptions, then set the error text, status note and resend
 * button.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewBookingConfirmationModuleBinding
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.shared.components.ViewAction
import com.lorrerio.v2.presentation.userzone.resendbookingconfirmation.ResendBookingConfirmationModule

/** The booking's confirmation resend: hidden until a resend is possible, then the resend button and how it went. */
class ResendConfirmationModuleView : FrameLayout, ResendBookingConfirmationModule.View {

    private val binding = ViewBookingConfirmationModuleBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun showCheckingBooking() {
        setGone()
    }

    override fun showRequestFailed(viewModel: ResendBookingConfirmationModule.ViewModel.RequestFailed) {
        showDescriptions(viewModel.descriptions)
        // The two messages are joined on separate lines, with what happened first.
        binding.errorText.text = viewModel.whatHappened + "\n" + viewModel.whatCanBeDone
        binding.errorText.show()
        binding.confirmationResendNote.setGone()
        showAction(viewModel.resendAction, true)
    }

    /**
     * The title and purpose note are not refreshed here, so they keep whatever the previous state
     * set.
     */
    override fun showRequestSent(viewModel: ResendBookingConfirmationModule.ViewModel.RequestSent) {
        show()
        binding.errorText.setGone()
        binding.confirmationResendNote.text = viewModel.message
        binding.confirmationResendNote.show()
        binding.resendBookingConfirmationButton.setGone()
    }

    override fun showResendingAllowed(viewModel: ResendBookingConfirmationModule.ViewModel.ResendingAllowed) {
        showDescriptions(viewModel.descriptions)
        binding.errorText.setGone()
        binding.confirmationResendNote.setGone()
        showAction(viewModel.resendAction, true)
    }

    override fun showPendingRequest(viewModel: ResendBookingConfirmationModule.ViewModel.PendingRequest) {
        showDescriptions(viewModel.descriptions)
        binding.errorText.setGone()
        binding.confirmationResendNote.text = viewModel.status
        binding.confirmationResendNote.show()
        // Only the enabled flag changes: the button keeps the label, listener and visibility of
        // the previous state, so it stays hidden if the request-sent state came before.
        binding.resendBookingConfirmationButton.isEnabled = false
    }

    private fun showDescriptions(descriptions: ResendBookingConfirmationModule.ViewModel.Descriptions) {
        show()
        binding.title.text = descriptions.moduleTitle
        binding.purposeNote.text = descriptions.purposeNote
    }

    /**
     * Both callers pass true; each call replaces the click listener and makes the button visible
     * again after the request-sent state hid it.
     */
    private fun showAction(action: ViewAction, enabled: Boolean) {
        binding.resendBookingConfirmationButton.text = action.label
        binding.resendBookingConfirmationButton.isEnabled = enabled
        binding.resendBookingConfirmationButton.setOnClickListener { action.action() }
        binding.resendBookingConfirmationButton.show()
    }
}
