package com.lorrerio.v2.hotels.v2.offer.infrastructure

import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.userzone.access.LoggedUserDataProvider
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.infrastructure.clients.graphql.GraphQLDocumentQuery
import com.lorrerio.v2.infrastructure.clients.graphql.boolean
import com.lorrerio.v2.infrastructure.clients.graphql.double
import com.lorrerio.v2.infrastructure.clients.graphql.fetch
import com.lorrerio.v2.infrastructure.clients.graphql.int
import com.lorrerio.v2.infrastructure.clients.graphql.obj
import com.lorrerio.v2.infrastructure.clients.graphql.objects
import com.lorrerio.v2.infrastructure.clients.graphql.string
import com.lorrerio.v2.localisation.priceformats.formatter.capabilities.CurrencyCode
import com.lorrerio.v2.localisation.priceformats.formatter.infrastructure.CurrentMarketCurrencyCodeProvider
import com.lorrerio.v2.localisation.priceformats.formatter.services.PriceFormattingService
import com.lorrerio.v2.services.crashlogger.CrashLogger
import org.threeten.bp.LocalDate
import java.math.BigDecimal

/** Hotel offers of a region for given dates and rooms, one page at a time, with the filters the service offers. */
interface OfferProvider {
    suspend fun searchHotels(criteria: HotelSearchCriteria): HotelOfferPageResponse
}

data class HotelSearchCriteria(
    val regionId: String,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val rooms: List<HotelForm.Room>,
    val pageNumber: Int,
    val pageSize: Int,
    val sorting: String? = null,
    /** Selected filter options by filter group key. */
    val filters: Map<String, List<String>> = emptyMap(),
)

data class HotelOfferPageResponse(
    val pageNumber: Int,
    val totalCount: Int,
    val hotels: List<Hotel>,
    val filterGroups: List<FilterGroup>,
) {
    data class Hotel(
        val hotelCode: String,
        val metaCode: String?,
        val name: String,
        val category: Int?,
        val imageUrl: String?,
        val tripAdvisorScore: Double?,
        val tripAdvisorOpinions: Int?,
        val cityName: String?,
        val street: String?,
        val latitude: Double?,
        val longitude: Double?,
        val distance: String?,
        val mealPlan: String?,
        val hasFreeCancellation: Boolean,
        val price: BigDecimal,
        val currencyCode: String,
        val formattedPrice: String,
        val isPricePerPax: Boolean,
        val nightsCount: Int?,
    )

    data class FilterGroup(
        val key: String,
        val name: String,
        val type: String?,
        val isExpanded: Boolean,
        val options: List<FilterOption>,
    )

    data class FilterOption(val id: String, val name: String?, val count: Int?)
}

/**
 * Runs the `HotelSearchByRegion` GraphQL query. Prices are asked for in the market's currency and,
 * for a signed-in user, as member prices; a hotel entry that can't be read is logged and left out.
 * Filter groups open as the user left them, or as the service suggests when the user never
 * toggled them.
 */
