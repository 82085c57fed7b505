package com.lorrerio.v2.presentation.common.universalmap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.gms.maps.model.LatLng
import com.lorrerio.v2.databinding.ViewUniversalMapBinding

/**
 * The app's map: its layout holds the container the map fragment goes in. Map tiles need Play
 * services, which this host doesn't have, so the view keeps the markers it is given (and where it
 * is centred) as data for whoever reads them.
 */
class UniversalMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: ViewUniversalMapBinding = ViewUniversalMapBinding.inflate(LayoutInflater.from(context), this)

    data class Marker(val position: LatLng, val title: String)

    private val shownMarkers = mutableListOf<Marker>()
    /**
     * A read-only view of the current markers; it changes with the next showMarkers call.
     */
    val markers: List<Marker> get() = shownMarkers

    var center: LatLng? = null
        private set

    /**
     * Copies the list, so later changes to the caller's list don't show here. The centre is the
     * first marker's position, null for an empty list. Titles "A" and "B" give the description "A,
     * B".
     */
    fun showMarkers(markers: List<Marker>) {
        shownMarkers.clear()
        shownMarkers.addAll(markers)
        center = markers.firstOrNull()?.position
        contentDescription = markers.joinToString { it.title }
    }
}
