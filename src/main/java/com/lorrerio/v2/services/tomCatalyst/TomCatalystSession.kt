package com.lorrerio.v2.services.tomCatalyst

import kotlinx.serialization.Serializable

/**
 * The stored Tom Catalyst session: its id and when the app last sent an event in it (epoch
 * millis).
 */
@Serializable
data class TomCatalystSession(
    val id: String,
    val lastActivityMillis: Long
)
