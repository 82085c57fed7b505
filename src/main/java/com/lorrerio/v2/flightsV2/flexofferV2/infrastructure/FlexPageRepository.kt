package com.lorrerio.v2.flightsV2.flexofferV2.infrastructure

import com.lorrerio.v2.flightsV2.flexofferV2.capabilities.FlexPage
import com.lorrerio.v2.flightsV2.flexofferV2.capabilities.FlexSearchCriteria

/**
 * Gives the flex calendar of one search; the caller decides whether cached prices may be used.
 */
interface FlexPageRepository {
    /** [isRefresh] asks for prices fetched anew instead of cached ones. */
    suspend fun getFlexPage(criteria: FlexSearchCriteria, isRefresh: Boolean): FlexPage
}
