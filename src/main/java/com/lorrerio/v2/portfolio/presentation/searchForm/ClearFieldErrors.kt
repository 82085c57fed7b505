package com.lorrerio.v2.portfolio.presentation.searchForm

/** Which field's errors a form change clears before it is validated again. */
enum class ClearFieldErrors { Arrival, Departure, Room, Dates, None }
