/*
 * Wires the account details screen: Resources from the provider go into one view-model factory for
 * the contact block and one for the payer block.
 */
package com.lorrerio.v2.presentation.userzone.accountdetails.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.accountdetails.module.ContactDetailsViewModelFactory
import com.lorrerio.v2.presentation.userzone.accountdetails.module.PayerDetailsViewModelFactory

/** Builds the account details screen with its contact and payer blocks. */
class ServicesComponentModule {
    /**
     * getResources is called once per factory, so each factory gets its own lookup result.
     */
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): AccountDetailsScreen =
        AccountDetailsScreen(
            uiContext,
            ContactDetailsViewModelFactory(resourcesProvider.getResources()),
            PayerDetailsViewModelFactory(resourcesProvider.getResources()),
        )
}
