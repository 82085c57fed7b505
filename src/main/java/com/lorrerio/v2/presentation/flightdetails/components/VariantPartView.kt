package com.lorrerio.v2.presentation.flightdetails.components

import android.view.View

/**
 * One part of a flight variant in the details list (departure, segment, stopover, arrival): the
 * view that the details container adds.
 */
interface VariantPartView {
    /**
     * FlightDetailsView adds this view to its container as it is, one per part.
     */
    val view: View
}
