/*
 * Kinds of extra service shown in the summary, such as priorities.
 */
package com.solvotix.flights.presentation.model.middlestep.summary.amenity

enum class MiddleStepAmenityType {
    SeatSelection,
    CheckInPriority,
    LoungeAccess,
    BoardingPriority,
}
