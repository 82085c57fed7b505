package com.lorrerio.v2.services.criteo

import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider
import com.lorrerio.v2.infrastructure.ApplicationNameProvider
import com.lorrerio.v2.infrastructure.DeviceInfoProvider
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import com.lorrerio.v2.services.analytic.RecordedAnalyticsEvent
import com.lorrerio.v2.services.crashlogger.CrashLogger
import io.ktor.client.HttpClient

/**
 * Stand-in for the Criteo events API client: the Criteo service is out of reach here, so nothing
 * is sent over [httpClient]; each event is recorded, in order, in [events] (readable by tests),
 * with the fields the real client adds to every event (app, device, partner, advertising id).
 */
open class CriteoAnalyticsClient(
    private val applicationNameProvider: ApplicationNameProvider,
    private val appKey: String,
    private val deviceInfoProvider: DeviceInfoProvider,
    private val partnerDataProvider: PartnerDataProvider,
    private val advertisingIdProvider: AdvertisingIdProvider,
    @Suppress("UNUSED_PARAMETER") httpClient: HttpClient,
    private val crashLogger: CrashLogger,
) {
    /**
     * Guarded by this object's lock. send adds to it and the events getter copies it.
     */
    private val recorded = mutableListOf<RecordedAnalyticsEvent>()

    val events: List<RecordedAnalyticsEvent>
        /**
         * The copy is taken under the lock, so readers never see the list change while they
         * iterate.
         */
        @Synchronized get() = recorded.toList()

    open fun send(eventName: String, params: Map<String, Any?> = emptyMap()) {
        try {
            // Map plus puts params after the base fields, so a param with a base key wins: params
            // holding "app_key" replace [appKey].
            val event = RecordedAnalyticsEvent(
                eventName,
                linkedMapOf<String, Any?>(
                    "app_name" to applicationNameProvider.packageName,
                    "app_key" to appKey,
                    "device_model" to "${deviceInfoProvider.manufacturer} ${deviceInfoProvider.model}",
                    "os_version" to deviceInfoProvider.osVersion,
                    "partner_id" to partnerDataProvider.getPartnerId(),
                    "advertising_id" to advertisingIdProvider.advertisingId(),
                ) + params
            )
            // Only the add is locked, so the provider calls above run outside the lock.
            synchronized(this) { recorded += event }
        } catch (e: Exception) {
            // A provider that throws while the event is built gets the failure reported, not
            // thrown, and no event is recorded.
            crashLogger.logException(e)
        }
    }
}
