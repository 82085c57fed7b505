/*
 * Groups the price, duration and score sorting options decoded from a search result.
 */
package com.solvotix.flights.data.datasource.remote.response.searchresult.sorting

import kotlinx.serialization.Serializable

@Serializable
data class Sorting(
    val price: SortingOption,
    val duration: SortingOption,
    val score: SortingOption
)
