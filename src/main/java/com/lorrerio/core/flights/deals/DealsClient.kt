/*
 * Reads and writes deals search criteria through the repository, and publishes a
 * SearchCriteriaModifiedEvent after each write. getBestOffers loads the stored criteria, builds
 * the query parameters with the stored group number, runs BestOffersQuery and maps the answer into
 * BestOffer values. Each positive totalGroupsCount in an answer is passed back to the group-number
 * repository. Only an ApolloException becomes Failed; any other throwable leaves the method.
 */
package com.lorrerio.core.flights.deals

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.exception.ApolloException
import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.domain.events.SearchCriteriaModifiedEvent
import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.infrastructure.DealsOfferSearchCriteriaRepository
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.flights.deals.BestOffersQuery
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.thirdparties.flights.deals.dealsoffer.infrastructure.SharedPrefsPickedGroupNumberRepository
import com.lorrerio.v2.type.BestOffersParamsInput

/**
 * The deals (cheapest destinations from a departure airport) of the application: the search
 * criteria per deals list, kept on the device, and the best offers for them (GraphQL BestOffers).
 * The offers come in groups (variants); the device picks its group once the first answer tells how
 * many there are, and is served that group from then on.
 */
class DealsClient(
    private val crashLogger: CrashLogger,
    private val eventsStream: ObservableEventsStream,
    private val apolloClientProvider: ApolloClientProvider,
    private val searchCriteriaRepository: DealsOfferSearchCriteriaRepository,
    private val pickedGroupNumberRepository: SharedPrefsPickedGroupNumberRepository
) {

    /**
     * Flattened from one GraphQL offer; currency and image may be absent, and the coordinates are
     * null unless the answer carries them.
     */
    data class BestOffer(
        val departureCode: String,
        val departureCityName: String,
        val arrivalCode: String,
        val arrivalCityName: String,
        val arrivalCountryName: String,
        val price: Double,
        val currency: String?,
        val imageUrl: String?,
        val arrivalLatitude: Double? = null,
        val arrivalLongitude: Double? = null
    )

    sealed class BestOffersResult {
        /** [offers] cheapest first. */
        data class Found(val offers: List<BestOffer>) : BestOffersResult()
        object NoSearchCriteria : BestOffersResult()
        /**
         * Holds the caught ApolloException, which DealsOfferApi turns into a ConnectionError when
         * it is a network failure.
         */
        data class Failed(val cause: Throwable) : BestOffersResult()
    }

    /**
     * Plain read from the repository; no event is published.
     */
    fun getSearchCriteria(searchCriteriaId: String): DealsOfferSearchCriteriaRepository.StoredSearchCriteria? =
        searchCriteriaRepository.find(searchCriteriaId)

    fun changeSearchCriteria(searchCriteriaId: String, criteria: DealsOfferSearchCriteriaRepository.StoredSearchCriteria) {
        // Saved before publishing, so observers that re-read on the event get the new criteria;
        // SharedPreferences.apply updates its in-memory copy at once.
        searchCriteriaRepository.save(searchCriteriaId, criteria)
        eventsStream.publish(SearchCriteriaModifiedEvent(searchCriteriaId))
    }

    suspend fun getBestOffers(searchCriteriaId: String): BestOffersResult {
        // Without stored criteria there is no departure set to send, so no request is made.
        val criteria = searchCriteriaRepository.find(searchCriteriaId) ?: return BestOffersResult.NoSearchCriteria
        return try {
            // An empty arrival list and a missing group number both become Optional.Absent and are
            // left out of the query; for example, arrivalCodes [] sends departures only.
            val params = BestOffersParamsInput(
                departureDestinationSet = criteria.departureCodes,
                arrivalDestinationSet = Optional.presentIfNotNull(criteria.arrivalCodes.takeIf { it.isNotEmpty() }),
                groupNumber = Optional.presentIfNotNull(pickedGroupNumberRepository.findPickedGroupNumber())
            )
            // The client is fetched from the provider on every call rather than kept.
            val response = apolloClientProvider.get().query(BestOffersQuery(params)).execute()
            // Missing data is turned into an ApolloException carrying the GraphQL error messages
            // joined by ", ", so the catch below handles it like a transport failure.
            val bestOffers = response.data?.bestOffers
                ?: throw ApolloException(response.errors?.joinToString { it.message } ?: "No best offers in the response")
            // A null or zero count is skipped; the value getGroupNumber returns is not used here.
            bestOffers.totalGroupsCount?.takeIf { it > 0 }?.let { pickedGroupNumberRepository.getGroupNumber(it) }
            // Null offers and offers with no price amount are dropped. Airport code and
            // city-specific names are preferred over city code and city name. The image is the
            // first media URL. For example, prices 120 then 80 come out as 80, 120.
            BestOffersResult.Found(
                bestOffers.offers.orEmpty().filterNotNull().mapNotNull { offer ->
                    BestOffer(
                        departureCode = offer.departure.airportCode ?: offer.departure.cityCode,
                        departureCityName = offer.departure.fromCityName ?: offer.departure.cityName,
                        arrivalCode = offer.arrival.airportCode ?: offer.arrival.cityCode,
                        arrivalCityName = offer.arrival.toCityName ?: offer.arrival.cityName,
                        arrivalCountryName = offer.arrival.countryName,
                        price = offer.price.amount ?: return@mapNotNull null,
                        currency = offer.price.currency,
                        imageUrl = offer.media.firstOrNull()?.url,
                        arrivalLatitude = offer.arrival.cityLatitude,
                        arrivalLongitude = offer.arrival.cityLongitude
                    )
                }.sortedBy { it.price }
            )
        } catch (e: ApolloException) {
            // Logged before being returned, so the caller only maps the result and does not log it
            // again.
            crashLogger.logException(e)
            BestOffersResult.Failed(e)
        }
    }
}
