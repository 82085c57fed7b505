package com.lorrerio.v2.services.tomCatalyst.model.event

import com.lorrerio.service.flavorvariant.FlavorVariant

/**
 * The fields that every Tom Catalyst event carries: who (installation and user), where (market,
 * environment), on what (OS and app version, flavour when known) and in which session.
 */
class BaseEventData private constructor(
    val uuid: String,
    val marketCode: String,
    val marketRegion: String,
    val osVersion: String,
    val appVersion: String,
    val userId: String,
    val sessionId: String,
    val eventEnv: String,
    val flavorVariant: FlavorVariant?,
) {
    /**
     * Key order here is the order in the payload. flavorVariant is sent by its enum name, or null
     * when unknown.
     */
    fun toMap(): Map<String, Any?> = linkedMapOf(
        "uuid" to uuid,
        "marketCode" to marketCode,
        "marketRegion" to marketRegion,
        "osVersion" to osVersion,
        "appVersion" to appVersion,
        "userId" to userId,
        "sessionId" to sessionId,
        "eventEnv" to eventEnv,
        "flavorVariant" to flavorVariant?.name,
    )

    companion object {
        // The only way to build the data, since the constructor is private.
        fun create(
            uuid: String,
            marketCode: String,
            marketRegion: String,
            osVersion: String,
            appVersion: String,
            userId: String,
            sessionId: String,
            eventEnv: String,
            flavorVariant: FlavorVariant?,
        ): BaseEventData = BaseEventData(
            uuid, marketCode, marketRegion, osVersion, appVersion, userId, sessionId, eventEnv, flavorVariant
        )
    }
}
