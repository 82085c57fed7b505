/*
 * Turns a flight search response into the core offer result: Prepared with an OfferDTO, NotFound
 * when the response has no items, or Rejected when any step throws. prepareOffer drives the work,
 * converting each SearchResponseItem into a TripDTO, each leg group into a FlightDTO, each leg
 * into a FlightVariantDTO and each segment into a SegmentDTO with its stopovers, facilities and
 * attributes. Airport, city, country and airline names come from the key/value lists in
 * SearchResponseFilters. The price config and filtering criteria are built from the whole response
 * and the request. Nothing is stored between calls, so every input arrives as a parameter.
 */
package com.lorrerio.v2.thirdparties.ets.infrastructure

import android.content.res.Resources
import com.lorrerio.core.flights.offer.infrastructure.PrepareOfferRequestData
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.AdditionalInformationDTO
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.AirportInfoDTO
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.AttributeDTO
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.FacilityDTO
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.FlightDTO
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.FlightRouteDTO
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.FlightVariantDTO
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.OfferDTO
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.Prepared
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.PriceConfigDTO
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.Rejected
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.SegmentDTO
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.StopoverDTO
import com.lorrerio.core.flights.offer.infrastructure.PreparingOfferResult.TripDTO
import com.lorrerio.core.flights.shared.AttributeType
import com.lorrerio.core.flights.shared.FacilityType
import com.lorrerio.markets.capabilities.PartnerConfig
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService
import com.lorrerio.service.remoteconfig.bizon.ConfigurationType
import com.lorrerio.service.remoteconfig.bizon.RemoteConfiguration
import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider
import com.lorrerio.v2.data.remote.net.model.SearchFlightResponse
import com.lorrerio.v2.data.remote.net.model.etsflight.EtsLeg
import com.lorrerio.v2.data.remote.net.model.etsflight.EtsLegGroup
import com.lorrerio.v2.data.remote.net.model.etsflight.SearchResponseFilters
import com.lorrerio.v2.data.remote.net.model.etsflight.SearchResponseItem
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.utils.DTOParser
import com.lorrerio.v2.utils.DateUtils
import java.util.Locale

/**
 * Stateless singleton: it holds only functions and a private enum, so its functions can be called
 * from anywhere without setup.
 */
object GatewayAdapter {

    /**
     * Builds the offer in one pass: trips, price config, filtering criteria and additional
     * informations are each computed from the same response and request. The request's flights
     * must be non-empty, since the filtering criteria read its first and last flight.
     */
    fun prepareOffer(
        prepareOfferRequestData: PrepareOfferRequestData,
        response: SearchFlightResponse,
        crashLogger: CrashLogger,
        resources: Resources,
        partnerConfig: PartnerConfig,
        airportsProvider: AutocompleteDataProvider,
        remoteConfig: BizonRemoteConfigService,
    ): PreparingOfferResult =
        try {
            // With no items, no trips are parsed at all and the caller only gets suggested
            // activities based on the request.
            if (response.searchResponseItems.isEmpty())
                PreparingOfferResult.NotFound(
                    suggestedActivities = SuggestedActivitiesPolicy.suggestActivities(
                        prepareOfferRequestData = prepareOfferRequestData,
                        partnerConfig = partnerConfig,
                        airportsProvider = airportsProvider,
                    )
                )
            else {
                val offer =
                    OfferDTO(
                        trips = parseTrips(
                            response.searchResponseItems,
                            response.searchResponseFilters,
                            crashLogger,
                            remoteConfig
                        ),
                        priceConfig = createPriceConfig(response, prepareOfferRequestData),
                        filteringCriteria = createFilteringCriteria(
                            response,
                            prepareOfferRequestData,
                            resources
                        ),
                        additionalInformations = response.additionalInformations?.map {
                            // When the response has no additionalInformations list, the offer gets
                            // null rather than an empty list.
                            AdditionalInformationDTO(
                                key = it.key,
                                severity = it.severity
                            )
                        }
                    )
                Prepared(offer = offer)
            }
        }
        catch (e: Throwable) {
            // Catches Throwable, not just Exception, so any error thrown while building any part
            // of the offer yields Rejected, and the cause is dropped here.
            Rejected()
        }

