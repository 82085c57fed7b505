package com.lorrerio.v2.services.tomCatalyst.model.event

import com.lorrerio.v2.services.tomCatalyst.EventCode
import com.lorrerio.v2.services.tomCatalyst.TomCatalystEvent

/**
 * Common shape of the Tom Catalyst events: the code, the base data, and the event's own fields
 * ([fields]), which go into the payload after the base data.
 */
abstract class BaseTomCatalystEvent(
    override val eventCode: EventCode,
    val baseEventData: BaseEventData,
) : TomCatalystEvent {
    /**
     * No own fields by default; the payload is then the code plus the base data.
     */
    protected open fun fields(): Map<String, Any?> = emptyMap()

    /**
     * Order: eventCode, base data, own fields. On a repeated key the later map wins, so an own
     * field named like a base key (e.g. "uuid") replaces it.
     */
    override fun payload(): Map<String, Any?> =
        linkedMapOf<String, Any?>("eventCode" to eventCode.code) + baseEventData.toMap() + fields()
}
