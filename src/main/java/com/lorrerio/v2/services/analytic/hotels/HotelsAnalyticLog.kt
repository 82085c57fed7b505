package com.lorrerio.v2.services.analytic.hotels

/** Analytics of the hotels area. */
interface HotelsAnalyticLog {
    fun logSearchFormOpened()
}