    /**
     * Numeric price type codes as they arrive in response.priceType; only TOTAL_PRICE and
     * TOTAL_PROVIDER_PRICE_WITH_MARGIN_WITHOUT_TRANSACTION_FEE are checked by the functions below.
     */
    private enum class PriceType(val code: Int) {
        TOTAL_PRICE(0),
        BASE_PROVIDER_PRICE_WITH_MARGIN_WITHOUT_TRANSACTION_FEE(5),
        TOTAL_PROVIDER_PRICE_WITH_MARGIN_WITHOUT_TRANSACTION_FEE(15)
    }

    /**
     * Passes each item to createTrip through DTOParser.parseList, along with the crash logger and
     * the shared filters and remote config.
     */
    private fun parseTrips(
        searchResponseItems: List<SearchResponseItem>,
        searchResponseFilters: SearchResponseFilters,
        crashLogger: CrashLogger,
        remoteConfig: BizonRemoteConfigService
    ): List<TripDTO> =
        DTOParser.parseList(searchResponseItems,
            { createTrip(remoteConfig, searchResponseFilters, it) },
            crashLogger
        )

    /**
     * True when flightMixingType is either "VI" or "MT", the two codes tested by the extensions
     * below.
     */
    private fun isVirtualOrMultiTicket(item: SearchResponseItem) =
        item.isVirtualInterline() || item.isMultiTicket()

    private fun SearchResponseItem.isVirtualInterline(): Boolean = (flightMixingType == "VI")
    private fun SearchResponseItem.isMultiTicket(): Boolean = (flightMixingType == "MT")

    /**
     * Reads the shield configuration from remote config on each call, so every trip triggers its
     * own lookup. A missing configuration makes both flags false, so the result is then false.
     * Because && binds tighter than ||, the check is (VI and multiline flag) or (MT and
     * multi-ticket flag); for example an "MT" item with only enableForMultiline set gives false.
     */
    private fun isEskyShieldEnabled(item: SearchResponseItem, remoteConfig: BizonRemoteConfigService): Boolean {
        val eskyShieldConfig = remoteConfig
            .getConfiguration<RemoteConfiguration.EskyShield>(ConfigurationType.EskyShield)
        val enabledForMultiline = eskyShieldConfig?.enableForMultiline ?: false
        val enabledForMultiTicket = eskyShieldConfig?.enableForMultiTicket ?: false
        return item.isVirtualInterline() && enabledForMultiline || item.isMultiTicket() && enabledForMultiTicket
    }

    /**
     * True for codes 0 and 15; code 5, or any other value, gives false. For example, priceType 15
     * gives isTotalPrice false but included true.
     */
    private fun isIncludedPriceType(priceType: Int) =
        isTotalPrice(priceType) ||
            priceType == PriceType.TOTAL_PROVIDER_PRICE_WITH_MARGIN_WITHOUT_TRANSACTION_FEE.code

    private fun isTotalPrice(priceType: Int) =
        priceType == PriceType.TOTAL_PRICE.code

    /**
     * Deal offers are always treated as priced per passenger, whatever the response says; other
     * offer types use the response flag.
     */
    private fun isPricePerPax(response: SearchFlightResponse, request: PrepareOfferRequestData) =
        if (request.offerType == PrepareOfferRequestData.OfferTypeDTO.DEAL)
            true
        else response.isPricePerPax

    /**
     * Looks up the airport entry by code and compares its type case-insensitively (lowercased with
     * Locale.US) to "airport". A missing entry or a null type gives false.
     */
    private fun isAirport(filters: SearchResponseFilters, airportCode: String) =
        filters.airportsNames.firstOrNull { it.key == airportCode }?.type?.lowercase(Locale.US) == "airport"

    /**
     * isMultiCity is true when the request has more than one flight, so a two-flight round trip
     * also counts. hasTrips is always true here, because prepareOffer only gets here with
     * non-empty items.
     */
    private fun createFilteringCriteria(
        response: SearchFlightResponse,
        data: PrepareOfferRequestData,
        resources: Resources
    ) = FilteringCriteriaFactory(resources)
            .create(
                filters = response.searchResponseFilters,
                hasTrips = response.searchResponseItems.isNotEmpty(),
                isMultiCity = data.flights.size > 1,
                departureAirport = getDepartureAirport(data),
                arrivalDestination = getFlightDestination(data),
                hasNearAirportGroup = hasNearAirportGroup(response.searchResponseItems),
                hasNoNearAirportGroups = hasNoNearAirportGroups(response.searchResponseItems),
            )

