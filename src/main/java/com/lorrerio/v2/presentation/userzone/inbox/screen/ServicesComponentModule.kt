/*
 * Builds a MessageInboxScreen from the UI context and the app's resources; the activity sets the
 * screen's inbox service later.
 */
package com.lorrerio.v2.presentation.userzone.inbox.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the message inbox screen. */
class ServicesComponentModule {
    fun provideScreen(uiContext: UIContext, resources: ResourcesProvider): MessageInboxScreen =
        MessageInboxScreen(uiContext, resources.getResources())
}
