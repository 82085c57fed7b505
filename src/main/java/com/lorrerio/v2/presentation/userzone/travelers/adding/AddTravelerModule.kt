/*
 * Creates the traveller form screen from the UI context and the app resources.
 */
package com.lorrerio.v2.presentation.userzone.travelers.adding

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredViewModelFactory
import com.lorrerio.v2.presentation.userzone.travelers.adding.screen.AddTravelerScreen

/** Builds the screen that adds or edits a co-traveller. */
class AddTravelerModule {
    /**
     * The screen and its access-expired view model factory both take their resources from
     * resources.getResources().
     */
    fun provideScreen(context: UIContext, resources: ResourcesProvider): AddTravelerScreen =
        AddTravelerScreen(context, resources.getResources(), AccessExpiredViewModelFactory(resources.getResources()))
}
