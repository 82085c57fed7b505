package com.lorrerio.v2.infrastructure.hotels.booking

import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.infrastructure.ApplicationTypeProvider
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import io.ktor.http.URLBuilder

/**
 * The booking page of a hotel offer as the app built it before the booking service gave out
 * URLs: the hotel booking path on the app's endpoint with the offer, partner, locale and
 * application type as parameters. Needs no call.
 */
class OldBookingUrlLocalDataStore(
    private val partnerDataProvider: PartnerDataProvider,
    private val environmentProvider: EnvironmentProvider,
    private val applicationTypeProvider: ApplicationTypeProvider
) {

    /**
     * Each value is URL-encoded and appended in this order; every call builds the URL anew from
     * the current partner, locale and environment.
     */
    fun getBookingUrl(request: BookingUrlRequest): String =
        URLBuilder(environmentProvider.environment.url(BOOKING_PATH)).apply {
            parameters.append("offerId", request.offerId)
            parameters.append("hotelId", request.hotelId)
            parameters.append("variantId", request.variantId)
            parameters.append("partner", partnerDataProvider.partnerId)
            parameters.append("locale", partnerDataProvider.locale.toLanguageTag())
            parameters.append("appType", applicationTypeProvider.applicationType)
        }.buildString()

    private companion object {
        const val BOOKING_PATH = "hotels/booking"
    }
}