class ApolloOfferProvider(
    private val apolloClientProvider: ApolloClientProvider,
    private val crashLogger: CrashLogger,
    private val loggedUserDataProvider: LoggedUserDataProvider,
    private val priceFormattingService: PriceFormattingService,
    private val environmentProvider: EnvironmentProvider,
    private val filterExpandStateRepository: HotelsFilterExpandStateRepository,
    private val currentMarketCurrencyCodeProvider: CurrentMarketCurrencyCodeProvider,
) : OfferProvider {

    override suspend fun searchHotels(criteria: HotelSearchCriteria): HotelOfferPageResponse {
        val currency = currentMarketCurrencyCodeProvider.currencyCode()
        val params = mapOf(
            "regionId" to criteria.regionId,
            "checkInDate" to criteria.checkInDate.toString(),
            "checkOutDate" to criteria.checkOutDate.toString(),
            "rooms" to criteria.rooms.map { mapOf("adults" to it.adults, "childrenAges" to it.childrenAges) },
            "currency" to currency.value,
            "memberPrices" to loggedUserDataProvider.isUserLoggedIn(),
            "pageNumber" to criteria.pageNumber,
            "pageSize" to criteria.pageSize,
            "sorting" to criteria.sorting,
            "filters" to criteria.filters.map { (key, values) -> mapOf("groupingKey" to key, "values" to values) },
        )
        val result = apolloClientProvider.get()
            .fetch(GraphQLDocumentQuery(OPERATION_NAME, DOCUMENT, mapOf("params" to params)))
            .obj("hotelsSearchByRegion") ?: throw IllegalStateException("$OPERATION_NAME: no hotelsSearchByRegion")

        return HotelOfferPageResponse(
            pageNumber = criteria.pageNumber,
            totalCount = result.int("totalCount") ?: 0,
            hotels = result.objects("hotels").mapNotNull { item ->
                try {
                    parseHotel(item, currency)
                } catch (e: Exception) {
                    crashLogger.logException(e)
                    null
                }
            },
            filterGroups = result.objects("filters").map(::parseFilterGroup),
        )
    }

    private suspend fun parseHotel(item: Map<String, Any?>, marketCurrency: CurrencyCode): HotelOfferPageResponse.Hotel {
        val hotel = requireNotNull(item.obj("hotel")) { "hotel" }
        val details = hotel.obj("details")
        val location = hotel.obj("location")
        val priceConditions = requireNotNull(item.obj("priceConditions")) { "priceConditions" }
        val price = requireNotNull(priceConditions.obj("price")) { "price" }
        val amount = BigDecimal(requireNotNull(price.string("amount")) { "price amount" })
        val currency = price.string("currency")?.let(::CurrencyCode) ?: marketCurrency
        return HotelOfferPageResponse.Hotel(
            hotelCode = requireNotNull(hotel.string("hotelCode")) { "hotelCode" },
            metaCode = hotel.string("metaCode"),
            name = details?.string("name").orEmpty(),
            category = details?.int("category"),
            imageUrl = details?.string("imageSrc")?.let(::absoluteUrl),
            tripAdvisorScore = details?.obj("tripAdvisorRating")?.double("score"),
            tripAdvisorOpinions = details?.obj("tripAdvisorRating")?.int("opinions"),
            cityName = location?.string("cityName"),
            street = location?.string("street"),
            latitude = location?.obj("coordinates")?.double("latitude"),
            longitude = location?.obj("coordinates")?.double("longitude"),
            distance = details?.obj("distance")?.string("formatted"),
            mealPlan = hotel.obj("mealPlan")?.string("name"),
            hasFreeCancellation = hotel.boolean("freeCancellation") ?: false,
            price = amount,
            currencyCode = currency.value,
            formattedPrice = price.string("format") ?: priceFormattingService.format(amount, currency),
            isPricePerPax = priceConditions.boolean("isPricePerPax") ?: false,
            nightsCount = item.int("nightsCount"),
        )
    }

    private fun parseFilterGroup(group: Map<String, Any?>): HotelOfferPageResponse.FilterGroup {
        val key = group.string("groupingKey") ?: group.string("groupName").orEmpty()
        return HotelOfferPageResponse.FilterGroup(
            key = key,
            name = group.string("displayName") ?: group.string("groupName").orEmpty(),
            type = group.string("type"),
            isExpanded = filterExpandStateRepository.isExpanded(key) ?: (group.boolean("expandFilters") ?: false),
            options = group.objects("options").mapNotNull { option ->
                option.string("id")?.let { HotelOfferPageResponse.FilterOption(it, option.string("displayName"), option.int("count")) }
            },
        )
    }

    /** Image paths the service gives relative to its host are made absolute. */
    private fun absoluteUrl(src: String): String =
        if (src.startsWith("http://") || src.startsWith("https://")) src else environmentProvider.environment.url(src)

    private companion object {
        const val OPERATION_NAME = "HotelSearchByRegion"
        val DOCUMENT = """
            query HotelSearchByRegion(${'$'}params: HotelRegionSearchRequestInput!) { hotelsSearchByRegion(params: ${'$'}params) {
            totalCount
            hotels { startDate endDate nightsCount
              priceConditions { isPricePerPax price { amount format currency } }
              hotel { metaCode hotelCode freeCancellation paymentType mealPlan { name type }
                details { name imageSrc category type distance { formatted } tripAdvisorRating { score opinions } }
                location { cityCode cityName countryCode countryName street coordinates { latitude longitude } } } }
            filters { __typename displayName groupName groupingKey expandFilters type
              ... on MultiSelectFilterGroup { options { __typename id count type ... on TextFilterOption { displayName } } }
              ... on TextFilterGroup { options { __typename id count type ... on TextFilterOption { displayName } } } }
            } }
        """.trimIndent()
    }
}
