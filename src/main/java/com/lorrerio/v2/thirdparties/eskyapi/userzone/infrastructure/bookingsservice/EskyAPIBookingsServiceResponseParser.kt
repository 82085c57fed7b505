/*
 * Turns the generated GraphQL query and mutation results into the gateway's booking models: a
 * booking list, full package details, and the id of an imported booking. parseBookingsList merges
 * two package sources, filtered by the archival range. parsePackageDetails builds each details
 * section separately. Most sections run inside runCatching or parseSection, so a throw inside one
 * is sent to the CrashLogger and only that field becomes null. The object keeps no state;
 * resources and the logger are passed into each call. requireNonNull throws labelled
 * NullPointerExceptions, and the section wrappers turn them into null sections.
 */
package com.lorrerio.v2.thirdparties.eskyapi.userzone.infrastructure.bookingsservice

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.core.flights.utils.CharterDurationUtil
import com.lorrerio.userzone.bookings.domain.capabilities.BookingListRange
import com.lorrerio.userzone.bookings.infrastructure.BookingStatus
import com.lorrerio.userzone.bookings.infrastructure.BookingsServiceGateway
import com.lorrerio.userzone.bookings.infrastructure.PackageDetailsResponse
import com.lorrerio.userzone.bookings.infrastructure.PackageType
import com.lorrerio.userzone.bookings.infrastructure.ProductType
import com.lorrerio.userzone.bookings.infrastructure.ServiceClassResponse
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.type.BookingType
import com.lorrerio.v2.type.MealPlanType
import com.lorrerio.v2.userzone.BookingsListQuery
import com.lorrerio.v2.userzone.ImportBookingMutation
import com.lorrerio.v2.userzone.PackageDetailsQuery
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

object EskyAPIBookingsServiceResponseParser {
    /**
     * Both package lists are mandatory: a missing user or list makes requireNotNull throw
     * IllegalArgumentException, and this method does not catch it. Each list keeps only entries
     * whose isArchival matches the requested range. Each list is parsed through mapNotNullSilent
     * and made a set, and the two sets are unioned, so packages that are equal by equals appear
     * once.
     */
    fun parseBookingsList(
        data: BookingsListQuery.Data,
        request: BookingsServiceGateway.BookingsListRequest,
        crashLogger: CrashLogger
    ): BookingsServiceGateway.BookingsListResponse {
        val myPackage = requireNotNull(
            data.user?.myPackages
        )
        val myPackagePp = requireNotNull(
            data.user?.myPackagesPp
        )

        return myPackage
            .filterNotNull()
            .filter {
                // The range picks the side: ARCHIVAL keeps entries with isArchival true, and any
                // other range keeps those with false.
                it.isArchival == (request.range == BookingListRange.ARCHIVAL)
            }
            .mapNotNullSilent(crashLogger) {
                parseMyPackage(it)
            }.toSet()
            .plus(
                myPackagePp
                .filterNotNull()
                .filter {
                    it.isArchival == (request.range == BookingListRange.ARCHIVAL)
                }
                .mapNotNullSilent(crashLogger) {
                    parseMyPackagesPp(it)
                }.toSet()
            ).run {
                BookingsServiceGateway.BookingsListResponse(this)
            }
    }

    /**
     * startDate is required and parsed as an ISO date. A null or empty endDate becomes null. type
     * and status go through toString() before the fromValue lookup, so a null enum arrives there
     * as the text "null". Null product types are dropped before ProductType.fromValues.
     */
    private fun parseMyPackage(mp: BookingsListQuery.MyPackage) = BookingsServiceGateway.BookingsListResponse.BookingsPackage(
        bookingNumber = mp.bookingNumber,
        name = mp.name ?: "",
        startTripDate = mp.startDate.requireNonNull("startDate").parseDate(),
        endTripDate = mp.endDate.parseOptionalDate(),
        type = PackageType.fromValue(mp.type.toString()),
        status = BookingStatus.fromValue(mp.status.toString()),
        passengerCount = mp.passengerCount ?: 0,
        isBookedWithVoucherCharter = mp.isCharter ?: false,
        productTypes = ProductType.fromValues(mp.productTypes?.filterNotNull() ?: emptyList())
    )

