/*
 * Declares the insurance purchase event; the money amounts may be null, while period and zone are
 * always given.
 */
package com.lorrerio.v2.services.analytic.insurance

import com.lorrerio.shared.capabilities.Money

/** Analytics of the insurance area. */
interface InsuranceAnalyticLog {
    fun logInsurancePurchase(
        person: Money?,
        expense: Money?,
        period: String,
        zone: String,
        orderPrice: Money?,
    )
}
