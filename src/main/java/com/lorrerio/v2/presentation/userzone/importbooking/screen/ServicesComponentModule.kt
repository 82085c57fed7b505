/*
 * Supplies the booking import screen, built from the UI context and the Resources taken once from
 * the resources provider at creation.
 */
package com.lorrerio.v2.presentation.userzone.importbooking.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.importbooking.ImportBookingScreen

/** Builds the booking import screen. */
class ServicesComponentModule {
    fun provideScreen(uiContext: UIContext, resources: ResourcesProvider): ImportBookingScreen =
        ImportBookingScreen(uiContext, resources.getResources())
}
