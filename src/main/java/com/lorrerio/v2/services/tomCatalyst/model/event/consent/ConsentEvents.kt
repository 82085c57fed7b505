/*
 * Event classes for the consents dialog. None adds fields, so each payload is its event code
 * followed by the base data.
 */
package com.lorrerio.v2.services.tomCatalyst.model.event.consent

import com.lorrerio.v2.services.tomCatalyst.EventCode
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseEventData
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseTomCatalystEvent

// The consents dialog: shown, accepted, declined.

class ConsentsDisplayed(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.CONSENTS_DISPLAYED, baseEventData)

class ConsentsAccepted(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.CONSENTS_ACCEPTED, baseEventData)

/**
 * Declining is a separate code, not a flag on the accepted event.
 */
class ConsentsDeclined(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.CONSENTS_DECLINED, baseEventData)
