/*
 * Supplies the reminder screen with the UI context and the Resources that ResourcesProvider
 * returns at the moment the screen is provided.
 */
package com.lorrerio.v2.presentation.userzone.passwordreminder

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.passwordreminder.screen.PasswordReminderScreen

/** Builds the password reminder screen. */
class PasswordReminderComponentModule {
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): PasswordReminderScreen =
        PasswordReminderScreen(uiContext, resourcesProvider.getResources())
}
