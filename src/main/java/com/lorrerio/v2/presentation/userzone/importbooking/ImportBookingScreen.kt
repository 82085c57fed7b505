/*
 * Drives the booking import screen through the start/stop cycle. start() first checks for a
 * signed-in user: without one it shows the access-expired module with a login action; otherwise it
 * renders the import form with import() as its action. import() runs the bookings service call on
 * the io scheduler and handles the result on the ui scheduler, while stop() disposes the running
 * request. The booking number being sent is remembered until a result arrives, so a request cut
 * off by stop() is sent again on the next start().
 */
package com.lorrerio.v2.presentation.userzone.importbooking

import android.app.Activity
import android.content.res.Resources
import android.view.View
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewImportBookingScreenBinding
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.userzone.login.LoginActivity
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredViewModelFactory
import com.lorrerio.v2.widget.toast.EskyToast
import com.lorrerio.v2.widget.toast.EskyToastView
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Attaches a booking made without the account to it, by the booking's number: the bookings
 * service accepts it when the booking was made with the account's e-mail address. An imported
 * booking closes the screen (the list then shows it); a refusal shows the service's message.
 */
class ImportBookingScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
) : Screen<View> {

    /**
     * Set in bindView, which must run before start(), because start() reads it immediately.
     */
    private lateinit var binding: ViewImportBookingScreenBinding
    private var request: Disposable? = null
    /**
     * Booking number of a request that has not yet delivered a result. It is cleared on success or
     * error, but not by stop().
     */
    private var pendingBookingNumber: String? = null

    override fun bindView(view: View) {
        binding = ViewImportBookingScreenBinding.bind(view)
        binding.toolbarTitle.text = resources.getString(R.string.user_zone_import_booking_title)
    }

    override fun start() {
        val context = binding.root.context
        if (uiContext.applicationServices().userZone().accessApi().authUser() == null) {
            binding.importBookingModule.setGone()
            binding.accessExpiredModule.render(AccessExpiredViewModelFactory(resources).createAccessExpired {
                context.startActivity(LoginActivity.createIntent(context))
            })
            return
        }
        binding.accessExpiredModule.hide()
        binding.importBookingModule.show()
        binding.importBookingModule.render(
            resources.getString(R.string.user_zone_import_booking_header),
            resources.getString(R.string.user_zone_import_booking_text),
            resources.getString(R.string.user_zone_import_booking_action),
            ::import,
        )
        // Re-sends a request that stop() disposed. For example, if the user submits "AB123" and
        // the activity stops before the answer, the next start() imports "AB123" again and the
        // form shows progress.
        pendingBookingNumber?.let(::import)
    }

    override fun stop() {
        request?.dispose()
        request = null
    }

    private fun import(bookingNumber: String) {
        val module = binding.importBookingModule
        // A blank number such as "   " never reaches the service. The field shows the
        // missing-number error, and pendingBookingNumber keeps its previous value.
        if (bookingNumber.isBlank()) {
            module.showError(resources.getString(R.string.user_zone_import_booking_number_missing))
            return
        }
        module.showProgress()
        pendingBookingNumber = bookingNumber
        request = Single.fromCallable { uiContext.applicationServices().userZone().bookings().importBooking(bookingNumber) }
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe({ bookingId ->
                pendingBookingNumber = null
                val context = binding.root.context
                // The service's result is formatted into the confirmation text, and then the
                // activity is finished, which requires the view's context to be the Activity.
                EskyToast.make(context, EskyToastView.ViewModel(resources.getString(R.string.user_zone_import_booking_done, bookingId), EskyToastView.Type.POSITIVE)).show()
                (context as Activity).finish()
            }, { error ->
                pendingBookingNumber = null
                uiContext.crashLogger().logException(error)
                // The error's own message is shown when present, with the generic unknown-error
                // text as a fallback. showError also re-enables the action.
                module.showError(error.message ?: resources.getString(R.string.common_error_unknown_description))
            })
    }
}
