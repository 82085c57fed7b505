/*
 * Connects the route map module to the screen's view: bindView sets the title, start attaches the
 * view, and stop detaches it.
 */
package com.lorrerio.v2.presentation.deals.map.route.screen

import com.lorrerio.v2.presentation.deals.map.route.module.DealsRouteMapModule
import com.lorrerio.v2.presentation.shared.components.Screen

/** A deal's route map, [title] in the toolbar. The module runs once, on the first start. */
class DealsRouteMapScreen(
    private val title: String,
    private val routeMapModule: DealsRouteMapModule,
) : Screen<DealsRouteMapScreenView> {

    /**
     * Null before bindView; a start before then runs the module without an attached view.
     */
    private var view: DealsRouteMapScreenView? = null
    private var running = false

    override fun bindView(view: DealsRouteMapScreenView) {
        this.view = view
        view.toolbar.title = title
    }

    override fun start() {
        view?.let { routeMapModule.attachView(it) }
        if (!running) {
            running = true
            routeMapModule.run()
        }
    }

    override fun stop() {
        routeMapModule.detachView()
    }
}
