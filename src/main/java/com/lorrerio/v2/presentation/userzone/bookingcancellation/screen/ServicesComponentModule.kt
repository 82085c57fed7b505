/*
 * Supplies the cancellation screen, unwrapping ResourcesProvider so the screen receives Android
 * Resources directly.
 */
package com.lorrerio.v2.presentation.userzone.bookingcancellation.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the hotel cancellation screen. */
class ServicesComponentModule {
    fun provideScreen(uiContext: UIContext, resourcesProvider: ResourcesProvider): BookingCancellationScreen =
        BookingCancellationScreen(uiContext, resourcesProvider.getResources())
}
