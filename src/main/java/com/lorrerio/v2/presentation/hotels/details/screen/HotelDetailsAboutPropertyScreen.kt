/*
 * Drives the about-property tab: bindView keeps the screen view, start attaches the module to the
 * module view nested in the view's binding and runs the module, and stop detaches it.
 */
package com.lorrerio.v2.presentation.hotels.details.screen

import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.hotels.details.aboutproperty.module.AboutPropertyModule
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen

/** About the property, in its own tab of the hotel details. */
class HotelDetailsAboutPropertyScreen(
    @Suppress("unused") private val uiContext: UIContext,
    @Suppress("unused") private val resourcesProvider: ResourcesProvider,
    private val module: AboutPropertyModule,
) : Screen<HotelDetailsAboutPropertyScreenView> {

    private var view: HotelDetailsAboutPropertyScreenView? = null

    override fun bindView(view: HotelDetailsAboutPropertyScreenView) {
        this.view = view
    }

    override fun start() {
        // With no view bound yet, the module still runs but has no view attached.
        view?.let { module.attachView(it.binding.aboutPropertyModule) }
        module.run()
    }

    override fun stop() {
        module.detachView()
    }
}
