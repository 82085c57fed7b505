/*
 * Wraps the user zone access API for the password change form. It reports whether anyone is signed
 * in, and it maps a change request and each kind of failure onto the Result cases, with message
 * texts already resolved from resources, so the screen never handles raw exceptions.
 */
package com.lorrerio.v2.presentation.userzone.passwordchange.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.userzone.shared.InvalidCredentialsException
import com.lorrerio.userzone.shared.domain.capabilities.InvalidPasswordException
import com.lorrerio.v2.presentation.shared.UIContext
import io.reactivex.Single

/** The password change as the form sees it: who is signed in, and the change with its outcome as texts. */
class PasswordChangeModuleModel(
    private val uiContext: UIContext,
    private val resources: Resources,
) {
    sealed class Result {
        object Changed : Result()
        data class FieldErrors(val oldPasswordError: String?, val newPasswordError: String?) : Result()
        data class Failed(val message: String) : Result()
    }

    /**
     * A getter, so the API is looked up through uiContext on each use rather than held.
     */
    private val accessApi get() = uiContext.applicationServices().userZone().accessApi()

    fun isSignedIn(): Boolean = accessApi.authUser() != null

    /** Runs off the main thread and answers on it. */
    fun changePassword(oldPassword: String, newPassword: String): Single<Result> =
        Single.fromCallable<Result> {
            accessApi.changePassword(oldPassword, newPassword)
            Result.Changed
        }
            .onErrorReturn { error ->
                when {
                    // A password rule failure marks only the empty fields. For example, an empty
                    // old password with a filled new one gives the old field an error and the new
                    // field null. With both fields filled, both errors are null and the form
                    // simply re-enables with no message.
                    error is InvalidCredentialsException && error.errors.any { it is InvalidPasswordException } -> Result.FieldErrors(
                        if (oldPassword.isEmpty()) resources.getString(R.string.user_zone_password_input_validation_error) else null,
                        if (newPassword.isEmpty()) resources.getString(R.string.user_zone_password_input_validation_error) else null,
                    )
                    // Any other credentials failure is put on the old password field.
                    error is InvalidCredentialsException -> Result.FieldErrors(resources.getString(R.string.user_zone_password_change_wrong_old_password), null)
                    else -> {
                        // Only unexpected errors reach the crash logger. This mapping runs on the
                        // io thread, before observeOn moves the Result to the UI.
                        uiContext.crashLogger().logException(error)
                        Result.Failed(resources.getString(R.string.user_zone_password_change_failed))
                    }
                }
            }
            .subscribeOn(uiContext.schedulers().io())
            .observeOn(uiContext.schedulers().ui())
}
