/*
 * Connects the reminder form to the access API. bindView wires the form's handlers, remind runs
 * one reminder request, and stop cancels a request that is still running. The form is locked when
 * a request starts and unlocked again on success, on each error branch, or by stop.
 */
package com.lorrerio.v2.presentation.userzone.passwordreminder.screen

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.userzone.shared.InvalidCredentialsException
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.widget.toast.EskyToastView
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Sends the reminder request (off the main thread): an invalid address shows its field error, an
 * address without an account is told so, and a sent reminder is confirmed and closes the screen.
 */
class PasswordReminderScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
) : Screen<PasswordReminderScreenView> {

    private var view: PasswordReminderScreenView? = null
    private var reminder: Disposable? = null

    override fun bindView(view: PasswordReminderScreenView) {
        this.view = view
        // The sign-in button only finishes this activity; it does not start a sign-in screen.
        view.module.setHandlers(::remind) { view.close() }
    }

    override fun start() {
    }

    override fun stop() {
        // Once disposed, a live request's callbacks never run, so the form is unlocked here
        // instead.
        if (reminder?.isDisposed == false) view?.module?.render(null, false)
        reminder?.dispose()
    }

    private fun remind(email: String) {
        val view = view ?: return
        view.module.render(null, true)
        // Looked up on the calling thread, before the request is scheduled onto io.
        val accessApi = uiContext.applicationServices().userZone().accessApi()
        reminder = Single.fromCallable { accessApi.remindPassword(email) }
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe({ sent ->
                view.module.render(null, false)
                if (sent) {
                    // The toast shows the trimmed address, while the request received it as typed.
                    // For example, an address with a trailing space is sent with the space and
                    // shown without it.
                    view.showToast(resources.getString(R.string.user_zone_password_reminder_sent, email.trim()), EskyToastView.Type.POSITIVE)
                    view.close()
                } else {
                    view.showToast(resources.getString(R.string.user_zone_password_reminder_unknown_email), EskyToastView.Type.NEGATIVE)
                }
            }, { error ->
                if (error is InvalidCredentialsException) {
                    view.module.render(resources.getString(R.string.user_zone_email_input_validation_error), false)
                } else {
                    uiContext.crashLogger().logException(error)
                    view.module.render(null, false)
                    view.showToast(resources.getString(R.string.error_network_unspecified_header), EskyToastView.Type.NEGATIVE)
                }
            })
    }
}
