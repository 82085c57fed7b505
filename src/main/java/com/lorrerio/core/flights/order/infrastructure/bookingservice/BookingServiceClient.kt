package com.lorrerio.core.flights.order.infrastructure.bookingservice

import com.lorrerio.core.flights.infrastructure.JsonRequests
import com.lorrerio.v2.thirdparties.dbr.contract.OrderPlacingGateway
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import io.ktor.client.HttpClient

/**
 * Places flight orders with the booking service: the gateway shapes the request and reads the
 * answer, this client sends it over the app's Ktor client.
 */
class BookingServiceClient(
    httpClient: HttpClient,
    private val orderPlacingGateway: OrderPlacingGateway,
    environmentProvider: EnvironmentProvider
) {

    /**
     * Each instance has its own JsonRequests with a default Gson.
     */
    private val requests = JsonRequests(httpClient, environmentProvider)

    /**
     * The gateway supplies the path and body. A failure to send or parse propagates, and only a
     * parsed answer reaches readOrderResponse.
     */
    suspend fun placeOrder(order: OrderPlacingGateway.Order): OrderPlacingGateway.OrderPlacingResult {
        val request = orderPlacingGateway.createOrderRequest(order)
        val response = requests.post(request.path, request.body, OrderPlacingGateway.OrderResponse::class.java)
        return orderPlacingGateway.readOrderResponse(response)
    }
}
