/*
 * Presenter between the removal view and the user zone service. bindView wires the button to a
 * confirmation dialog, and the confirmed removal runs on the io scheduler and reports back on the
 * ui scheduler. stop disposes that work, but the view reference stays, so a later start reuses it.
 */
package com.lorrerio.v2.presentation.userzone.accountremoval.screen

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.widget.toast.EskyToastView
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * Removes the signed-in user's account once the user confirms; the removed account signs the user
 * out and closes the screen. Without a signed-in user the screen closes at once.
 */
class AccountRemovalScreen(
    private val uiContext: UIContext,
    private val resources: Resources,
) : Screen<AccountRemovalView> {

    private var view: AccountRemovalView? = null
    private var removal: Disposable? = null
    private val userZone get() = uiContext.applicationServices().userZone()

    override fun bindView(view: AccountRemovalView) {
        this.view = view
        // The button does not remove directly; it opens the confirmation and passes remove as the
        // callback that runs only on the positive answer.
        view.removeButton.setOnClickListener { view.askForConfirmation(::remove) }
    }

    override fun start() {
        if (userZone.accessApi().authUser() == null) view?.close()
    }

    override fun stop() {
        removal?.dispose()
    }

    private fun remove() {
        val view = view ?: return
        // Disabled while the request runs, so repeated taps cannot start a second removal; failed
        // re-enables it.
        view.removeButton.isEnabled = false
        // stop disposes this subscription, so a removal still running when the activity stops
        // shows no toast and does not close the screen.
        removal = Single.fromCallable { userZone.account().removeAccount() }
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
            .subscribe({ removed ->
                if (removed) {
                    view.showToast(resources.getString(R.string.account_removal_done), EskyToastView.Type.POSITIVE)
                    view.close()
                } else {
                    failed(view)
                }
            }, { error ->
                uiContext.crashLogger().logException(error)
                // An error is logged and then handled like a false result: the button is
                // re-enabled and the generic error toast is shown.
                failed(view)
            })
    }

    private fun failed(view: AccountRemovalView) {
        view.removeButton.isEnabled = true
        view.showToast(resources.getString(R.string.user_zone_error_generic), EskyToastView.Type.NEGATIVE)
    }
}
