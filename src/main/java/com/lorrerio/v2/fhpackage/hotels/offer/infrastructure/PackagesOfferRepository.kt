/*
 * Loads the hotel offers of a packages search page by page through Paging. getOffers builds a
 * Pager whose PagingSource turns the search criteria into the offers request, decodes the response
 * and maps each offer, with the response's currency, to a PackagesItem. Pages are numbered from 1,
 * and every source the pager makes holds the same criteria.
 */
package com.lorrerio.v2.fhpackage.hotels.offer.infrastructure

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.fhpackage.hotels.capabilities.PackagesItem
import com.lorrerio.v2.fhpackage.searchform.services.PackagesSearchCriteria
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import com.lorrerio.v2.portfolio.domain.models.criteria.DatesCriteria
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** The hotel offers of a packages search, page by page. */
interface PackagesOfferRepository {
    fun getOffers(criteria: PackagesSearchCriteria): Flow<PagingData<PackagesItem>>
}

/**
 * GET `packages/hotels/offers` on the API host: departure and arrival codes, the dates (fixed:
 * `departureDate`, `returnDate`; flexible: `dateFrom`, `dateTo`, `stayMin`, `stayMax`), the rooms
 * (`rooms`: each room as its adults count followed by its children's ages, `-`-separated; rooms
 * `,`-separated) and the page asked for (`page` from 1, `pageSize`).
 */
class RemotePackagesOfferRepository(
    private val httpClient: HttpClient,
    private val environmentProvider: EnvironmentProvider,
    private val partnerDataProvider: PartnerDataProvider,
) : PackagesOfferRepository {

    override fun getOffers(criteria: PackagesSearchCriteria): Flow<PagingData<PackagesItem>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE, enablePlaceholders = false)) {
            // The pager runs this lambda whenever it needs a fresh source, so each one gets the
            // criteria captured here.
            OffersPagingSource(criteria)
        }.flow

    /**
     * inner, so it reaches the repository's client, environment and partner data.
     */
    private inner class OffersPagingSource(private val criteria: PackagesSearchCriteria) : PagingSource<Int, PackagesItem>() {

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PackagesItem> = try {
            val page = params.key ?: 1
            val response = fetch(page)
            // For example page 2 of 3 gives prevKey 1 and nextKey 3; page 3 of 3 gives nextKey
            // null, which stops appending.
            LoadResult.Page(
                data = response.offers.map { it.toItem(response.currency) },
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (page < response.totalPages) page + 1 else null,
            )
        } catch (e: Exception) {
            // Network, decoding or date parsing failures become an error result for the pager.
            LoadResult.Error(e)
        }

        /**
         * Reloads the anchor's own page, found as the page before it plus one; on page 1 prevKey
         * is null, so this yields null and the refresh starts at the first page.
         */
        override fun getRefreshKey(state: PagingState<Int, PackagesItem>): Int? =
            state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }

        private suspend fun fetch(page: Int): OffersResponse {
            val body = httpClient.get<String>(environmentProvider.environment.url(PATH)) {
                parameter("departure", criteria.departureCode)
                parameter("arrival", criteria.arrivalCode)
                when (val dates = criteria.dates) {
                    is DatesCriteria.Validated.Fixed -> {
                        parameter("departureDate", dates.departureDate.value.toString())
                        parameter("returnDate", dates.arrivalDate.value.toString())
                    }
                    is DatesCriteria.Validated.Flexible -> {
                        parameter("dateFrom", dates.startDate.value.toString())
                        parameter("dateTo", dates.possibleEndDate.value.toString())
                        // The stay range goes as its inclusive bounds, e.g. 3..7 nights gives
                        // stayMin 3 and stayMax 7.
                        parameter("stayMin", dates.lengthOfStay.start)
                        parameter("stayMax", dates.lengthOfStay.endInclusive)
                    }
                }
                // For example two adults with children aged 4 and 7, plus a room of one adult,
                // gives 2-4-7,1.
                parameter("rooms", criteria.rooms.joinToString(",") { room ->
                    (listOf(room.adultsCount) + room.childrenAge.map { it.value }).joinToString("-")
                })
                parameter("page", page)
                parameter("pageSize", PAGE_SIZE)
                parameter("partner", partnerDataProvider.partnerId)
            }
            return json.decodeFromString(OffersResponse.serializer(), body)
        }
    }

    @Serializable
    private data class OffersResponse(val page: Int, val totalPages: Int, val currency: String, val offers: List<Offer>)

    @Serializable
    private data class Offer(
        val hotelId: String,
        val name: String,
        val city: String,
        val stars: Int,
        val checkIn: String,
        val checkOut: String,
        val nights: Int,
        val price: String,
    ) {
        /**
         * checkIn and checkOut must be ISO dates; LocalDate.parse throws otherwise, which fails
         * the whole page.
         */
        fun toItem(currency: String) = PackagesItem(
            hotelId = HotelId(hotelId),
            name = name,
            city = city,
            stars = stars,
            checkIn = LocalDate.parse(checkIn),
            checkOut = LocalDate.parse(checkOut),
            nights = nights,
            price = price,
            currency = currency,
        )
    }

    private companion object {
        const val PATH = "packages/hotels/offers"
        /**
         * Used for the request and for both the pager's page size and initial load size, so the
         * first load is one page rather than the default three.
         */
        const val PAGE_SIZE = 10
        val json = Json { ignoreUnknownKeys = true }
    }
}
