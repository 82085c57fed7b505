/*
 * Each class fixes one EventCode for BaseTomCatalystEvent and passes the shared BaseEventData
 * through unchanged. FeedbackSendClick is the only one that adds data, by overriding fields() with
 * a single entry.
 */
package com.lorrerio.v2.services.tomCatalyst.model.event.feedback

import com.lorrerio.v2.services.tomCatalyst.EventCode
import com.lorrerio.v2.services.tomCatalyst.model.type.FeedbackType
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseEventData
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseTomCatalystEvent

// The feedback screen: shown, and the kind of feedback the user chose to send.

class FeedbackScreen(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.FEEDBACK_SCREEN, baseEventData)

class FeedbackSendClick(
    val feedbackValue: FeedbackType,
    baseEventData: BaseEventData,
) : BaseTomCatalystEvent(EventCode.FEEDBACK_SEND_CLICK, baseEventData) {
    /**
     * The entry holds the enum's analytics string, not the constant name. For example, BUG gives
     * "bug", the same text FeedbackType.fromValue matches.
     */
    override fun fields(): Map<String, Any?> = mapOf("feedbackValue" to feedbackValue.value)
}
