package com.lorrerio.v2.hotels.v2.booking.infrastructure

import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService
import com.lorrerio.v2.infrastructure.hotels.booking.BookingUrlRequest
import com.lorrerio.v2.infrastructure.hotels.booking.NewBookingUrlRemoteDataSource
import com.lorrerio.v2.infrastructure.hotels.booking.OldBookingUrlLocalDataStore

/**
 * The booking page of a hotel offer. When the remote configuration turns the hotel pricing
 * redirect on, the booking service gives the URL; otherwise (or while the configuration is not
 * known) the app builds it as before.
 */
class BookingUrlRepository(
    private val remoteConfigService: BizonRemoteConfigService,
    private val oldStore: OldBookingUrlLocalDataStore,
    private val newSource: NewBookingUrlRemoteDataSource
) {

    /**
     * Reads the flag on every call, so a configuration that arrives later switches the next URL to
     * the booking service without a new repository.
     */
    suspend fun getBookingUrl(request: BookingUrlRequest): String =
        if (isRedirectEnabled()) newSource.getBookingUrl(request)
        else oldStore.getBookingUrl(request)

    /**
     * A null configuration, or any missing level of it, counts as off: only an explicit true turns
     * the redirect on.
     */
    private fun isRedirectEnabled(): Boolean =
        remoteConfigService.configuration?.hotels?.pricing?.redirectEnabled == true
}