    /**
     * Arguments are positional: total-price flag, per-passenger flag, then included-price flag, in
     * the order PriceConfigDTO declares them.
     */
    private fun createPriceConfig(
        response: SearchFlightResponse, data: PrepareOfferRequestData
    ) = PriceConfigDTO(
        isTotalPrice(response.priceType),
        isPricePerPax(response, data),
        isIncludedPriceType(response.priceType)
    )

    /**
     * Maps one search item to a trip. Leg groups are converted in order, and each gets round-trip
     * and open-jaw flags computed from its index and the whole list of leg groups.
     */
    private fun createTrip(
        remoteConfig: BizonRemoteConfigService,
        searchResponseFilters: SearchResponseFilters,
        searchResponseItem: SearchResponseItem
    ) = with(searchResponseItem) {
        TripDTO(
            id = flightId,
            price = price,
            currencyCode = currencyCode,
            providerPricePerPax = providerPricePerPax,
            totalTransactionFee = totalTransactionFee,
            totalBaseFare = totalBaseFare,
            totalPrice = totalPrice,
            isPriceValid = hasValidTotals(searchResponseItem),
            providerCode = providerCode,
            optionalReservation = optionalReservation,
            charterCode = charterCode,
            transactionFee = transactionFee,
            minSeatsInfo = getMinSeatsInfo(searchResponseItem),
            hasArrivalNearAirport = hasArrivalNearAirport(legGroups),
            hasDepartureNearAirport = hasDepartureNearAirport(legGroups),
            isVirtualOrMultiTicket = isVirtualOrMultiTicket(searchResponseItem),
            isEskyShieldEnabled = isEskyShieldEnabled(this, remoteConfig),
            legGroups = legGroups.mapIndexed { index, it ->
                createFlight(it, searchResponseFilters,
                    isRoundTrip = isRoundTrip(index, legGroups),
                    isOpenJawTrip = isOpenJawTrip(index, legGroups)
                )
            },
        )
    }

    /**
     * Valid only when total base fare, total price and total transaction fee are all non-null and
     * non-zero; for example a transaction fee of 0.0 makes the totals invalid.
     */
    private fun hasValidTotals(item: SearchResponseItem?) =
        item?.totalBaseFare.isNonZero && item?.totalPrice.isNonZero && item?.totalTransactionFee.isNonZero

    private fun hasDepartureNearAirport(legGroups: List<EtsLegGroup>) =
        legGroups.any { it.isDepartureFromNearAirport }

    private fun hasArrivalNearAirport(legGroups: List<EtsLegGroup>) =
        legGroups.any { it.isArrivalOnNearAirport }

    /**
     * True when at least one leg group of any item departs from or arrives at a near airport.
     */
    private fun hasNearAirportGroup(searchResponseItems: List<SearchResponseItem>): Boolean {
        return searchResponseItems.any { searchResponseItem ->
            searchResponseItem.legGroups.any { legGroup ->
                legGroup.isArrivalOnNearAirport || legGroup.isDepartureFromNearAirport
            }
        }
    }

    /**
     * Flattens all leg groups of all items. With no groups at all the answer is true; otherwise it
     * is true only if no group has either near-airport flag.
     */
    private fun hasNoNearAirportGroups(searchResponseItems: List<SearchResponseItem>): Boolean {
        val groups = searchResponseItems.flatMap { it.legGroups }

        return when {
            groups.isNotEmpty() -> groups.all {
                !it.isArrivalOnNearAirport && !it.isDepartureFromNearAirport
            }
            else -> true
        }
    }

    /**
     * For one flight this is that flight's arrival airport. For several it is the departure
     * airport of the last flight: for WAW→LHR then LHR→WAW it gives LHR. last() throws on an empty
     * flight list.
     */
    private fun getFlightDestination(data: PrepareOfferRequestData): String? {
        val isOneWay = data.flights.size == 1
        val route = data.flights.last()

        return if (isOneWay) route.arrivalAirport else route.departureAirport
    }

    /**
     * first() throws on an empty flight list, and that exception ends as Rejected in prepareOffer.
     */
    private fun getDepartureAirport(data: PrepareOfferRequestData): String? =
        data.flights.first().departureAirport

