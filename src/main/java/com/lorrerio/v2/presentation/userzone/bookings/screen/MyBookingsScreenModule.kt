/*
 * Constructs the bookings list screen from the UI context and the app's Android resources,
 * returning it as the My bookings screen contract.
 */
package com.lorrerio.v2.presentation.userzone.bookings.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.bookings.MyBookings

/** Builds the bookings list screen. */
class MyBookingsScreenModule {
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): MyBookings.Screen =
        MyBookingsScreen(uiContext, resourcesProvider.getResources())
}
