package com.lorrerio.v2.presentation.events

/** What kind of place a [Destination] names. */
enum class GeopositionType {
    /**
     * Names are mixed case as written, and renaming one changes what name() and valueOf() give.
     */
    City,
    Airport,
    Hotel,
    Region,
}
