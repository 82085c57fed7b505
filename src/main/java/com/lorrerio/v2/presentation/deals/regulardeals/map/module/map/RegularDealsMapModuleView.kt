/*
 * Puts a marker on the universal map for each deal that has both coordinates, labeled with its
 * city and price, and wires the close button to the given action. Deals missing either coordinate
 * get no marker.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.map.module.map

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.maps.model.LatLng
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewRegularDealsListMapModuleBinding
import com.lorrerio.v2.presentation.common.universalmap.UniversalMapView
import com.lorrerio.v2.presentation.deals.regulardeals.map.module.RegularDealsMapModule

/** The map of the deals: a marker per deal whose destination has a known place ("city, price"), and the close button. */
class RegularDealsMapModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewRegularDealsListMapModuleBinding =
        ViewRegularDealsListMapModuleBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Found after binding has inflated the layout, because property initializers run in order and
     * the map view is part of that layout.
     */
    val mapView: UniversalMapView = findViewById(R.id.universalMapView)

    fun show(deals: List<RegularDealsMapModule.DealPin>, onClose: () -> Unit) {
        // A deal missing its latitude or its longitude is skipped; for example, three deals where
        // one lacks a longitude give two markers.
        mapView.showMarkers(deals.mapNotNull { deal ->
            val latitude = deal.latitude ?: return@mapNotNull null
            val longitude = deal.longitude ?: return@mapNotNull null
            UniversalMapView.Marker(LatLng(latitude, longitude), "${deal.cityName}, ${deal.priceFrom}")
        })
        binding.closeButton.setOnClickListener { onClose() }
    }
}
