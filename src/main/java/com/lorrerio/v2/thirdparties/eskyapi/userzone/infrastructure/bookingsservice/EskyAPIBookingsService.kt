/*
 * Implements the bookings gateway by sending GraphQL queries and mutations through an Apollo
 * client and turning their results into gateway responses. Every operation wraps the suspending
 * call in runBlocking, so the calling thread waits until the response arrives. Response data for
 * the list, package-details and import operations goes to EskyAPIBookingsServiceResponseParser;
 * the crash logger and resources provider are passed along to it. Only buildBookingUrl makes no
 * network call: it builds its URL from the partner configuration.
 */
package com.lorrerio.v2.thirdparties.eskyapi.userzone.infrastructure.bookingsservice

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.lorrerio.Provider
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.userzone.bookings.infrastructure.BookingsServiceGateway
import com.lorrerio.userzone.bookings.infrastructure.CancelBookingRequest
import com.lorrerio.userzone.bookings.infrastructure.PackageDetailsRequest
import com.lorrerio.userzone.bookings.infrastructure.PackageDetailsResponse
import com.lorrerio.userzone.bookings.infrastructure.ResendBookingConfirmationRequest
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.config.endpoint.EndpointsRouter
import com.lorrerio.v2.infrastructure.clients.requireData
import com.lorrerio.v2.infrastructure.clients.apollo.executeForResponse
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.type.ImportMyBookingInput
import com.lorrerio.v2.userzone.BookingsListQuery
import com.lorrerio.v2.userzone.CancelHotelBookingMutation
import com.lorrerio.v2.userzone.ImportBookingMutation
import com.lorrerio.v2.userzone.PackageDetailsQuery
import com.lorrerio.v2.userzone.ResendBookingConfirmationQuery
import kotlinx.coroutines.runBlocking

class EskyAPIBookingsService(
    private val eskyApiClientProvider: Provider<ApolloClient>,
    private val crashLogger: CrashLogger,
    private val resourcesProvider: ResourcesProvider,
    private val partnerConfigProvider: PartnerConfigProvider,
) : com.lorrerio.userzone.bookings.infrastructure.BookingsServiceGateway {

    /**
     * A getter rather than a stored value, so each operation asks the provider for a client at the
     * moment it runs.
     */
    private val client: ApolloClient get() = eskyApiClientProvider.get()

    /**
     * Asks the server to send the booking's confirmation again.
     */
    override fun resendBookingConfirmation(
        request: com.lorrerio.userzone.bookings.infrastructure.ResendBookingConfirmationRequest
    ) {
        // Only completion matters here: the returned data is discarded and the method returns
        // Unit.
        runBlocking { client
            .query(ResendBookingConfirmationQuery(request.bookingId)).executeForResponse().requireData()
        }
    }

    override fun buildBookingUrl(bookingId: String): String {
        // The resolved endpoint URL is used as a format template that receives bookingId. For
        // example, a template ending in "/booking/%s" with bookingId "ABC" yields
        // ".../booking/ABC".
        return EndpointsRouter.resolveUrl(endpoint = partnerConfigProvider.getPartnerConfig().endpoints.bookingDetails).format(bookingId)
    }

    /**
     * The list query takes no arguments, so the request reaches only the parser, along with the
     * fetched data.
     */
    override fun listBookings(
        request: BookingsServiceGateway.BookingsListRequest
    ): BookingsServiceGateway.BookingsListResponse {
        return runBlocking {
            EskyAPIBookingsServiceResponseParser.parseBookingsList(
                data = client.query(BookingsListQuery()).executeForResponse().requireData(),
                crashLogger = crashLogger,
                request = request,
            )
        }
    }

    /**
     * The gateway's bookingId is sent as the query's id argument.
     */
    override fun getPackageDetails(request: PackageDetailsRequest): PackageDetailsResponse {
        return runBlocking {
            EskyAPIBookingsServiceResponseParser.parsePackageDetails(
                data = client.query(
                    PackageDetailsQuery(
                        id = request.bookingId
                    )
                ).executeForResponse().requireData(),
                crashLogger = crashLogger,
                resourcesProvider = resourcesProvider,
            )
        }
    }

    override fun cancelBooking(request: CancelBookingRequest): Boolean {
        return runBlocking {
            // runBlocking returns the mutation data, and a null cancelHotelBooking field is
            // reported as false, not as success.
            client.mutation(CancelHotelBookingMutation(request.bookingId)).executeForResponse().requireData()
        }.cancelHotelBooking ?: false
    }

    override fun importBooking(
        request: BookingsServiceGateway.ImportBookingRequest
    ): BookingsServiceGateway.ImportBookingResponse {
        // idReference is wrapped in Optional.present, so the input object is always sent
        // explicitly with the mutation.
        return runBlocking {
            EskyAPIBookingsServiceResponseParser.parseImportBooking(
                data = client.mutation(ImportBookingMutation(Optional.present(ImportMyBookingInput(
                    idReference = request.idReference,
                )))).executeForResponse().requireData(),
            )
        }
    }
}
