/*
 * Drives the cancellation screen for a booking id set by its activity. load and cancel share one
 * Disposable, so starting either one, or calling stop, disposes the request already running. Each
 * request makes its blocking call on the io scheduler and handles the result on the ui scheduler.
 * Failures become a logged error with a retry.
 */
package com.lorrerio.v2.presentation.userzone.bookingcancellation.screen

import android.app.Activity
import android.content.res.Resources
import android.view.View
import com.lorrerio.R
import com.lorrerio.userzone.bookings.query.BookingsPackage
import com.lorrerio.userzone.bookings.query.BookingsPackageDetails
import com.lorrerio.v2.databinding.ViewBookingCancellationScreenBinding
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.shared.error.ErrorView
import com.lorrerio.v2.presentation.userzone.bookingcancellation.module.BookingCancellationModuleView
import com.lorrerio.v2.presentation.userzone.login.LoginActivity
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredViewModelFactory
import com.lorrerio.v2.widget.toast.EskyToast
import com.lorrerio.v2.widget.toast.EskyToastView
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.threeten.bp.format.DateTimeFormatter

/**
 * Cancels a hotel booking: shows the booked rooms with their cancellation rules, and on the
 * user's confirmation asks the bookings service to cancel; a cancelled booking closes the screen
 * with a confirmation, a refusal or a failure says so and the user may try again.
 */
class BookingCancellationScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
) : Screen<View> {

    /**
     * Lateinit: reading it in load or cancel before the activity assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookingId: String

    private lateinit var binding: ViewBookingCancellationScreenBinding
    /**
     * Holds whichever of the load or cancel requests is current; only one runs at a time, because
     * each start of either disposes this first.
     */
    private var request: Disposable? = null
    /**
     * Looked up again on each use, here inside the callables on the io thread.
     */
    private val bookings get() = uiContext.applicationServices().userZone().bookings()

    override fun bindView(view: View) {
        binding = ViewBookingCancellationScreenBinding.bind(view)
        binding.toolbarTitle.text = resources.getString(R.string.user_zone_booking_cancellation_title)
    }

    override fun start() {
        val context = binding.root.context
        // With no authenticated user, the cancellation module is hidden and loading is skipped.
        // Since start runs again with each onStart, a later start after logging in loads the
        // details.
        if (uiContext.applicationServices().userZone().accessApi().authUser() == null) {
            binding.bookingCancellationModule.setGone()
            binding.accessExpiredModule.render(AccessExpiredViewModelFactory(resources).createAccessExpired {
                context.startActivity(LoginActivity.createIntent(context))
            })
            return
        }
        binding.accessExpiredModule.hide()
        binding.bookingCancellationModule.show()
        load()
    }

    /**
     * Disposing drops any pending result, so no callback touches the views after the activity has
     * stopped.
     */
    override fun stop() {
        request?.dispose()
        request = null
    }

    private fun load() {
        val module = binding.bookingCancellationModule
        module.showProgress()
        request?.dispose()
        request = Single.fromCallable { bookings.getPackageDetails(bookingId) }
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe({ module.showDetails(viewModel(it)) }, { showError(it, ::load) })
    }

    private fun cancel() {
        binding.bookingCancellationModule.showCancelling()
        request?.dispose()
        // The result is a Boolean. true shows a positive toast and finishes the activity, which
        // assumes the root view's context is an Activity. false is shown as an error built from
        // the refused message, with a reload rather than another cancellation as the retry. A
        // thrown error retries the cancellation itself.
        request = Single.fromCallable { bookings.cancelHotelBooking(bookingId) }
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe({ cancelled ->
                if (cancelled) {
                    val context = binding.root.context
                    EskyToast.make(context, EskyToastView.ViewModel(resources.getString(R.string.user_zone_booking_cancellation_done), EskyToastView.Type.POSITIVE)).show()
                    (context as Activity).finish()
                } else {
                    showError(IllegalStateException(resources.getString(R.string.user_zone_booking_cancellation_refused)), ::load)
                }
            }, { showError(it, ::cancel) })
    }

    /**
     * Every path, including a refusal, is logged to the crash logger; a throwable without a
     * message falls back to the unknown-error text.
     */
    private fun showError(error: Throwable, retry: () -> Unit) {
        uiContext.crashLogger().logException(error)
        binding.bookingCancellationModule.showError(ErrorView.ViewModel.Error(
            resources.getString(R.string.error_network_unspecified_header),
            error.message ?: resources.getString(R.string.common_error_unknown_description),
            resources.getString(R.string.user_zone_booking_details_retry),
            retry,
        ))
    }

    /**
     * Fallbacks keep each field filled. No hotel name gives the package description, and no hotel
     * reservation gives the package id. Null room guests give an empty name, missing adult or
     * child counts format as 0, and a missing free-cancellation date gives an empty line. Guests X
     * and Y become "X, Y".
     */
    private fun viewModel(details: BookingsPackageDetails): BookingCancellationModuleView.ViewModel {
        val hotel = details.hotels?.firstOrNull()
        val reservation = details.reservationNumbers?.firstOrNull { it.productType == BookingsPackage.ProductType.HOTEL }
        return BookingCancellationModuleView.ViewModel(
            header = hotel?.name ?: details.description,
            header2 = resources.getString(R.string.user_zone_booking_cancellation_reservation, reservation?.number ?: details.id),
            info = resources.getString(R.string.user_zone_booking_cancellation_info),
            rooms = details.hotelRooms.orEmpty().map { room ->
                BookingCancellationModuleView.ViewModel.Room(
                    name = room.name,
                    guestName = room.guests.orEmpty().joinToString(", "),
                    adults = resources.getString(R.string.user_zone_booking_cancellation_adults, room.numberOfAdults ?: 0),
                    children = resources.getString(R.string.user_zone_booking_cancellation_children, room.numberOfChildren ?: 0),
                    cancellationPolicy = room.cancellationPolicy.orEmpty(),
                    cancellationDateInfo = room.freeCancellationExpirationDate?.let {
                        resources.getString(R.string.user_zone_booking_cancellation_free_until, DATE.format(it))
                    }.orEmpty(),
                )
            },
            confirmLabel = resources.getString(R.string.user_zone_booking_cancellation_confirm),
            onConfirm = ::cancel,
        )
    }

    private companion object {
        /**
         * Formats the day without padding, the abbreviated month name and a four-digit year. With
         * no locale given, ofPattern uses the default locale, so the month text follows the device
         * language.
         */
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
    }
}
