/*
 * Renders the route map module's state on a vertical layout that is inflated from one layout
 * resource. ButterKnife binds the toolbar, the included map component and the error view during
 * init, and only after that is the map component's binding made from the bound view. Each render
 * call shows either the map or the error view, never both. It then clears the markers, draws one
 * marker per place, or fills the error view with the message and retry.
 */
package com.lorrerio.v2.presentation.deals.map.route.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.gms.maps.model.LatLng
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewMapComponentBinding
import com.lorrerio.v2.presentation.common.universalmap.UniversalMapView
import com.lorrerio.v2.presentation.deals.map.route.module.DealsRouteMapModule
import com.lorrerio.v2.presentation.shared.error.ErrorView
import com.lorrerio.v2.presentation.shared.error.ErrorViewImpl

/** The route map screen's view: the toolbar, the map with a marker at each end of the route, or the error. */
class DealsRouteMapScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), DealsRouteMapModule.View {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.view_map_component)
    lateinit var routeMapComponent: View

    @BindView(R.id.error_component)
    lateinit var errorView: ErrorViewImpl

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so mapComponent's
     * initializer below sees routeMapComponent only because ButterKnife binds it here first.
     * Moving that property above this block would read an unset lateinit and throw.
     */
    init {
        orientation = VERTICAL
        // attachToRoot is true, so the layout's children become children of this LinearLayout and
        // stack vertically.
        LayoutInflater.from(context).inflate(R.layout.view_deals_route_map_screen, this, true)
        ButterKnife.bind(this)
    }

    /** The included map component: the map and its scale bar. */
    private val mapComponent = ViewMapComponentBinding.bind(routeMapComponent)

    /**
     * Looked up under the map component's root on each access rather than kept in a field.
     */
    val mapView: UniversalMapView get() = mapComponent.root.findViewById(R.id.universalMapView)

    /**
     * The two visibility lines are exact opposites: an Error hides the map and shows the error
     * view, and any other state does the reverse.
     */
    override fun render(viewModel: DealsRouteMapModule.ViewModel) {
        mapComponent.root.visibility = if (viewModel is DealsRouteMapModule.ViewModel.Error) View.GONE else View.VISIBLE
        errorView.visibility = if (viewModel is DealsRouteMapModule.ViewModel.Error) View.VISIBLE else View.GONE
        // Loading passes an empty list so markers from an earlier Route are removed. For example,
        // a Route with two places gives two markers, each made from its latitude, longitude and
        // name.
        when (viewModel) {
            is DealsRouteMapModule.ViewModel.Loading -> mapView.showMarkers(emptyList())
            is DealsRouteMapModule.ViewModel.Route ->
                mapView.showMarkers(viewModel.places.map { UniversalMapView.Marker(LatLng(it.latitude, it.longitude), it.name) })
            is DealsRouteMapModule.ViewModel.Error ->
                errorView.render(ErrorView.ViewModel.Error(viewModel.message, null, viewModel.retryText, viewModel.retryAction))
        }
    }
}
