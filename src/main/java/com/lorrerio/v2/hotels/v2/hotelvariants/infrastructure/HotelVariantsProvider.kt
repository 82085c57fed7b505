/*
 * Fetches a hotel's rooms and price options with a GraphQL query and turns the untyped reply into
 * HotelVariantsResponse. getVariants builds the params map from the request, adds whether the user
 * is signed in, runs the query on the Apollo client and requires a hotelVariants object in the
 * reply. Each grouped variant's rooms and options are then parsed field by field. Ids and the
 * price amount are required and throw IllegalArgumentException when absent, while the other fields
 * fall back to null, empty, false or a value taken from the request.
 */
package com.lorrerio.v2.hotels.v2.hotelvariants.infrastructure

import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.userzone.access.LoggedUserDataProvider
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.infrastructure.clients.graphql.GraphQLDocumentQuery
import com.lorrerio.v2.infrastructure.clients.graphql.boolean
import com.lorrerio.v2.infrastructure.clients.graphql.fetch
import com.lorrerio.v2.infrastructure.clients.graphql.int
import com.lorrerio.v2.infrastructure.clients.graphql.obj
import com.lorrerio.v2.infrastructure.clients.graphql.objects
import com.lorrerio.v2.infrastructure.clients.graphql.string
import com.lorrerio.v2.localisation.priceformats.formatter.capabilities.CurrencyCode
import com.lorrerio.v2.localisation.priceformats.formatter.services.PriceFormattingService
import org.threeten.bp.LocalDate
import java.math.BigDecimal

/** The rooms and price options of one hotel for given dates and rooms. */
interface HotelVariantsProvider {
    /**
     * Throws when the reply or a required field is missing; HotelVariantsApi wraps the call in a
     * Result.
     */
    suspend fun getVariants(request: HotelVariantsRequest): HotelVariantsResponse
}

/**
 * hotelCode receives the hotel id value from HotelVariantsApi; the dates are sent as ISO strings
 * such as "2024-05-01".
 */
data class HotelVariantsRequest(
    val hotelCode: String,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val rooms: List<HotelForm.Room>,
    val currencyCode: CurrencyCode,
)

/**
 * Groups and their options keep the order in which the service returns them.
 */
data class HotelVariantsResponse(val groupedVariants: List<GroupedVariant>) {
    /** Rooms sold together and the options (board, payment, price) they can be booked with. */
    data class GroupedVariant(val rooms: List<Room>, val options: List<Option>)

    /**
     * name falls back to an empty string, while displayName, the guest limits and bedType stay
     * null when the service omits them.
     */
    data class Room(
        val id: String,
        val name: String,
        val displayName: String?,
        val maxAdults: Int?,
        val maxChildren: Int?,
        val bedType: String?,
        val photoUrls: List<String>,
    )

    /**
     * price is the raw amount used for sorting and the cheapest option; formattedPrice is the
     * service's own text or, when it is absent, one formatted locally from the amount and
     * currency.
     */
    data class Option(
        val id: String,
        val price: BigDecimal,
        val currencyCode: String,
        val formattedPrice: String,
        val isPricePerPax: Boolean,
        val hasFreeCancellation: Boolean,
        val freeCancellationDate: String?,
        val mealPlan: String?,
        val paymentType: String?,
        val bookingLocator: String?,
    )
}

/**
 * Runs the `HotelVariantsByParams` GraphQL query; a signed-in user is asked member prices.
 */
