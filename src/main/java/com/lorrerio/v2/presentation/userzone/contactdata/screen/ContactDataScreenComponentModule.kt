/*
 * Supplies the contact data editor screen, built from the UI context and the Resources taken from
 * the resources provider.
 */
package com.lorrerio.v2.presentation.userzone.contactdata.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the contact data editor. */
class ContactDataScreenComponentModule {
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): ContactDataEditorScreen =
        ContactDataEditorScreen(uiContext, resourcesProvider.getResources())
}
