/*
 * Defines the paged hotel search of a region and its GraphQL implementation. The offer layer
 * builds one HotelSearchCriteria per page, and ApolloOfferProvider turns it into the
 * HotelSearchByRegion query. It then checks the response for errors and missing data and maps each
 * hotel and filter group into HotelOfferPageResponse. A hotel that fails to map is dropped on its
 * own, while a GraphQL error or a missing result fails the whole page. The filter-expand
 * repository is only read here, to decide how each group opens.
 */
package com.lorrerio.v2.hotels.v2.offer.infrastructure

import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.userzone.access.LoggedUserDataProvider
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.apollographql.apollo3.api.Optional
import com.lorrerio.v2.fragment.FilterGroup
import com.lorrerio.v2.fragment.ImageFilterDescriptionElement
import com.lorrerio.v2.fragment.TextFilterDescriptionElement
import com.lorrerio.v2.fragment.HotelItem
import com.lorrerio.v2.hotels.HotelSearchByRegionQuery
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.infrastructure.clients.graphql.GraphQLOperationException
import com.lorrerio.v2.localisation.priceformats.formatter.capabilities.CurrencyCode
import com.lorrerio.v2.localisation.priceformats.formatter.infrastructure.CurrentMarketCurrencyCodeProvider
import com.lorrerio.v2.localisation.priceformats.formatter.services.PriceFormattingService
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.type.HotelFilterInput
import com.lorrerio.v2.type.HotelRegionSearchRequestInput
import com.lorrerio.v2.type.HotelRoomInput
import org.threeten.bp.LocalDate
import java.math.BigDecimal

/** Hotel offers of a region for given dates and rooms, one page at a time, with the filters the service offers. */
interface OfferProvider {
    /**
     * Throws GraphQLOperationException when the service reports errors or returns no result. The
     * page number in the criteria is passed through unchanged.
     */
    suspend fun searchHotels(criteria: HotelSearchCriteria): HotelOfferPageResponse
}

/**
 * A null sorting is left out of the query. filters is always sent, and an empty map goes as an
 * empty list.
 */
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

/**
 * pageNumber echoes the request. totalCount is the service's count over all pages, and hotels can
 * be fewer than the service returned when some entries failed to map.
 */
