/*
 * Each class pins an EventCode and copies its constructor values into fields(). The in-app events
 * carry the fallback flag, Notification also carries its numeric id, and the push click carries an
 * optional notification id. The two permission events override nothing and carry only what
 * BaseTomCatalystEvent gives.
 */
package com.lorrerio.v2.services.tomCatalyst.model.event.notification

import com.lorrerio.v2.services.tomCatalyst.EventCode
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseEventData
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseTomCatalystEvent

// In-app notifications (the update notice; fallback when shown from the bundled text), push notifications and the push permission.

class Notification(
    val id: Int,
    val fallback: Boolean,
    baseEventData: BaseEventData,
) : BaseTomCatalystEvent(EventCode.NOTIFICATION, baseEventData) {
    /**
     * linkedMapOf keeps id before fallback in the map's iteration order.
     */
    override fun fields(): Map<String, Any?> = linkedMapOf("id" to id, "fallback" to fallback)
}

class NotificationCloseClick(
    val fallback: Boolean,
    baseEventData: BaseEventData,
) : BaseTomCatalystEvent(EventCode.NOTIFICATION_CLOSE_CLICK, baseEventData) {
    override fun fields(): Map<String, Any?> = mapOf("fallback" to fallback)
}

class NotificationUpdateClick(
    val fallback: Boolean,
    baseEventData: BaseEventData,
) : BaseTomCatalystEvent(EventCode.NOTIFICATION_UPDATE_CLICK, baseEventData) {
    override fun fields(): Map<String, Any?> = mapOf("fallback" to fallback)
}

class PushNotificationClick(
    val notificationId: String?,
    baseEventData: BaseEventData,
) : BaseTomCatalystEvent(EventCode.PUSH_NOTIFICATION_CLICK, baseEventData) {
    /**
     * A null notificationId is kept as the value under the key rather than the key being dropped.
     */
    override fun fields(): Map<String, Any?> = mapOf("notificationId" to notificationId)
}

class PushPermissionAccepted(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.PUSH_PERMISSION_ACCEPTED, baseEventData)

class PushPermissionDeclined(baseEventData: BaseEventData) : BaseTomCatalystEvent(EventCode.PUSH_PERMISSION_DECLINED, baseEventData)