    /**
     * Takes the smallest seatsInfo among legs that appear in every leg group, matched by equality
     * through intersect. It is null when no leg is shared. reduce needs at least one leg group,
     * since it throws on an empty list.
     */
    private fun getMinSeatsInfo(item: SearchResponseItem) =
        getCommonLegs(item).minByOrNull { it.seatsInfo }?.seatsInfo

    // Legs present in every leg group of the item
    private fun getCommonLegs(item: SearchResponseItem) = item.legGroups.map { it.legs }.reduce { acc, list ->
        acc.intersect(list).toMutableList()
    }

    /**
     * Airports, departure date and routes come from the group's first leg only, while arrivalDate
     * comes from the last segment of the group's last leg. Every leg still becomes its own
     * variant.
     */
    private fun createFlight(
        flight: EtsLegGroup,
        filters: SearchResponseFilters,
        isRoundTrip: Boolean,
        isOpenJawTrip: Boolean,
    ) = with(flight.legs.first()) {
        FlightDTO(
            departureAirport = segments.first().departureAirportCode,
            arrivalAirport = segments.last().arrivalAirportCode,
            departureDate = DateUtils.jsonTimestampToDateTimeObject(segments.first().departureDate).toLocalDate(),
            arrivalDate = DateUtils.jsonTimestampToDateTimeObject(flight.legs.last().segments.last().arrivalDate).toLocalDate(),
            items = flight.legs.map {
                createFlightVariant(
                    leg = it,
                    filters = filters,
                    isRoundTrip = isRoundTrip,
                    isOpenJawTrip = isOpenJawTrip
                )
            },
            routes = createFlightRoutes(segments, filters)
        )
    }

    /**
     * With other than two leg groups, or for the first group, the answer is true. Otherwise it
     * compares the first leg of each group: WAW→LHR then LHR→WAW is true because the outbound
     * departure WAW equals the return's final arrival WAW.
     */
    private fun isRoundTrip(index: Int, legGroups: List<EtsLegGroup>): Boolean {
        return when {
            legGroups.hasNotTwoLegGroups() -> true
            isFirstIndex(index) -> true
            else -> {
                val first = legGroups.first().legs.first()
                val second = legGroups.last().legs.first()

                (first.segments.first().departureAirportCode == second.segments.last().arrivalAirportCode)
            }
        }
    }

    /**
     * Same guard as isRoundTrip. For the second of two groups it checks that the outbound's final
     * arrival equals the return's first departure: WAW→LHR then LHR→WAW gives true (LHR == LHR),
     * while WAW→LHR then MAN→WAW gives false.
     */
    private fun isOpenJawTrip(index: Int, legGroups: List<EtsLegGroup>): Boolean {
        return when {
            legGroups.hasNotTwoLegGroups() -> true
            isFirstIndex(index) -> true
            else -> {
                val first = legGroups.first().legs.first()
                val second = legGroups.last().legs.first()

                (first.segments.last().arrivalAirportCode == second.segments.first().departureAirportCode)
            }
        }
    }

    private fun isFirstIndex(index: Int) = (index == 0)

    private fun List<EtsLegGroup>.hasNotTwoLegGroups() = (this.size != 2)

    /**
     * The booking token is built from the whole leg by EtsBookingToken. The two trip flags are
     * passed through unchanged from createTrip.
     */
    private fun createFlightVariant(
        leg: EtsLeg,
        filters: SearchResponseFilters,
        isRoundTrip: Boolean,
        isOpenJawTrip: Boolean,
    ) = FlightVariantDTO(
        flightId = leg.flightId,
        flightTime = leg.flightTime,
        optionalReservation = leg.optionalReservation,
        bookingToken = EtsBookingToken.create(leg),
        seatsInfo = leg.seatsInfo,
        isRoundTripFlight = isRoundTrip,
        isOneWayFlight = isOpenJawTrip,
        segments = leg.segments.map { createSegment(it, filters) },
        offerId = leg.offerId
    )

