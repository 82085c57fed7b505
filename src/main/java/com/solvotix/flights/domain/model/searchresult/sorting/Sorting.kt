/*
 * Holds one sorting option each for price, duration and score.
 */
package com.solvotix.flights.domain.model.searchresult.sorting

data class Sorting(
    val price: SortingOption,
    val duration: SortingOption,
    val score: SortingOption
)
