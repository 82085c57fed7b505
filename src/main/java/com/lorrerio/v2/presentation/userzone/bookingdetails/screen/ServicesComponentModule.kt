package com.lorrerio.v2.presentation.userzone.bookingdetails.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.shared.TripsRepository

/** Builds the booking details screen and the trips store it shares with the flight details. */
class ServicesComponentModule {
    /**
     * Returns a new repository on each call. The component keeps a single one.
     */
    fun provideTripsRepository(): TripsRepository = TripsRepository()

    /**
     * Resources are read once, when the screen is built.
     */
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider, repository: TripsRepository): BookingDetailsScreen =
        BookingDetailsScreen(uiContext, resourcesProvider.getResources(), repository)
}
