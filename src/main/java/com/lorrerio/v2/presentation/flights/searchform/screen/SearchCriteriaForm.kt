package com.lorrerio.v2.presentation.flights.searchform.screen

import com.lorrerio.v2.autocomplete.domain.capabilities.Place

/**
 * The flight search form: the trip (one-way, round or multi-city), its places, dates, passengers
 * and class, kept and checked by the flight search form service and, once searched, handed to the
 * offers screen.
 */
interface SearchCriteriaForm {

    /**
     * The form screen's interface: besides the base screen's calls, it takes the autocomplete's
     * picked place and the link the form was opened by.
     */
    interface Screen : com.lorrerio.v2.presentation.shared.components.Screen<SearchCriteriaFormScreenView> {
        /** A place came back from the autocomplete for the origin ([departure]) or the destination. */
        fun onPlacePicked(departure: Boolean, place: Place)

        /** The form was opened by an app link whose query names criteria (departure, arrival, dates, passengers). */
        fun onLinkOpened(link: android.net.Uri)
    }
}