data class HotelOfferPageResponse(
    val pageNumber: Int,
    val totalCount: Int,
    val hotels: List<Hotel>,
    val filterGroups: List<FilterGroup>,
) {
    /**
     * price is the amount as the service gave it. currencyCode falls back to the market currency,
     * and formattedPrice falls back to local formatting, when the service leaves them empty.
     */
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

    /**
     * key identifies the group both in the selected filters and in the expand-state repository.
     * isExpanded already holds the resolved value.
     */
    data class FilterGroup(
        val key: String,
        val name: String,
        val type: String?,
        val isExpanded: Boolean,
        val options: List<FilterOption>,
        /** Lines shown under the group's name. */
        val description: List<List<DescriptionElement>> = emptyList(),
    )

    /** An option; an image option shows its [image] instead of a name, a text option its description lines. */
    data class FilterOption(
        val id: String,
        val name: String?,
        val count: Int?,
        val image: String? = null,
        val description: List<List<DescriptionElement>> = emptyList(),
    )

    /** One element of a description line: a text or an image. */
    data class DescriptionElement(val text: String?, val image: String?)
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

    /**
     * The market currency is read once per call and serves both in the request and as each hotel's
     * fallback currency.
     */
    override suspend fun searchHotels(criteria: HotelSearchCriteria): HotelOfferPageResponse {
        val currency = currentMarketCurrencyCodeProvider.currencyCode()
        // memberPrices follows the login state at the time of each call. presentIfNotNull leaves
        // out a null sorting, so the service applies its own order.
        val query = HotelSearchByRegionQuery(
            HotelRegionSearchRequestInput(
                regionId = criteria.regionId,
                checkInDate = criteria.checkInDate.toString(),
                checkOutDate = criteria.checkOutDate.toString(),
                rooms = criteria.rooms.map { HotelRoomInput(it.adults, it.childrenAges) },
                currency = currency.value,
                memberPrices = loggedUserDataProvider.isUserLoggedIn(),
                pageNumber = criteria.pageNumber,
                pageSize = criteria.pageSize,
                sorting = Optional.presentIfNotNull(criteria.sorting),
                filters = Optional.present(criteria.filters.map { (key, values) -> HotelFilterInput(key, values) }),
            )
        )
        val response = apolloClientProvider.get().query(query).execute()
        // Any GraphQL error fails the page, even when partial data came back; the messages are
        // joined with "; ".
        response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
            throw GraphQLOperationException(query.name(), errors.joinToString("; ") { it.message })
        }
        // A missing data field, search field or fragment is a failure too, even without errors.
        val result = response.data?.hotelsSearchByRegion?.fragments?.hotelSearchResult
            ?: throw GraphQLOperationException(query.name(), "no hotelsSearchByRegion")

        return HotelOfferPageResponse(
            pageNumber = criteria.pageNumber,
            totalCount = result.totalCount,
            hotels = result.hotels.mapNotNull { item ->
                try {
                    // A malformed hotel costs only that hotel: the exception is logged and the
                    // entry is skipped, so the page still loads with the rest.
                    parseHotel(item.fragments.hotelItem, currency)
                } catch (e: Exception) {
                    crashLogger.logException(e)
                    null
                }
            },
            filterGroups = result.filters.orEmpty().map { parseFilterGroup(it.fragments.filterGroup) },
        )
    }

    /**
     * When the price's currency is empty, the market currency is used. When its formatted text is
     * empty, the amount is formatted locally with that resulting currency, so amount 120.5 with
     * currency "" in a EUR market is formatted as EUR. Relative image paths are made absolute.
     */
    private suspend fun parseHotel(item: HotelItem, marketCurrency: CurrencyCode): HotelOfferPageResponse.Hotel {
        val hotel = item.hotel
        val details = hotel.details
        val location = hotel.location
        val price = item.priceConditions.price
        val amount = BigDecimal.valueOf(price.amount)
        val currency = CurrencyCode(price.currency.ifEmpty { marketCurrency.value })
        return HotelOfferPageResponse.Hotel(
            hotelCode = hotel.hotelCode.toString(),
            metaCode = hotel.metaCode.toString(),
            name = details.name,
            category = details.category.toInt(),
            imageUrl = absoluteUrl(details.imageSrc),
            tripAdvisorScore = details.tripAdvisorRating?.score,
            tripAdvisorOpinions = details.tripAdvisorRating?.opinions,
            cityName = location.cityName,
            street = location.street,
            latitude = location.coordinates.latitude,
            longitude = location.coordinates.longitude,
            distance = details.distance?.formatted,
            mealPlan = hotel.mealPlan.name,
            hasFreeCancellation = hotel.freeCancellation,
            price = amount,
            currencyCode = currency.value,
            formattedPrice = price.format.ifEmpty { priceFormattingService.format(amount, currency) },
            isPricePerPax = item.priceConditions.isPricePerPax,
            nightsCount = item.nightsCount,
        )
    }

    /**
     * The key falls back to groupName when groupingKey is empty, and the name falls back the same
     * way. Options come first from a multi-select group, where a star option's count of stars
     * serves as its name, followed by a slider's two bound options; a group of neither kind has no
     * options. Description lines with no text or image element are removed.
     */
    private fun parseFilterGroup(group: FilterGroup): HotelOfferPageResponse.FilterGroup {
        val key = group.groupingKey.ifEmpty { group.groupName }
        val options = group.asMultiSelectFilterGroup?.options.orEmpty().map { option ->
            HotelOfferPageResponse.FilterOption(
                option.id,
                option.asTextFilterOption?.displayName ?: option.asStarFilterOption?.selectedStars?.toString(),
                option.count,
                option.asImageFilterOption?.image?.let(::absoluteUrl),
                option.asTextFilterOption?.description.orEmpty().filterNotNull().map { line ->
                    line.mapNotNull { descriptionElement(it.fragments.textFilterDescriptionElement, it.fragments.imageFilterDescriptionElement) }
                }.filter { it.isNotEmpty() },
            )
        } + group.asSliderFilterGroup?.let { slider ->
            // A range group offers its bounds as the two options [min, max].
            listOf(
                HotelOfferPageResponse.FilterOption(slider.min.toString(), slider.unit, null),
                HotelOfferPageResponse.FilterOption(slider.max.toString(), slider.unit, null),
            )
        }.orEmpty()
        // The user's stored choice for this key wins over the service's expandFilters; it is null
        // only for groups the user never toggled.
        return HotelOfferPageResponse.FilterGroup(
            key = key,
            name = group.displayName.ifEmpty { group.groupName },
            type = group.type,
            isExpanded = filterExpandStateRepository.isExpanded(key) ?: group.expandFilters,
            options = options,
            description = group.asMultiSelectFilterGroup?.description.orEmpty().filterNotNull().map { line ->
                line.mapNotNull { descriptionElement(it.fragments.textFilterDescriptionElement, it.fragments.imageFilterDescriptionElement) }
            }.filter { it.isNotEmpty() },
        )
    }

    /** A text or image element of a filter description; icon elements name no image the app has, so they are left out. */
    private fun descriptionElement(text: TextFilterDescriptionElement?, image: ImageFilterDescriptionElement?) = when {
        // When an element carries both fragments, the image is used.
        image != null -> HotelOfferPageResponse.DescriptionElement(null, absoluteUrl(image.image))
        text != null -> HotelOfferPageResponse.DescriptionElement(text.text, null)
        else -> null
    }

    /** Image paths the service gives relative to its host are made absolute. */
    private fun absoluteUrl(src: String): String =
        if (src.startsWith("http://") || src.startsWith("https://")) src else environmentProvider.environment.url(src)
}
