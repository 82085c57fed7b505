/*
 * One sorting option: optional price and duration figures plus selected and description flags.
 */
package com.solvotix.flights.data.datasource.remote.response.searchresult.sorting

import kotlinx.serialization.Serializable

@Serializable
data class SortingOption(
    val price: Double?,
    val duration: Int?,
    val isSelected: Boolean,
    val hasDescription: Boolean,
)
