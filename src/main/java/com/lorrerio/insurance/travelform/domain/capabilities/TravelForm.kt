/*
 * Travel-insurance versions of the shared form id and confirmed-form type, so that the
 * InsuranceForms of this product is typed apart from the trip-cancellation one.
 */
package com.lorrerio.insurance.travelform.domain.capabilities

import com.lorrerio.insurance.shared.capabilities.ConfirmedInsuranceForm
import com.lorrerio.insurance.shared.capabilities.InsuranceFormId
import com.lorrerio.insurance.shared.capabilities.InsurancePeriod
import com.lorrerio.insurance.shared.capabilities.InsuranceZone
import com.lorrerio.shared.capabilities.Money

/**
 * InsuranceAPI passes this constructor as newId, so the id wraps the random UUID made in keep.
 */
class TravelFormId(private val id: String) : InsuranceFormId {
    override fun value(): String = id
}

/** A travel-insurance form confirmed on buying. */
class TravelFormConfirmed(period: InsurancePeriod, zone: InsuranceZone, orderPrice: Money?) :
    ConfirmedInsuranceForm(period, zone, orderPrice)
