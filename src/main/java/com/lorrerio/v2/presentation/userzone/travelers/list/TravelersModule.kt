/*
 * Creates the travellers screen from the UI context and the app resources, with an access-expired
 * factory built on the same resources.
 */
package com.lorrerio.v2.presentation.userzone.travelers.list

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredViewModelFactory
import com.lorrerio.v2.presentation.userzone.travelers.list.screen.TravelersScreen

/** Builds the co-travellers list screen. */
class TravelersModule {
    fun provideScreen(context: UIContext, resources: ResourcesProvider): TravelersScreen =
        TravelersScreen(context, resources.getResources(), AccessExpiredViewModelFactory(resources.getResources()))
}
