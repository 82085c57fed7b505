package com.lorrerio.v2.packages.domain.models

import com.lorrerio.v2.packages.domain.models.criteria.destination.DepartureDestination
import com.lorrerio.v2.portfolio.domain.models.criteria.DatesCriteria
import java.util.UUID

/** A packages search being put together, kept under its id while the user sets its criteria. */
data class PackagesOrder(
    val id: UUID,
    val criteria: Criteria,
) {
    /** What the search is run for; the last ones set are also kept for the next search. */
    data class Criteria(
        val departure: DepartureDestination.Unvalidated?,
        val dates: DatesCriteria.Unvalidated,
    )
}
