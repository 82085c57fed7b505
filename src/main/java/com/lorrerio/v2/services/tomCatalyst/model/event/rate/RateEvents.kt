/*
 * Two events without payload: each only fixes its EventCode, RATE_ME or RATE_NO_THANK_YOU, and
 * passes BaseEventData to BaseTomCatalystEvent unchanged.
 */
package com.lorrerio.v2.services.tomCatalyst.model.event.rate

import com.lorrerio.v2.services.tomCatalyst.EventCode
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseEventData
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseTomCatalystEvent

// The rate-the-app dialog.

class RateMe(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.RATE_ME, baseEventData)

class RateNoThankYou(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.RATE_NO_THANK_YOU, baseEventData)
