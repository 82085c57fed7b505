/*
 * Creates the settings screen with a language settings model built over the application's markets
 * and a ResourceWrapper around the same Resources the screen receives.
 */
package com.lorrerio.v2.presentation.userzone.accountsettings.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.settings.LanguageSettingsModel
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.utils.ResourceWrapper

/** Builds the account settings screen over the markets the user can choose from. */
class ServicesComponentModule {
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): AccountSettingsScreen {
        // Fetched once, so the model's wrapper and the screen share one Resources.
        val resources = resourcesProvider.getResources()
        return AccountSettingsScreen(
            uiContext,
            LanguageSettingsModel(uiContext.applicationServices().markets(), ResourceWrapper(resources)),
            resources,
        )
    }
}