    /**
     * Produces the ordered list of places on the route: each segment's departure, then the final
     * arrival. For WAW→FRA and FRA→JFK the result is WAW, FRA, JFK. City names fall back to empty
     * when missing from the filters.
     */
    private fun createFlightRoutes(
        segments: List<EtsLeg.Segment>,
        filters: SearchResponseFilters
    ) = if (segments.size == 1)
            /**
             * A single segment gives exactly two entries, its departure and its arrival.
             */
            listOf(FlightRouteDTO(
                airportCode = segments[0].departureAirportCode,
                cityCode = segments[0].departureCityCode,
                cityName = findCityName(filters, segments[0].departureCityCode)
            ), FlightRouteDTO(
                airportCode = segments[0].arrivalAirportCode,
                cityCode = segments[0].arrivalCityCode,
                cityName = findCityName(filters, segments[0].arrivalCityCode)
            ))
        else
            segments.map { FlightRouteDTO(
                airportCode = it.departureAirportCode,
                cityCode = it.departureCityCode,
                cityName = findCityName(filters, it.departureCityCode)
            )}.toMutableList().apply {
                // Appends the last segment's arrival, since the map above only covered departures.
                add(FlightRouteDTO(
                    airportCode = segments.last().arrivalAirportCode,
                    cityCode = segments.last().arrivalCityCode,
                    cityName = findCityName(filters, segments.last().arrivalCityCode)
                ))
            }

    /**
     * Null and 0.0 both count as zero; any other value, including negative numbers, counts as
     * non-zero.
     */
    private val Double?.isNonZero: Boolean
        get() = this != null && this != 0.0

    /**
     * Unlike the other lookups in this object, a missing city code for either airport throws
     * NoSuchElementException instead of defaulting to an empty string. Airport names, airline
     * names and country data fall back to empty strings.
     */
    private fun createSegment(segment: EtsLeg.Segment, filters: SearchResponseFilters): SegmentDTO {
        val departureCityCode = (filters.airportsCityCodes.firstOrNull { it.key == segment.departureAirportCode }
            ?: throw NoSuchElementException(
                "City code for given departure airport code: ${segment.departureAirportCode} not found"
            )).value
        // Same lookup as the departure side, keyed by the arrival airport code.
        val arrivalCityCode = (filters.airportsCityCodes.firstOrNull { it.key == segment.arrivalAirportCode }
            ?: throw NoSuchElementException(
                "City code for given arrival airport code: ${segment.arrivalAirportCode} not found"
            )).value

        // Facilities and attributes that cannot be mapped are dropped by mapNotNull. Stopovers are
        // mapped one by one, and createStopover throws on any missing name.
        return SegmentDTO(
            departureAirport = AirportInfoDTO(
                segment.departureAirportCode,
                filters.airportsNames.firstOrNull { it.key == segment.departureAirportCode }?.value.orEmpty(),
                findAirportType(filters, segment.departureAirportCode),
                departureCityCode,
                findCityName(filters, departureCityCode),
                findCountryName(filters, segment.departureAirportCode),
                findAirportCountryCode(filters, segment.departureAirportCode),
                isAirport(filters, segment.departureAirportCode)
            ),
            departureTime = DateUtils.jsonTimestampToDateTimeObject(segment.departureDate),
            arrivalAirport = AirportInfoDTO(
                segment.arrivalAirportCode,
                filters.airportsNames.firstOrNull { it.key == segment.arrivalAirportCode }?.value.orEmpty(),
                findAirportType(filters, segment.arrivalAirportCode),
                arrivalCityCode,
                findCityName(filters, arrivalCityCode),
                findCountryName(filters, segment.arrivalAirportCode),
                findAirportCountryCode(filters, segment.arrivalAirportCode),
                isAirport(filters, segment.arrivalAirportCode)
            ),
            arrivalTime = DateUtils.jsonTimestampToDateTimeObject(segment.arrivalDate),
            airlineCode = segment.airlineCode,
            airlineName = filters.airlineNames.firstOrNull { it.key == segment.airlineCode }?.value.orEmpty(),
            serviceClass = segment.serviceClass,
            bookingClass = segment.bookingClass,
            flightTime = segment.flightTime,
            flightNumber = segment.flightNumber,
            mixedFlightId = segment.mixedFlightId,
            providerCode = segment.providerCode,
            flightOperatorCode = segment.flightOperatorCode,
            flightOperatorName = filters.airlineNames.firstOrNull { it.key == segment.flightOperatorCode }?.value.orEmpty(),
            stopovers = segment.stopovers.map { createStopover(it, filters) },
            facilities = segment.flightFacilities.mapNotNull { createFacility(it) },
            flightAttributes = segment.flightAttributes.mapNotNull { createAttribute(it) },
            airplaneType = segment.airplaneType
        )
    }

