/*
 * Loads the general information of the departure and the arrival and maps them to map places, or
 * shows an error whose retry loads again. loadRoute shows Loading first, so a retry shows progress
 * again. It then fetches both ends in one call, and the places come out in departure, arrival
 * order.
 */
package com.lorrerio.v2.presentation.deals.map.route.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.deals.infrastructure.DestinationDetailsProvider
import com.lorrerio.v2.presentation.deals.map.route.module.DealsRouteMapModule.ViewModel
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter

/** Finds where both ends of the route lie (the destinations' general information); without both, an error to retry. */
class DealsRouteMapModuleImpl(
    uiContext: UIContext,
    private val resources: Resources,
    private val departureCode: String,
    private val arrivalCode: String,
    private val destinationDetailsProvider: DestinationDetailsProvider,
) : ReactiveStatefulPresenter<DealsRouteMapModule.View, ViewModel>(
    uiContext.schedulers(),
    uiContext.dispatchers(),
    uiContext.applicationServices().eventBus(),
    uiContext.crashLogger()
), DealsRouteMapModule {

    override fun run() = loadRoute()

    private fun loadRoute() {
        updateState(ViewModel.Loading)
        // A missing end, even just one, gives the error; the route is drawn only when both places
        // are present.
        execute(
            { listOf(departureCode, arrivalCode).map { destinationDetailsProvider.getGeneralInformation(it) } },
            { ends ->
                if (ends.any { it == null }) showError()
                else updateState(ViewModel.Route(ends.filterNotNull().map {
                    DealsRouteMapModule.Place(it.content.cityName, it.location.latitude, it.location.longitude)
                }))
            },
            { error ->
                logError(error)
                // A thrown error is logged and then handled like a missing end.
                showError()
            }
        )
    }

    /**
     * The retry action reruns the whole load, including both ends.
     */
    private fun showError() = updateState(
        ViewModel.Error(resources.getString(R.string.deals_route_map_error), resources.getString(R.string.deals_retry)) { loadRoute() }
    )

    override fun onViewAttached(attachedView: DealsRouteMapModule.View) {}

    override fun renderContent(attachedView: DealsRouteMapModule.View, content: ViewModel) = attachedView.render(content)
}
