/*
 * Builds the access-expired view model from three resource strings and the caller's action.
 */
package com.lorrerio.v2.presentation.userzone.shared.accessexpired.module

import android.content.res.Resources
import com.lorrerio.R

/** The access-expired texts from the resources, with the sign-in action. */
class AccessExpiredViewModelFactory(private val resources: Resources) : AccessExpiredModule.ViewModelFactory {
    /**
     * The action is stored as given, and the view's button invokes it on each click.
     */
    override fun createAccessExpired(action: () -> Unit): AccessExpiredModule.View.ViewModel =
        AccessExpiredModule.View.AccessExpired(
            resources.getString(R.string.user_zone_access_expired_title),
            resources.getString(R.string.user_zone_access_expired_text),
            resources.getString(R.string.user_zone_access_expired_action),
            action,
        )
}
