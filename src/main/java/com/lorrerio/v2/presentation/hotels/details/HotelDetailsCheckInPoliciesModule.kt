/*
 * Supplies the check-in policies tab with its presenter and screen. HotelDetailsApi and
 * ResourcesProvider are not built here; they arrive as parameters from the graph this module is
 * attached to.
 */
package com.lorrerio.v2.presentation.hotels.details

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.hotels.v2.hoteldetails.HotelDetailsApi
import com.lorrerio.v2.presentation.hotels.details.checkinpolicies.module.CheckInPoliciesModule
import com.lorrerio.v2.presentation.hotels.details.checkinpolicies.module.CheckInPoliciesModuleImpl
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsCheckInPoliciesScreen
import com.lorrerio.v2.presentation.shared.UIContext

/** Builds the check-in policies tab of the hotel details. */
class HotelDetailsCheckInPoliciesModule {

    /**
     * Builds the presenter that reads the check-in and check-out hours from the hotel details and
     * formats them with string resources.
     */
    fun providePoliciesModule(
        uiContext: UIContext,
        hotelDetailsApi: HotelDetailsApi,
        resourcesProvider: ResourcesProvider,
    ): CheckInPoliciesModule = CheckInPoliciesModuleImpl(uiContext, hotelDetailsApi, resourcesProvider)

    /**
     * The screen receives the presenter from providePoliciesModule, so both are built within one
     * graph.
     */
    fun provideScreen(uiContext: UIContext, checkInPoliciesModule: CheckInPoliciesModule): HotelDetailsCheckInPoliciesScreen =
        HotelDetailsCheckInPoliciesScreen(uiContext, checkInPoliciesModule)
}
