package com.lorrerio.core.flights.deals.dayoffers.form.capabilities

import com.lorrerio.core.flights.deals.shared.capabilities.Route

/** The search of the day-offers calendar: a route and the month (yyyy-MM) to show. */
data class DayOffersSearchCriteriaForm(
    val route: Route,
    val month: String,
)
