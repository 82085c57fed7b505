/*
 * Drives the password change view from the model. start shows either the form or the
 * access-expired module, depending on sign-in state. The form's button starts a change request,
 * and stop cancels a request that is still running. start and changePassword do nothing until
 * bindView has stored a view. The form stays read-only from the click until a Result arrives or
 * stop runs.
 */
package com.lorrerio.v2.presentation.userzone.passwordchange.screen

import com.lorrerio.R
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.show
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.userzone.passwordchange.module.PasswordChangeModuleModel
import com.lorrerio.v2.presentation.userzone.passwordchange.module.PasswordChangeModuleModel.Result
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredModule
import com.lorrerio.v2.widget.toast.EskyToastView
import io.reactivex.disposables.Disposable

/**
 * The form for a signed-in user, the access-expired module (leading to sign-in) otherwise. A
 * changed password is confirmed and closes the screen; a refusal shows on the fields.
 */
class PasswordChangeScreen(
    private val uiContext: UIContext,
    private val model: PasswordChangeModuleModel,
    private val accessExpiredViewModelFactory: AccessExpiredModule.ViewModelFactory,
) : Screen<PasswordChangeView> {

    private var view: PasswordChangeView? = null
    /**
     * The live change request, kept so that stop can cancel it.
     */
    private var change: Disposable? = null

    override fun bindView(view: PasswordChangeView) {
        this.view = view
        view.binding.passwordChangeModule.setOnChangeSelected(::changePassword)
    }

    override fun start() {
        val view = view ?: return
        // Checked on each start, so a user who has signed in meanwhile sees the form.
        if (model.isSignedIn()) {
            view.binding.accessExpiredModule.hide()
            view.binding.passwordChangeModule.show()
        } else {
            view.binding.passwordChangeModule.setGone()
            view.binding.accessExpiredModule.render(accessExpiredViewModelFactory.createAccessExpired { view.navigateToLogin() })
        }
    }

    override fun stop() {
        // After dispose, a live request's result never arrives, so the form is unlocked and its
        // errors are cleared here instead.
        if (change?.isDisposed == false) view?.binding?.passwordChangeModule?.render(null, null, false)
        change?.dispose()
    }

    private fun changePassword(oldPassword: String, newPassword: String) {
        val view = view ?: return
        // Locks the button and clears old errors before the request starts, so a second click
        // cannot start another change.
        view.binding.passwordChangeModule.render(null, null, true)
        change = model.changePassword(oldPassword, newPassword).subscribe { result ->
            when (result) {
                is Result.Changed -> {
                    view.showToast(view.context.getString(R.string.user_zone_password_change_done), EskyToastView.Type.POSITIVE)
                    view.close()
                }
                is Result.FieldErrors -> view.binding.passwordChangeModule.render(result.oldPasswordError, result.newPasswordError, false)
                is Result.Failed -> {
                    view.binding.passwordChangeModule.render(null, null, false)
                    view.showToast(result.message, EskyToastView.Type.NEGATIVE)
                }
            }
        }
    }
}
