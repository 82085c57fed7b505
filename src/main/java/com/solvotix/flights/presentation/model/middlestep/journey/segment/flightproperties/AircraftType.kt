/*
 * Kinds of vehicle a segment can use, including buses and trains besides aircraft.
 */
package com.solvotix.flights.presentation.model.middlestep.journey.segment.flightproperties

enum class AircraftType {
    Bus,
    Helicopter,
    Jumbo,
    LargerRegionalJet,
    Narrowbody,
    SmallerRegionalJet,
    Train,
    TurboProp,
    Widebody,
}
