/*
 * Runs the booking details screen through its lifecycle. bindView keeps the binding; each start
 * checks sign-in, loads the details in the background and attaches a new resend-confirmation
 * module; each stop disposes the pending load and detaches that module. bookingId must be set
 * before start. A successful load stores the trips in the shared TripsRepository before rendering,
 * because the flight callbacks look flights up there by sequence number to fill the bottom sheet.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.screen

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.widget.TextView
import com.lorrerio.R
import com.lorrerio.userzone.bookings.query.BookingsPackageDetails
import com.lorrerio.v2.databinding.ViewBookingDetailsScreenBinding
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.userzone.bookingcancellation.BookingCancellationActivity
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsModule
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsViewModelFactory
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.shared.TripsRepository
import com.lorrerio.v2.presentation.userzone.login.LoginActivity
import com.lorrerio.v2.presentation.userzone.resendbookingconfirmation.ResendBookingConfirmationModule
import com.lorrerio.v2.presentation.userzone.resendbookingconfirmation.ResendBookingConfirmationViewModelFactory
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredViewModelFactory
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import org.threeten.bp.format.DateTimeFormatter
import com.lorrerio.v2.presentation.userzone.bookingdetails.webview.BookingDetailsActivity as BookingDetailsWebActivity

/**
 * A booking's details, loaded from the bookings service each time the screen starts (a
 * cancellation made meanwhile shows), with the confirmation resend below. A signed-out user sees
 * the sign-in invitation instead. Flight details open in the bottom sheet; the actions open the
 * hotel cancellation and the booking's web page.
 */
class BookingDetailsScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
    private val tripsRepository: TripsRepository,
) : Screen<View> {

    /**
     * Must be assigned before start, which reads it for the request, the resend module and the
     * actions.
     */
    lateinit var bookingId: String

    private lateinit var binding: ViewBookingDetailsScreenBinding
    /**
     * The request still in progress, kept so that stop and a retry can dispose it.
     */
    private var loading: Disposable? = null
    private var resendModule: ResendBookingConfirmationModule? = null
    private val viewModelFactory = BookingDetailsViewModelFactory(resources)

    override fun bindView(view: View) {
        binding = ViewBookingDetailsScreenBinding.bind(view)
        // Tapping anywhere on the sheet closes it.
        binding.flightDetailsBottomSheet.setOnClickListener { it.setGone() }
    }

    override fun start() {
        val context = binding.root.context
        // Every start begins with the sheet closed, whatever was open before stop.
        binding.flightDetailsBottomSheet.setGone()
        // Without a signed-in user only the sign-in invitation shows; nothing is loaded and no
        // resend module is created, so stop has nothing to release.
        if (uiContext.applicationServices().userZone().accessApi().authUser() == null) {
            binding.bookingDetailsModule.setGone()
            binding.resendConfirmationModule.setGone()
            binding.accessExpiredModule.render(AccessExpiredViewModelFactory(resources).createAccessExpired {
                context.startActivity(LoginActivity.createIntent(context))
            })
            return
        }
        binding.accessExpiredModule.hide()
        binding.bookingDetailsModule.show()
        load()
        // A new module is created on each start and released in stop, so the two calls must stay
        // paired.
        resendModule = ResendBookingConfirmationModule.createModule(uiContext, ResendBookingConfirmationViewModelFactory(resources), bookingId).apply {
            attachView(binding.resendConfirmationModule)
            run()
        }
    }

    override fun stop() {
        loading?.dispose()
        loading = null
        resendModule?.detachView()
        resendModule = null
    }

    private fun load() {
        val module: BookingDetailsModule.View = binding.bookingDetailsModule
        val context = binding.root.context
        module.render(BookingDetailsModule.View.ViewModel.Loading)
        // Disposes any earlier request, so a retry never has two responses competing to render.
        loading?.dispose()
        // fromCallable runs the blocking service call on the io scheduler; the result or error
        // arrives on the ui scheduler, where rendering happens.
        loading = Single.fromCallable { uiContext.applicationServices().userZone().bookings().getPackageDetails(bookingId) }
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe({ details ->
                tripsRepository.save(details.trips.orEmpty())
                // The trips were saved just before this, so a flight details tap finds the flights
                // the rendered sections came from. onClose assumes the view's context is an
                // Activity.
                module.render(viewModelFactory.create(details, BookingDetailsViewModelFactory.Actions(
                    onFlightDetails = ::showFlightDetails,
                    onCancelHotel = { context.startActivity(BookingCancellationActivity.createIntent(context, bookingId)) },
                    onOpenWeb = { context.startActivity(BookingDetailsWebActivity.createIntent(context, bookingId)) },
                    onClose = { (context as Activity).finish() },
                )))
            }, { error ->
                uiContext.crashLogger().logException(error)
                // The description prefers the exception's message and falls back to a generic
                // text; retry runs load again, which shows Loading first.
                module.render(BookingDetailsModule.View.ViewModel.Error(
                    resources.getString(R.string.error_network_unspecified_header),
                    error.message ?: resources.getString(R.string.common_error_unknown_description),
                    resources.getString(R.string.user_zone_booking_details_retry),
                    ::load,
                ))
            })
    }

    /** The flight's segments, one line each: number, route with times, airline and class, stopovers. */
    private fun showFlightDetails(tripSequenceNumber: Int, flightSequenceNumber: Int) {
        // A pair of sequence numbers the repository does not know does nothing.
        val flight = tripsRepository.flight(tripSequenceNumber, flightSequenceNumber) ?: return
        val sheet = binding.flightDetailsBottomSheet
        // Clears the previous flight's text, so the sheet holds only one view.
        sheet.removeAllViews()
        sheet.addView(TextView(sheet.context).apply {
            text = flight.segments.joinToString("\n\n") { it.describe() }
            setBackgroundColor(0xFFFFFFFF.toInt())
            // Converts 16 density-independent pixels to pixels: at density 2.0 this gives 32 px on
            // each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        })
        sheet.show()
    }

    /**
     * One block per segment: flight number, airline and class on the first line; then cities,
     * codes and times, with the flight time in parentheses only when it is non-empty; then one
     * line per stopover.
     */
    private fun BookingsPackageDetails.Segment.describe(): String =
        "$flightNumber  $airlineName, $serviceClass\n" +
            "${departure.cityName} ${departure.airportCode} ${TIME.format(departure.date)} - ${arrival.cityName} ${arrival.airportCode} ${TIME.format(arrival.date)}" +
            (if (flightTime.isNotEmpty()) " ($flightTime)" else "") +
            stopovers.joinToString("") { "\n" + resources.getString(R.string.user_zone_booking_details_stopover, it.cityName, it.airportName) }

    private companion object {
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
