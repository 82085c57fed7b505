/*
 * Creates the account removal screen from the UI context and the Resources obtained from the
 * provider, which the screen uses for its toast texts.
 */
package com.lorrerio.v2.presentation.userzone.accountremoval.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the account removal screen. */
class ServicesComponentModule {
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): AccountRemovalScreen =
        AccountRemovalScreen(uiContext, resourcesProvider.getResources())
}
