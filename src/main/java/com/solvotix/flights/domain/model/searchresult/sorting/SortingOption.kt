/*
 * Sort choice with optional price and duration values and two flags.
 */
package com.solvotix.flights.domain.model.searchresult.sorting

data class SortingOption(
    val price: Double?,
    val duration: Int?,
    val isSelected: Boolean,
    val hasDescription: Boolean
)
