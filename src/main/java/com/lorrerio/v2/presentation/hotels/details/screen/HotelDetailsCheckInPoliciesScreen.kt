/*
 * Drives the check-in policies tab: start attaches the policies module to the view in the bound
 * screen's binding and runs it, and stop detaches it.
 */
package com.lorrerio.v2.presentation.hotels.details.screen

import com.lorrerio.v2.presentation.hotels.details.checkinpolicies.module.CheckInPoliciesModule
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen

/** The check-in policies, in their own tab of the hotel details. */
class HotelDetailsCheckInPoliciesScreen(
    @Suppress("unused") private val uiContext: UIContext,

    private val module: CheckInPoliciesModule,
) : Screen<HotelDetailsCheckInPoliciesScreenView> {

    private var view: HotelDetailsCheckInPoliciesScreenView? = null

    override fun bindView(view: HotelDetailsCheckInPoliciesScreenView) {
        this.view = view
    }

    override fun start() {
        view?.let { module.attachView(it.binding.policiesModule) }
        module.run()
    }

    /**
     * Only the module's view is detached; the stored screen view stays, so a later start attaches
     * it again.
     */
    override fun stop() {
        module.detachView()
    }
}
