/*
 * QsfEnter carries only the base event data. QsfClick overrides fields() with the confirmed form's
 * toMap(), the same data type that SearchNotFound in the flight events reports.
 */
package com.lorrerio.v2.services.tomCatalyst.model.event.qsf

import com.lorrerio.v2.services.analytic.flights.SearchFormConfirmedData
import com.lorrerio.v2.services.tomCatalyst.EventCode
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseEventData
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseTomCatalystEvent

// The quick search form (flights): entered and confirmed.

class QsfEnter(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.QSF_ENTER, baseEventData)

class QsfClick(
    val data: SearchFormConfirmedData,
    baseEventData: BaseEventData,
) : BaseTomCatalystEvent(EventCode.QSF_CLICK, baseEventData) {
    override fun fields(): Map<String, Any?> = data.toMap()
}
