/*
 * Draws the hotel cancellation module in one of three states: progress, content or error. Each
 * state shows one of three containers and hides the other two. Content lists one inflated row per
 * room, built from ready-made strings. showCancelling marks the confirm button busy on top of the
 * content until showDetails or showError replaces it.
 */
package com.lorrerio.v2.presentation.userzone.bookingcancellation.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewBookingCancellationHotelDetailsBinding
import com.lorrerio.v2.databinding.ViewBookingCancellationModuleBinding
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.shared.error.ErrorView

/** The hotel cancellation: what is cancelled (the rooms), the rules, and the confirming button. */
class BookingCancellationModuleView : FrameLayout {

    class ViewModel(
        val header: String,
        val header2: String,
        val info: String,
        val rooms: List<Room>,
        val confirmLabel: String,
        val onConfirm: () -> Unit,
    ) {
        class Room(
            val name: String,
            val guestName: String,
            val adults: String,
            val children: String,
            val cancellationPolicy: String,
            val cancellationDateInfo: String,
        )
    }

    /**
     * Inflated and attached to this FrameLayout in the property initializer, which runs for both
     * constructors before any show call.
     */
    private val binding = ViewBookingCancellationModuleBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun showProgress() {
        binding.progressContainer.show()
        binding.viewContent.setGone()
        binding.errorView.setGone()
    }

    fun showDetails(viewModel: ViewModel) {
        binding.progressContainer.setGone()
        binding.errorView.setGone()
        binding.viewContent.show()
        binding.header.text = viewModel.header
        binding.header2.text = viewModel.header2
        binding.info.text = viewModel.info
        // Clearing first keeps rows from piling up when details are shown again after a retry; an
        // empty rooms list leaves the container empty.
        binding.bookingDetailsContainer.removeAllViews()
        viewModel.rooms.forEach { room ->
            val item = ViewBookingCancellationHotelDetailsBinding.inflate(LayoutInflater.from(context), binding.bookingDetailsContainer, true)
            item.roomName.text = room.name
            item.guestName.text = room.guestName
            item.adultGuests.text = room.adults
            item.childrenGuests.text = room.children
            item.cancellationPolicy.text = room.cancellationPolicy
            item.cancellationDateInfo.text = room.cancellationDateInfo
        }
        // These lines undo showCancelling, so a reload after a refused cancellation gets an
        // enabled button again; the click listener is replaced on each call.
        binding.cancelProgressBar.setGone()
        binding.confirmBookingCancellationButton.text = viewModel.confirmLabel
        binding.confirmBookingCancellationButton.isEnabled = true
        binding.confirmBookingCancellationButton.setOnClickListener { viewModel.onConfirm() }
    }

    /**
     * Disabling the button keeps a second tap from starting another cancellation while one is
     * running; the room content stays visible.
     */
    fun showCancelling() {
        binding.confirmBookingCancellationButton.isEnabled = false
        binding.cancelProgressBar.show()
    }

    fun showError(viewModel: ErrorView.ViewModel.Error) {
        binding.progressContainer.setGone()
        binding.viewContent.setGone()
        binding.errorView.render(viewModel)
        binding.errorView.show()
    }
}
