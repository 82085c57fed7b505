package com.solvotix.flights.presentation.model.middlestep.journey.segment.amenity

/** The kind-specific detail of a [SegmentAmenity]; its class matches the amenity's [SegmentAmenityType]. */
interface SegmentAmenityVariant