    /**
     * Any exception from mapping the attribute type makes this return null, so unknown attributes
     * are skipped instead of failing the segment.
     */
    private fun createAttribute(attrs: EtsLeg.EtsFlightAttributes) = try {
        AttributeDTO(type = mapAttributeType(attrs), value = attrs.value)
    } catch (e: Exception) { null }

    /**
     * The when has no else branch, so every EtsLeg.AttributeType value must be listed here;
     * failures inside from() are caught by createAttribute.
     */
    private fun mapAttributeType(attrs: EtsLeg.EtsFlightAttributes): AttributeType {
        return when (EtsLeg.AttributeType.from(attrs)) {
            EtsLeg.AttributeType.TURBOPROP -> AttributeType.TURBOPROP
            EtsLeg.AttributeType.JET -> AttributeType.JET
            EtsLeg.AttributeType.SEATS_CONFIG -> AttributeType.SEATS_CONFIGURATION
        }
    }

    /**
     * payExtra is copied as the facility cost. An unmappable type gives null, which the caller
     * filters out.
     */
    private fun createFacility(facility: EtsLeg.EtsFlightFacility) = try {
        FacilityDTO(
            type = mapFacilityType(facility.type),
            cost = facility.payExtra
        )
    } catch (e: Exception) {
        // unknown facility; skipping...
        null
    }

    /**
     * Each source facility type maps one-to-one to the core FacilityType. Adding a value to
     * EtsLeg.FacilityType requires a branch here, since the when has no else.
     */
    private fun mapFacilityType(type: Int): FacilityType {
        return when(EtsLeg.FacilityType.from(type)) {
            EtsLeg.FacilityType.REGISTERED_BAGGAGE -> FacilityType.REGISTERED_BAGGAGE
            EtsLeg.FacilityType.WIFI               -> FacilityType.WIFI
            EtsLeg.FacilityType.MEAL               -> FacilityType.MEAL
            EtsLeg.FacilityType.REFRESHMENTS       -> FacilityType.REFRESHMENTS
            EtsLeg.FacilityType.POWER_PLUG         -> FacilityType.POWER_PLUG
            EtsLeg.FacilityType.ENTERTAINMENT      -> FacilityType.ENTERTAINMENT
            EtsLeg.FacilityType.EXTRA_LEG_ROOM     -> FacilityType.EXTRA_LEG_ROOM
        }
    }

    /**
     * Stopover dates keep only the local date as an ISO string. The airport, city and country
     * names use first(), which throws if the filters lack an entry.
     */
    private fun createStopover(stopover: EtsLeg.EtsStopover, filters: SearchResponseFilters) = StopoverDTO(
        DateUtils.jsonTimestampToDateTimeObject(stopover.arrivalDate).toLocalDate().toString(),
        DateUtils.jsonTimestampToDateTimeObject(stopover.departureDate).toLocalDate().toString(),
        AirportInfoDTO(
            stopover.airportCode,
            filters.airportsNames.first { it.key == stopover.airportCode }.value,
            findAirportType(filters, stopover.airportCode),
            stopover.cityCode,
            filters.cityNames.first { it.key == stopover.cityCode }.value,
            filters.countryNames.first { it.key == stopover.countryCode }.value,
            stopover.countryCode,
            isAirport(filters, stopover.airportCode)
        )
    )

    /**
     * Resolves in two steps: from the airport code to its country code, then from that code to a
     * country name. The result is empty when no name is found.
     */
    private fun findCountryName(filters: SearchResponseFilters, code: String) =
        filters.countryNames.firstOrNull { it.key == findAirportCountryCode(filters, code) }?.value.orEmpty()

    /**
     * Returns the country code mapped to the airport code, or an empty string when there is none.
     */
    private fun findAirportCountryCode(filters: SearchResponseFilters, code: String) =
        filters.airportsCountryCodes.firstOrNull { it.key == code }?.value.orEmpty()

    /**
     * Looks the code up in cityNames and returns an empty string when it is absent.
     */
    private fun findCityName(filters: SearchResponseFilters, code: String) =
        filters.cityNames.firstOrNull { it.key == code }?.value.orEmpty()

    /**
     * Returns the raw type string from the airport entry, unlike isAirport, which compares it. A
     * missing entry or a null type gives an empty string.
     */
    private fun findAirportType(filters: SearchResponseFilters, code: String) =
        filters.airportsNames.firstOrNull { it.key == code }?.type.orEmpty()
}