    /**
     * Unlike parseMyPackage, the dates here are parsed with an explicit yyyy-MM-dd pattern. The
     * charter flag is always false, and productTypes is not passed, so the constructor's default
     * applies.
     */
    private fun parseMyPackagesPp(pp: BookingsListQuery.MyPackagesPp) = BookingsServiceGateway.BookingsListResponse.BookingsPackage(
        bookingNumber = pp.bookingNumber,
        name = pp.name ?: "",
        startTripDate = LocalDate.parse(pp.startDate, DateTimeFormatter.ofPattern("yyyy-MM-dd")),
        endTripDate = pp.endDate?.let { LocalDate.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd")) },
        type = PackageType.fromValue(pp.type.toString()),
        status = BookingStatus.fromValue(pp.status.toString()),
        passengerCount = pp.passengerCount ?: 0,
        isBookedWithVoucherCharter = false
    )

    /**
     * The package itself is required (IllegalArgumentException when absent). Its type and status
     * names are also required (NullPointerException); none of these are caught here, so they fail
     * the whole call. Every other field is optional: it is null when its source is null, and null
     * when its parser throws and logs. reservationNumbers and confirmationCodes skip bad entries
     * one at a time. contactData has no wrapper, so an exception there would propagate.
     */
    fun parsePackageDetails(
        data: PackageDetailsQuery.Data,
        crashLogger: CrashLogger,
        resourcesProvider: ResourcesProvider
    ): PackageDetailsResponse {
        val resources = resourcesProvider.getResources()
        val packageResponse = requireNotNull(data.`package`)
        return PackageDetailsResponse(
            id = packageResponse.position,
            name = packageResponse.description ?: "",
            type = PackageType.fromValue(packageResponse.typeName.requireNonNull("package type").toString()),
            status = BookingStatus.fromValue(packageResponse.statusName.requireNonNull("package status").toString()),
            reservationNumbers = packageResponse.reservationNumber?.filterNotNull()?.parseReservationNumbers(crashLogger),
            bankTransferData = packageResponse.bankTransferData?.parseBankTransfer(crashLogger),
            passengers = packageResponse.flightPaxes?.filterNotNull()?.parsePassengers(crashLogger, resources),
            payerData = parseSection(crashLogger) { packageResponse.payerData?.parsePayerData() },
            luggage = packageResponse.luggage?.filterNotNull()?.parseLuggage(crashLogger, resources),
            priceSummary = parseSection(crashLogger) { packageResponse.priceDetails?.parsePriceSummary() },
            seats = packageResponse.seats?.filterNotNull()?.parseSeatsByFlight(crashLogger, resources),
            contactData = packageResponse.contactData?.parseContactData(),
            trips = packageResponse.flightDetails?.filterNotNull()?.parseTrips(crashLogger),
            confirmationCodes = packageResponse.confirmationId?.filterNotNull()?.parseConfirmationCodes(),
            insureds = parseSection(crashLogger) { packageResponse.insurees?.filterNotNull()?.parseInsured() },
            insurancePeriods = parseSection(crashLogger) { packageResponse.insurancesPeriod?.filterNotNull()?.parseInsurancePeriods() },
            isActive = packageResponse.statusName.toString().isActiveStatus(),
            hotelStayDetails = parseSection(crashLogger) { packageResponse.stayDetails?.filterNotNull()?.parseHotelStays() },
            hotelDetails = parseSection(crashLogger) { packageResponse.hotelDetails?.filterNotNull()?.parseHotelDetails() },
            hotelRooms = parseSection(crashLogger) { packageResponse.rooms?.filterNotNull()?.parseHotelRooms(resources) },
            arePaymentsOnSite = packageResponse.paymentDetails?.firstOrNull()?.paymentOnSite
        )
    }

    /**
     * A failure anywhere in the block, such as no account in the base currency or a missing title,
     * is logged and the whole bank-transfer section becomes null.
     */
    private fun PackageDetailsQuery.BankTransferData.parseBankTransfer(
        crashLogger: CrashLogger
    ): PackageDetailsResponse.BankTransfer? =
        runCatching {
            val accounts = mutableListOf<PackageDetailsResponse.BankTransfer.BankAccount>()
            // The account is matched by comparing its currency with the base price currency. For
            // example, with base PLN and alternative EUR, the PLN account is the base account. The
            // lookup compares with ==, so when the base currency is null a null entry in the list
            // matches, and requireNonNull then throws.
            val baseBankAccount = bankAccount?.find { it?.currency == prices?.base?.currency }
                .requireNonNull("base transfer bank account")
            // This account is optional. When the alternative currency is null, the search can
            // still match a null entry or an account with a null currency; a null entry leaves no
            // alternative account.
            val alternativeBankAccount = bankAccount?.find { it?.currency == prices?.alternative?.currency }

            // The base account is added first, so accounts[0] is always the base-currency account
            // and the alternative account, when present, follows it.
            accounts += parseBaseBankAccount(baseBankAccount)
            alternativeBankAccount?.let { accounts += parseAlternativeBankAccount(it) }

            // The recipient lines are required, and a null recipient list throws. Its non-null
            // lines are joined with newlines by joinLines.
            PackageDetailsResponse.BankTransfer(
                transferTitle = transferTitle.requireNonNull("transfer title"),
                confirmationEmail = this.confirmationEmail,
                recipientName = recipient?.filterNotNull().requireNonNull("").joinLines(),
                buyoutDate = this.buyoutDate?.parseDate(),
                accounts = accounts
            )
        }
            .onFailure { logError(crashLogger, it) }
            .getOrNull()

    /**
     * The amount is the formatted alternative price and must be present. The base amount, base
     * currency and currency ratio are copied alongside and flagged with isAlternativeCurrency =
     * true, so the base-currency figure is available with it.
     */
    private fun PackageDetailsQuery.BankTransferData.parseAlternativeBankAccount(
        account: PackageDetailsQuery.BankAccount
    ) = PackageDetailsResponse.BankTransfer.BankAccount(
        accountNumber = account.numberAccount.requireNonNull("account number"),
        transferAmount = PackageDetailsResponse.BankTransfer.TransferAmount(
            amount = prices?.alternative?.format.requireNonNull(""),
            currency = prices?.alternative?.currency,
            isAlternativeCurrency = true,
            baseCurrencyAmount = prices?.base?.format,
            baseCurrency = prices?.base?.currency,
            ratioCurrency = prices?.ratioCurrency
        ),
        name = account.name,
        bic = account.swiftOrBic
    )

    /**
     * Only the base amount and currency are set, with isAlternativeCurrency false. The conversion
     * fields are left to the TransferAmount constructor's defaults.
     */
    private fun PackageDetailsQuery.BankTransferData.parseBaseBankAccount(
        account: PackageDetailsQuery.BankAccount
    ) = PackageDetailsResponse.BankTransfer.BankAccount(
        accountNumber = account.numberAccount.requireNonNull("account number"),
        transferAmount = PackageDetailsResponse.BankTransfer.TransferAmount(
            amount = prices?.base?.format.requireNonNull(""),
            currency = prices?.base?.currency,
            isAlternativeCurrency = false
        ),
        name = account.name,
        bic = account.swiftOrBic
    )

    /**
     * Only the payer name is required. The address, tax and registration fields pass through
     * unchanged, even when null. A missing name is caught by parseSection in parsePackageDetails.
     */
    private fun PackageDetailsQuery.PayerData.parsePayerData() =
        PackageDetailsResponse.PayerData(
            name = name.requireNonNull("payer name"),
            address = address,
            zipCode = zipCode,
            city = city,
            country = country,
            vatNumber = nip,
            registrationNumber = registrationNumber
        )

    /**
     * Each insuree maps one-to-one. A null or empty dateOfBirth becomes null instead of failing.
     */
    private fun List<PackageDetailsQuery.Insuree>.parseInsured()
        = map { insuree ->
            PackageDetailsResponse.Insured(
                name = insuree.name,
                dateOfBirth = insuree.dateOfBirth?.parseOptionalDate()
            )
    }

    /**
     * Both period bounds are optional: a null or empty string gives null, while any other text
     * must be an ISO date or the insurance-periods section is dropped.
     */
    private fun List<PackageDetailsQuery.InsurancesPeriod>.parseInsurancePeriods()
        = map { period ->
            PackageDetailsResponse.InsurancePeriod(
                startDate = period.startDate.parseOptionalDate(),
                endDate = period.endDate.parseOptionalDate()
            )
    }

    /**
     * Every product entry needs a type and a price. A null product or a missing value throws, and
     * parseSection then nulls the whole price summary. A missing products list gives empty
     * partsPrices, while total and taxes pass through.
     */
    private fun PackageDetailsQuery.PriceDetails.parsePriceSummary() =
        PackageDetailsResponse.PriceSummary(
            partsPrices = products?.map { product ->
                PackageDetailsResponse.PriceSummary.PricePart(
                    type = ProductType.fromValue(product?.type.requireNonNull("type of price")),
                    price = product?.price.requireNonNull("")
                )
            } ?: emptyList(),
            total = total,
            taxes = taxes
        )

    /**
     * One Luggage entry is built per passenger, holding one Flight per luggage leg. Each Flight
     * needs both airport codes and a description for every luggage item. Any throw, including
     * requireNotNull's IllegalArgumentException, is logged and discards the whole luggage list. An
     * empty input list yields null through nullIfEmpty.
     */
    private fun List<PackageDetailsQuery.Luggage>.parseLuggage(
        crashLogger: CrashLogger,
        resources: Resources,
    ) = runCatching {
        map {
            val passengerName = formatPersonName(
                title = it.pax.title,
                firstname = it.pax.firstName,
                lastname = it.pax.lastName,
                resources = resources
            )
            // A null luggageDetails list leaves this passenger with an empty flights list. A null
            // leg inside the list throws at the airport-code check.
            val flights = mutableListOf<PackageDetailsResponse.Luggage.Flight>().apply {
                it.luggageDetails?.forEach { flight ->
                    val departureAirport = flight?.departure?.airportCode.requireNonNull("departure airport code (luggage)")
                    val arrivalAirport = flight?.arrival?.airportCode.requireNonNull("arrival airport code (luggage)")
                    val luggageDetails = mutableListOf<PackageDetailsResponse.Luggage.LuggageDetails>()
                    flight?.luggageData?.forEach { luggage ->
                        luggageDetails += PackageDetailsResponse.Luggage.LuggageDetails(
                            type = parseLuggageType(luggage),
                            description = requireNotNull(luggage?.description)
                        )
                    }

                    add(
                        PackageDetailsResponse.Luggage.Flight(
                            departureAirport = departureAirport,
                            arrivalAirport = arrivalAirport,
                            details = luggageDetails
                        )
                    )
                }
            }
            PackageDetailsResponse.Luggage(
                passengerName = passengerName,
                flights = flights
            )
        }.run { nullIfEmpty() }
    }.onFailure { logError(crashLogger, it) }
        .getOrNull()

    /**
     * Only the exact strings "CABIN_BAGGAGE" and "BAGGAGE" are recognised; anything else,
     * including null, maps to UNKNOWN.
     */
    private fun parseLuggageType(luggage: PackageDetailsQuery.LuggageDatum?) = when(luggage?.type) {
        "CABIN_BAGGAGE" -> PackageDetailsResponse.Luggage.LuggageDetails.Type.CABIN_BAGGAGE
        "BAGGAGE" -> PackageDetailsResponse.Luggage.LuggageDetails.Type.BAGGAGE
        else -> PackageDetailsResponse.Luggage.LuggageDetails.Type.UNKNOWN
    }

    /**
     * One SeatsByFlight is built per flight. It needs both airport codes, and for each seat the
     * passenger's last name and seat number. Title and first name may be missing. A null
     * seatDetails list gives an empty seat list, an empty input gives null, and any throw is
     * logged and makes the result null.
     */
    private fun List<PackageDetailsQuery.Seat>.parseSeatsByFlight(
        crashLogger: CrashLogger,
        resources: Resources,
    )  = runCatching {
        map {
            PackageDetailsResponse.SeatsByFlight(
                departureAirport = it.departure?.airportCode.requireNonNull("departure airport code (seat context)"),
                departureCityName = it.departure?.cityName,
                arrivalAirport = it.arrival?.airportCode.requireNonNull("arrival airport code (seat context)"),
                arrivalCityName = it.arrival?.cityName,
                seats = it.seatDetails?.map {
                    // Only the last name is checked here; a missing first name is rendered by
                    // formatPersonName's string template as the text "null".
                    val name = formatPersonName(
                        title = it?.pax?.title,
                        firstname = it?.pax?.firstName,
                        lastname = it?.pax?.lastName.requireNonNull("pax last name (seat context)"),
                        resources = resources
                    )
                    PackageDetailsResponse.SeatsByFlight.Seat(
                        passengerName = name,
                        seatName = it?.seatNumber.requireNonNull("seat name")
                    )
                } ?: emptyList()
            )
        }.run { nullIfEmpty() }
    }.onFailure { logError(crashLogger, it) }
        .getOrNull()

    /**
     * The email passes through unchanged; the phone is resolved by parsePhoneNumber.
     */
    private fun PackageDetailsQuery.ContactData.parseContactData() =
        PackageDetailsResponse.ContactData(
            phoneNumber = parsePhoneNumber(),
            emailAddress = email
        )

    /**
     * The phone is resolved from its GraphQL __typename. FullPhone is written as countryCode and
     * number separated by one space, for example "+48 123456789". SimplePhone uses its raw value.
     * Any other type, or no phone, gives null.
     */
    private fun PackageDetailsQuery.ContactData.parsePhoneNumber() =
        when (phone?.__typename) {
            "FullPhone" -> phone?.asFullPhone?.run {
                "$countryCode $number"
            }
            "SimplePhone" -> phone?.asSimplePhone?.run {
                value
            }
            else -> null
        }

    /**
     * Every trip and every leg needs both airport codes, both ISO date-times and a segment list.
     * Each leg records its first segment's airline code and flight time for the charter check. Any
     * throw, including NoSuchElementException from first() on an empty segment list, is logged and
     * the whole trips list becomes null.
     */
    private fun List<PackageDetailsQuery.FlightDetail>.parseTrips(
        crashLogger: CrashLogger
    )  = runCatching {
        // Trip ids are 1-based, so the first trip gets id 1. Leg ids restart at 1 inside each
        // trip.
        mapIndexed { tripIndex, trip ->
            PackageDetailsResponse.Trip(
                id = nextFlightIndex(tripIndex),
                flights = trip.legs.mapIndexed { index, flight ->
                    PackageDetailsResponse.Trip.Flight(
                        id = nextLegIndex(index),
                        departureAirportCode = flight?.departure?.airportCode.requireNonNull("departure airport code"),
                        arrivalAirportCode = flight?.arrival?.airportCode.requireNonNull("arrival airport code"),
                        departureDate = flight?.departure?.date.requireNonNull("departure date").parseDateTime(),
                        arrivalDate = flight?.arrival?.date.requireNonNull("arrival date").parseDateTime(),
                        duration = flight?.flightTime,
                        countOfStops = flight?.segments?.size.requireNonNull("segments") - 1,
                        operatingAirlineCodes = flight?.segments?.map { it?.airlineCode.requireNonNull("airline code in segment") } ?: emptyList(),
                        flightSegments = flight?.segments?.filterNotNull()?.map { it.parseSegment() }.requireNonNull("segments"),
                        isBookedWithVoucherCharter = CharterDurationUtil.isCharterWithoutDuration(
                            flight?.segments?.first()?.airlineCode,
                            flight?.flightTime
                        )
                    )
                }
            )
        }
    }.onFailure { logError(crashLogger, it) }
        .getOrNull()

    /**
     * Service class, flight time and both dates are required, and a failure escapes to parseTrips'
     * runCatching. Names, codes and the flight number fall back to empty strings.
     */
    private fun PackageDetailsQuery.Segment.parseSegment() =
        PackageDetailsResponse.Trip.Segment(
            airlineName = airlineName ?: "",
            serviceClass = ServiceClassResponse.fromValue(serviceClass.requireNonNull("")),
            airlineCode = airlineCode ?: "",
            flightNumber = flightNumber ?: "",
            departure = PackageDetailsResponse.Trip.Departure(
                departureCityName = departure.cityName,
                airportCode = departure.airportCode ?: "",
                airportName = departure.airportName ?: "",
                departureDate = departure.date.requireNonNull("").parseDateTime()
            ),
            stopovers = stopovers?.filterNotNull()?.map { stopover ->
                PackageDetailsResponse.Trip.Stopover(
                    cityName = stopover.cityName ?: "",
                    airportName = stopover.airportName ?: ""
                )
            } ?: emptyList(),
            flightDuration = flightTime.requireNonNull(""),
            arrival = PackageDetailsResponse.Trip.Arrival(
                arrivalCityName = arrival.cityName,
                airportCode = arrival.airportCode ?: "",
                airportName = arrival.airportName ?: "",
                arrivalDate = arrival.date.requireNonNull("").parseDateTime()
            ),
            isBookedWithVoucherCharter = CharterDurationUtil.isCharterWithoutDuration(airlineCode, flightTime)
        )

    /**
     * Entries without a pin are skipped silently; unlike parseReservationNumbers, nothing is
     * logged. A missing reservation number only leaves that field null.
     */
    private fun List<PackageDetailsQuery.ConfirmationId>.parseConfirmationCodes()
    = mutableListOf<PackageDetailsResponse.ConfirmationCode>().apply {
            this@parseConfirmationCodes.forEach {
                try {
                    add(
                        PackageDetailsResponse.ConfirmationCode(
                            code = it.pin.requireNonNull("confirmation code"),
                            reservationNumber = it.reservationNumber?.number
                        )
                    )
                } catch (ex: Exception) {
                    // ignore
                }
            }
    }

    /**
     * A null status counts as inactive. Only WAITING_FOR_CANCELLATION and CANCELLED count as
     * inactive among known statuses; every other value fromValue returns counts as active.
     */
    private fun String?.isActiveStatus(): Boolean {
        if (this == null) return false
        return when (BookingStatus.fromValue(this.requireNonNull("package status"))) {
            BookingStatus.WAITING_FOR_CANCELLATION, BookingStatus.CANCELLED -> false
            else -> true
        }
    }

    /**
     * Each passenger's dateOfBirth uses parseDate, not parseOptionalDate, so an empty or malformed
     * date throws and the whole passenger list becomes null after logging. An empty input list
     * also gives null.
     */
    private fun List<PackageDetailsQuery.FlightPax>.parsePassengers(
        crashLogger: CrashLogger,
        resources: Resources
    ) = runCatching {
            map { pax ->
                PackageDetailsResponse.Passenger(
                    name = formatPersonName(pax.title, pax.firstName, pax.lastName, resources),
                    dateOfBirth = pax.dateOfBirth?.parseDate()
                )
            }.run { nullIfEmpty() }
    }.onFailure { logError(crashLogger, it) }
        .getOrNull()

    /**
     * The number of rooms and the start date are required. Guests and the end date are optional. A
     * throw here is caught by parseSection, which nulls all hotel stays.
     */
    private fun List<PackageDetailsQuery.StayDetail>.parseHotelStays()
        = map { stay ->
            PackageDetailsResponse.HotelStayDetails(
                numberOfRooms = stay.rooms.requireNonNull("number of rooms"),
                numberOfGuests = stay.guests,
                startDate = stay.startDate.requireNonNull("stay start date").parseDate(),
                endDate = stay.endDate.parseOptionalDate()
            )
    }

    /**
     * The hotel name is required. A category of 0 is treated the same as a missing one and becomes
     * null.
     */
    private fun List<PackageDetailsQuery.HotelDetail>.parseHotelDetails()
            = map { hotel ->
                PackageDetailsResponse.HotelDetails(
                    name = hotel.name.requireNonNull("hotel name"),
                    category = hotel.category.nonZeroOrNull(),
                    address = hotel.address
                )
    }

    private fun Int?.nonZeroOrNull() =
        if (this == null || this == 0) null else this

    /**
     * Room fields pass through unchanged, and a null or empty freeCancellation gives null. Meal
     * plans whose type has no mapping are dropped by mapNotNull, not failed.
     */
    private fun List<PackageDetailsQuery.Room>.parseHotelRooms(
        resources: Resources,
    ) = map { room ->
            PackageDetailsResponse.HotelRoom(
                name = room.name,
                adults = room.adults,
                children = room.children,
                freeCancellation = room.freeCancellation.parseOptionalDate(),
                cancellationPolicy = room.cancellationPolicy,
                guests = room.guests?.map {
                    // A guest without a last name throws, and the whole rooms section becomes
                    // null in parsePackageDetails.
                    formatPersonName(
                        title = it?.title,
                        firstname = it?.firstName,
                        lastname = requireNotNull(it?.lastName),
                        resources = resources
                    )
                },
                mealPlans = room.mealPlans?.filterNotNull()?.mapNotNull { mealPlan, ->
                    mealPlan.parseMealPlanType()
                }
            )
    }

    /**
     * Six meal-plan types map one-to-one; any other value, including null, returns null, so the
     * caller skips it.
     */
    private fun PackageDetailsQuery.MealPlan.parseMealPlanType() = when(type) {
        MealPlanType.BREAKFAST -> PackageDetailsResponse.HotelRoom.MealPlanType.BREAKFAST
        MealPlanType.ALL_INCLUSIVE -> PackageDetailsResponse.HotelRoom.MealPlanType.ALL_INCLUSIVE
        MealPlanType.LUNCH -> PackageDetailsResponse.HotelRoom.MealPlanType.LUNCH
        MealPlanType.HALF_BOARD -> PackageDetailsResponse.HotelRoom.MealPlanType.HALF_BOARD
        MealPlanType.DINNER -> PackageDetailsResponse.HotelRoom.MealPlanType.DINNER
        MealPlanType.FULL_BOARD -> PackageDetailsResponse.HotelRoom.MealPlanType.FULL_BOARD
        else -> null
    }

    /**
     * Only null and the empty string are treated as missing; whitespace or other text goes to
     * LocalDate.parse and throws if it is not an ISO date.
     */
    private fun String?.parseOptionalDate() =
        if (isNullOrEmpty()) null else parseDate()

    /**
     * With no title, the result is "firstname lastname". With a title, the salutation is prefixed,
     * and removePrefix strips the leading space left when the salutation is empty. Null name parts
     * appear as "null", because string templates print null that way.
     */
    private fun formatPersonName(
        title: Int?,
        firstname: String?,
        lastname: String?,
        resources: Resources
    ) = if (title == null) {
        "$firstname $lastname"
    } else {
        "${title.salutation(resources)} $firstname $lastname".removePrefix(" ")
    }

    /**
     * Only codes 1 and 2 have short salutation strings; every other code gives an empty
     * salutation.
     */
    private fun Int.salutation(resources: Resources) = when (this) {
        1 -> resources.getString(R.string.common_mister_short)
        2 -> resources.getString(R.string.common_mistress_short)
        else -> ""
    }

    /**
     * A null mutation result or a null position throws IllegalStateException through error().
     * Nothing here catches it, so the caller sees the failure.
     */
    fun parseImportBooking(data: ImportBookingMutation.Data): BookingsServiceGateway.ImportBookingResponse {
        val booking = data.importMyBooking
        return BookingsServiceGateway.ImportBookingResponse(
            bookingId = booking?.position ?: error("Required value was null.")
        )
    }

    /**
     * LocalDate.parse uses the ISO local-date format (yyyy-MM-dd) and throws
     * DateTimeParseException on anything else.
     */
    private fun String.parseDate() = LocalDate.parse(this)

    /**
     * This expects an ISO local date-time with no offset or zone.
     */
    private fun String.parseDateTime() = LocalDateTime.parse(this)

    /**
     * Each entry is parsed on its own; one that throws is logged and left out, so the others
     * survive. The null receiver returns an empty list. parsePackageDetails calls this through a
     * safe call, so a null source still gives a null field there.
     */
    private fun List<PackageDetailsQuery.ReservationNumber>?.parseReservationNumbers(
        crashLogger: CrashLogger
    ): List<PackageDetailsResponse.ReservationNumber> {
        if (this == null) return emptyList()
        return mutableListOf<PackageDetailsResponse.ReservationNumber>().apply {
            this@parseReservationNumbers.forEach {
                try {
                    add(it.parseReservationNumber())
                } catch (ex: Exception) {
                    crashLogger.logException(ex)
                }
            }
        }
    }

    /**
     * Number and type are required; a missing one throws and parseReservationNumbers skips this
     * entry.
     */
    private fun PackageDetailsQuery.ReservationNumber.parseReservationNumber() =
        PackageDetailsResponse.ReservationNumber(
            number = number.requireNonNull("reservation number"),
            type = type.requireNonNull("product type related to reservation number").run {
                parseProductType(this)
            },
            cancellationDetails = parseCancellationDetails()
        )

    /**
     * Cancellation details exist only when etsBookingNumber is present and not blank. A blank
     * value gives null, the same as an absent one.
     */
    private fun PackageDetailsQuery.ReservationNumber.parseCancellationDetails() =
        cancelBooking?.etsBookingNumber?.let {
            if (it.isNotBlank()) {
                PackageDetailsResponse.ReservationNumber.CancellationDetails(
                    etsBookingNumber = cancelBooking?.etsBookingNumber.requireNonNull("ets booking number")
                )

            } else {
                null
            }
        }

    /**
     * Five booking types are mapped; any other BookingType value becomes ProductType.Unknown.
     */
    private fun parseProductType(it: BookingType): ProductType = when(it) {
        BookingType.FLIGHT -> ProductType.Flight
        BookingType.HOTEL -> ProductType.Hotel
        BookingType.INSURANCE -> ProductType.Insurance
        BookingType.ANCILLARY_PRODUCT -> ProductType.AncillaryProduct
        BookingType.SERVICE -> ProductType.Service
        else ->  ProductType.Unknown
    }

    /**
     * The lines are joined with one newline between each pair and no trailing newline. For
     * example, ["A", "B"] gives "A\nB", and an empty list gives "".
     */
    private fun List<String>.joinLines(): String {
        var result = ""

        forEach { line -> result += "$line\n" }
        result = result.removeSuffix("\n")

        return result
    }

    /**
     * Lists with no items become null, so an empty section reads as absent instead of as an empty
     * list.
     */
    private fun <T> List<T>.nullIfEmpty() =
        if(this.isEmpty()) null else this

    /**
     * It is inline, so block runs in the caller's frame. runCatching catches any Throwable, which
     * is logged before null is returned. A block that simply returns null also yields null,
     * without any logging.
     */
    private inline fun <T> parseSection(crashLogger: CrashLogger, block: () -> T?): T? =
        runCatching(block).onFailure { logError(crashLogger, it) }.getOrNull()

    private fun logError(
        crashLogger: CrashLogger,
        throwable: Throwable
    ) {
        crashLogger.logException(throwable)
    }

    /**
     * The label appears in the exception message, so a crash-log entry shows which field was
     * missing. These NullPointerExceptions are meant to be caught by the surrounding section
     * wrappers.
     */
    private fun <T : Any?> T?.requireNonNull(variableName: String = ""): T {
        return this ?: throw NullPointerException("Expected parameter: $variableName is null.")
    }

    /**
     * This converts a 0-based list index into a 1-based trip id, so index 0 becomes 1.
     */
    private fun nextFlightIndex(i: Int) = i + 1

    /**
     * This is the same 0-based to 1-based shift for leg ids, applied separately within each trip.
     */
    private fun nextLegIndex(i: Int) = i + 1
}
