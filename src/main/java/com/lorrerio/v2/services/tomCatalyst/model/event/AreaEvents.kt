package com.lorrerio.v2.services.tomCatalyst.model.event

import com.lorrerio.v2.services.tomCatalyst.EventCode

/** The hotels search form was opened. */
class HotelsSearchFormOpened(baseEventData: BaseEventData) :
    BaseTomCatalystEvent(EventCode.HOTELS_SEARCH_FORM_OPENED, baseEventData)

/**
 * An insurance was bought. Amounts are sent as "amount currency" texts; a missing one is sent as
 * null.
 */
class InsurancePurchase(
    baseEventData: BaseEventData,
    val person: String?,
    val expense: String?,
    val period: String,
    val zone: String,
    val orderPrice: String?,
) : BaseTomCatalystEvent(EventCode.INSURANCE_PURCHASE, baseEventData) {
    /**
     * period and zone are always present. person, expense and orderPrice may be null and are sent
     * as null.
     */
    override fun fields(): Map<String, Any?> = linkedMapOf(
        "person" to person,
        "expense" to expense,
        "period" to period,
        "zone" to zone,
        "orderPrice" to orderPrice,
    )
}
