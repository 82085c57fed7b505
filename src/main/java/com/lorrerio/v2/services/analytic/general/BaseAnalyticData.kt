package com.lorrerio.v2.services.analytic.general

import com.lorrerio.service.flavorvariant.FlavorVariant
import kotlinx.serialization.Serializable

/**
 * The fields every analytics event carries about the app and its user: installation id, market,
 * user and environment. The app log keeps the latest of them in a repository, from which the area
 * loggers (hotels, insurance, user zone) read them when they build their events.
 */
@Serializable
data class BaseAnalyticData(
    val uuid: String,
    val marketCode: String,
    val marketRegion: String,
    val appVersion: String,
    val userId: String = "",
    val eventEnv: String = "",
    val flavorVariant: FlavorVariant? = null,
)
