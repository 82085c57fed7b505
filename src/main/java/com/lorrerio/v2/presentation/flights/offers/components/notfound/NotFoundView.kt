package com.lorrerio.v2.presentation.flights.offers.components.notfound

/** The no-results view of the flight offers. */
interface NotFoundView {
    /** Told when the user asks to check flexible dates. */
    interface ActionListener {
        /**
         * Carries no data; the owner of the listener decides what the check starts.
         */
        fun onCheck()
    }
}
