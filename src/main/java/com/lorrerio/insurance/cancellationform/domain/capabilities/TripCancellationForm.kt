/*
 * Trip-cancellation versions of the shared form id and confirmed-form types, so that
 * InsuranceForms for this product is typed apart from the travel one.
 */
package com.lorrerio.insurance.cancellationform.domain.capabilities

import com.lorrerio.insurance.shared.capabilities.ConfirmedInsuranceForm
import com.lorrerio.insurance.shared.capabilities.InsuranceFormId
import com.lorrerio.insurance.shared.capabilities.InsurancePeriod
import com.lorrerio.insurance.shared.capabilities.InsuranceZone
import com.lorrerio.shared.capabilities.Money

/**
 * InsuranceAPI passes this constructor as the newId of its forms, so the id wraps the random UUID
 * made in keep.
 */
class TripCancellationFormId(private val id: String) : InsuranceFormId {
    override fun value(): String = id
}

/** A trip-cancellation form confirmed on buying. */
class TripCancellationFormConfirmed(period: InsurancePeriod, zone: InsuranceZone, orderPrice: Money?) :
    ConfirmedInsuranceForm(period, zone, orderPrice)
