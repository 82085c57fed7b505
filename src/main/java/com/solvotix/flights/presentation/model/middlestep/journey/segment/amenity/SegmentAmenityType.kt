/*
 * Kinds of amenity a segment can list, each with matching variant.
 */
package com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity

enum class SegmentAmenityType {
    Power,
    Beverages,
    Wifi,
    FreshFood,
    Entertainment,
    Cancellation,
    PersonalItem,
}
