/*
 * An amenity of a segment: its kind and the detail matching it.
 */
package com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity

data class SegmentAmenity(
    val type: SegmentAmenityType,
    val variant: SegmentAmenityVariant,
)