class ApolloHotelVariantsProvider(
    private val apolloClientProvider: ApolloClientProvider,
    private val environmentProvider: EnvironmentProvider,
    private val loggedUserDataProvider: LoggedUserDataProvider,
    private val priceFormattingService: PriceFormattingService,
) : HotelVariantsProvider {

    override suspend fun getVariants(request: HotelVariantsRequest): HotelVariantsResponse {
        // Rooms are sent as plain maps; e.g. one room of 2 adults and a 5-year-old becomes
        // [{adults=2, childrenAges=[5]}]. memberPrices follows the sign-in state at the time of
        // the call.
        val params = mapOf(
            "hotelCode" to request.hotelCode,
            "checkInDate" to request.checkInDate.toString(),
            "checkOutDate" to request.checkOutDate.toString(),
            "rooms" to request.rooms.map { mapOf("adults" to it.adults, "childrenAges" to it.childrenAges) },
            "currency" to request.currencyCode.value,
            "memberPrices" to loggedUserDataProvider.isUserLoggedIn(),
        )
        // A reply without hotelVariants throws IllegalStateException naming the operation.
        val variants = apolloClientProvider.get()
            .fetch(GraphQLDocumentQuery(OPERATION_NAME, DOCUMENT, mapOf("params" to params)))
            .obj("hotelVariants") ?: throw IllegalStateException("$OPERATION_NAME: no hotelVariants")

        // The request's currency is passed to every option as the fallback currency for prices
        // that leave it out.
        return HotelVariantsResponse(
            groupedVariants = variants.objects("groupedVariants").map { grouped ->
                HotelVariantsResponse.GroupedVariant(
                    rooms = grouped.objects("rooms").map(::parseRoom),
                    options = grouped.objects("options").map { parseOption(it, request.currencyCode) },
                )
            }
        )
    }

    /**
     * A room without an id fails with "room id"; only photos that have a medium src are kept, and
     * each src is made absolute.
     */
    private fun parseRoom(room: Map<String, Any?>) = HotelVariantsResponse.Room(
        id = requireNotNull(room.string("id")) { "room id" },
        name = room.string("name").orEmpty(),
        displayName = room.string("displayName"),
        maxAdults = room.int("maxAdults"),
        maxChildren = room.int("maxChildren"),
        bedType = room.string("bedType"),
        photoUrls = room.objects("photos").mapNotNull { it.obj("medium")?.string("src")?.let(::absoluteUrl) },
    )

    /**
     * Suspends because it may call priceFormattingService.format when the reply has no formatted
     * price.
     */
    private suspend fun parseOption(option: Map<String, Any?>, requestedCurrency: CurrencyCode): HotelVariantsResponse.Option {
        val price = requireNotNull(option.obj("price")) { "option price" }
        // The amount arrives as a string and is parsed exactly into BigDecimal; a non-numeric
        // amount throws NumberFormatException.
        val amount = BigDecimal(requireNotNull(price.string("amount")) { "option price amount" })
        // The price's own currency takes precedence; the requested one is used only when the reply
        // leaves it out.
        val currency = price.string("currency")?.let(::CurrencyCode) ?: requestedCurrency
        // Missing booleans count as false, so an option without hasFreeCancellation never passes
        // the free-cancellation filter. Meal plan and payment type take the name of their objects,
        // which the variant filters compare.
        return HotelVariantsResponse.Option(
            id = requireNotNull(option.string("id")) { "option id" },
            price = amount,
            currencyCode = currency.value,
            formattedPrice = price.string("format") ?: priceFormattingService.format(amount, currency),
            isPricePerPax = option.boolean("isPricePerPax") ?: false,
            hasFreeCancellation = option.boolean("hasFreeCancellation") ?: false,
            freeCancellationDate = option.string("freeCancellationDate"),
            mealPlan = option.obj("mealPlan")?.string("name"),
            paymentType = option.obj("paymentType")?.string("name"),
            bookingLocator = option.string("bookingLocator"),
        )
    }

    /** Photo paths the service gives relative to its host are made absolute. */
    private fun absoluteUrl(src: String): String =
        if (src.startsWith("http://") || src.startsWith("https://")) src else environmentProvider.environment.url(src)

    private companion object {
        const val OPERATION_NAME = "HotelVariantsByParams"
        // ${'$'} writes a literal dollar sign for the GraphQL variable, since a bare $ would start
        // a template in a Kotlin raw string.
        val DOCUMENT = """
            query HotelVariantsByParams(${'$'}params: HotelVariantInput!) { hotelVariants(params: ${'$'}params) {
            groupedVariants {
              rooms { id name displayName maxAdults maxChildren bedType photos { medium { src width height } } }
              options { id hasFreeCancellation isPricePerPax freeCancellationDate bookingLocator price { amount currency format } mealPlan { type name } paymentType { type name } } }
            } }
        """.trimIndent()
    }
}
