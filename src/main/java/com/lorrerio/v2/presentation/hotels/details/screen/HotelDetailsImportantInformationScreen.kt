/*
 * Drives the important information tab: start attaches the module to the information module view
 * of the bound screen view and runs it, and stop detaches it.
 */
package com.lorrerio.v2.presentation.hotels.details.screen

import com.lorrerio.v2.presentation.hotels.details.importantinformation.module.ImportantInformationModule
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen

/** The important information, in its own tab of the hotel details. */
class HotelDetailsImportantInformationScreen(
    @Suppress("unused") private val uiContext: UIContext,

    private val module: ImportantInformationModule,
) : Screen<HotelDetailsImportantInformationsScreenView> {

    private var view: HotelDetailsImportantInformationsScreenView? = null

    override fun bindView(view: HotelDetailsImportantInformationsScreenView) {
        this.view = view
    }

    override fun start() {
        view?.let { module.attachView(it.binding.informationModule) }
        // Runs after attaching and on every start, so each start loads the notes again.
        module.run()
    }

    override fun stop() {
        module.detachView()
    }
}
