/*
 * Creates the billing data editor from the UI context and the provider's Resources, which hold all
 * its labels and messages.
 */
package com.lorrerio.v2.presentation.userzone.billingdata.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the billing data editor. */
class BillingDataScreenComponentModule {
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): BillingDataEditorScreen =
        BillingDataEditorScreen(uiContext, resourcesProvider.getResources())
}
