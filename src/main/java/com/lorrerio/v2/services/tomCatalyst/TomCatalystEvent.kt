package com.lorrerio.v2.services.tomCatalyst

/**
 * One event for the app's own analytics backend (Tom Catalyst): its code and the fields it sends.
 */
interface TomCatalystEvent {
    val eventCode: EventCode

    /** The event's fields, as sent to the backend (code and base data included). */
    fun payload(): Map<String, Any?>
}
