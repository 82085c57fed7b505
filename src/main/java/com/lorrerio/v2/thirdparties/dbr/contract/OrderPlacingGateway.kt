package com.lorrerio.v2.thirdparties.dbr.contract

/**
 * Contract of the booking (DBR) backend for placing a flight order: what is sent for an order and
 * how the answer reads. BookingServiceClient does the HTTP call.
 */
interface OrderPlacingGateway {

    data class Passenger(
        val type: String,
        val firstName: String,
        val lastName: String,
        val birthDate: String?
    )

    data class Order(
        val offerId: String,
        val tripId: String,
        val email: String,
        val phone: String?,
        val passengers: List<Passenger>
    )

    /** The body the backend gets; [OrderRequest.path] is relative to the app's endpoint. */
    data class OrderRequest(val path: String, val body: Map<String, Any?>)

    /** The backend's answer as received. */
    data class OrderResponse(
        val orderId: String? = null,
        val status: String? = null,
        val paymentUrl: String? = null,
        val errors: List<String>? = null
    )

    sealed class OrderPlacingResult {
        data class Placed(val orderId: String, val paymentUrl: String?) : OrderPlacingResult()
        data class Rejected(val reasons: List<String>) : OrderPlacingResult()
    }

    fun createOrderRequest(order: Order): OrderRequest

    fun readOrderResponse(response: OrderResponse): OrderPlacingResult
}

/**
 * The DBR contract: the order goes to flights/booking/orders; an answer with an order id and no
 * errors is a placed order, anything else is rejected with the backend's reasons.
 */
class DbrOrderPlacingGateway : OrderPlacingGateway {

    override fun createOrderRequest(order: OrderPlacingGateway.Order): OrderPlacingGateway.OrderRequest {
        // Throws IllegalArgumentException before anything is built.
        require(order.passengers.isNotEmpty()) { "An order needs at least one passenger" }
        return OrderPlacingGateway.OrderRequest(
            path = "flights/booking/orders",
            body = mapOf(
                "offerId" to order.offerId,
                "tripId" to order.tripId,
                "contact" to mapOf("email" to order.email, "phone" to order.phone),
                "passengers" to order.passengers.map {
                    // birthDate is always included and may be null.
                    mapOf(
                        "type" to it.type,
                        "firstName" to it.firstName,
                        "lastName" to it.lastName,
                        "birthDate" to it.birthDate
                    )
                }
            )
        )
    }

    override fun readOrderResponse(response: OrderPlacingGateway.OrderResponse): OrderPlacingGateway.OrderPlacingResult {
        val errors = response.errors.orEmpty()
        val orderId = response.orderId
        // An order is placed only if it has a non-empty id, no errors and a status other than
        // REJECTED (any case).
        return if (orderId.isNullOrEmpty() || errors.isNotEmpty() || response.status.equals("REJECTED", ignoreCase = true))
            // Reasons are the errors, or else the status alone. Example: id "A1", no errors,
            // status "rejected" gives Rejected(["rejected"]); no id, no errors, no status gives
            // Rejected([]).
            OrderPlacingGateway.OrderPlacingResult.Rejected(errors.ifEmpty { listOfNotNull(response.status) })
        else
            OrderPlacingGateway.OrderPlacingResult.Placed(orderId, response.paymentUrl)
    }
}
