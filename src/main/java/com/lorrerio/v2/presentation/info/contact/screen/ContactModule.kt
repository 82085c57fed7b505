/*
 * A Dagger module with one provider method that builds the contact screen from the UI context,
 * resources and network state. Being open, its provider can be overridden in a subclass.
 */
package com.lorrerio.v2.presentation.info.contact.screen

import com.lorrerio.service.network.NetworkStateApi
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.contact.screen.ContactScreen

/** Builds the contact screen (ContactModule_ProvideScreenFactory calls it). */
open class ContactModule {
    /**
     * Builds a new ContactScreen on each call; the component caches it through DoubleCheck, so it
     * is one per component.
     */
    open fun createScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        stateApi: NetworkStateApi,
    ): ContactScreen = ContactScreen(uiContext, resourcesProvider, stateApi)
}
