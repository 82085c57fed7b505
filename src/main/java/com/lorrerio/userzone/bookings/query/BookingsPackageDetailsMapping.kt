/*
 * Copies the service's package details field by field into BookingsPackageDetails. Kinds, statuses
 * and product types go through BookingsAPI's companion mappers, so the details agree with the
 * list. Each optional section of the response stays null when it is absent rather than becoming an
 * empty list, so callers can tell missing from empty. serviceClass is passed on as the enum
 * constant's name. Meal plans are matched by name with valueOf, which throws
 * IllegalArgumentException for a name MealPlanType lacks. isActive becomes active and
 * arePaymentsOnSite becomes pricingFlag.
 */
package com.lorrerio.userzone.bookings.query

import com.lorrerio.userzone.bookings.api.BookingsAPI
import com.lorrerio.userzone.bookings.infrastructure.PackageDetailsResponse

/** The service's package details as the booking details read them. */
internal fun PackageDetailsResponse.toBookingsPackageDetails(): BookingsPackageDetails = BookingsPackageDetails(
    id = id,
    description = name,
    category = BookingsAPI.categoryOf(type),
    status = BookingsAPI.statusOf(status),
    bankTransfer = bankTransferData?.let { transfer ->
        BookingsPackageDetails.BankTransfer(
            transferTitle = transfer.transferTitle,
            confirmationEmail = transfer.confirmationEmail,
            recipient = transfer.recipientName,
            buyoutDate = transfer.buyoutDate,
            accounts = transfer.accounts.map {
                // Each account keeps its number, and the service's name and bic become bankName
                // and swiftOrBic. The amount is rebuilt below.
                BookingsPackageDetails.BankTransfer.BankAccount(
                    accountNumber = it.accountNumber,
                    transferAmount = it.transferAmount.run {
                        // run makes the service amount the receiver, so the bare names read its
                        // fields. isAlternativeCurrency becomes isConvertedFromBaseAmount and
                        // ratioCurrency becomes currencyConversionRatio. The values themselves are
                        // copied as given.
                        BookingsPackageDetails.BankTransfer.TransferAmount(
                            formattedAmount = amount,
                            currency = currency,
                            isConvertedFromBaseAmount = isAlternativeCurrency,
                            formattedBaseAmount = baseCurrencyAmount,
                            baseAmountCurrency = baseCurrency,
                            currencyConversionRatio = ratioCurrency,
                        )
                    },
                    bankName = it.name,
                    swiftOrBic = it.bic,
                )
            },
        )
    },
    reservationNumbers = reservationNumbers?.map {
        // Positional arguments: the number, the product type through productTypeOf, and the
        // cancellation details. The cancellation details carry only the etsBookingNumber and stay
        // null when the service gives none.
        BookingsPackageDetails.ReservationNumber(
            it.number,
            BookingsAPI.productTypeOf(it.type),
            it.cancellationDetails?.let { cancellation -> BookingsPackageDetails.ReservationNumber.CancellationDetails(cancellation.etsBookingNumber) },
        )
    },
    passengers = passengers?.map { BookingsPackageDetails.Passenger(it.name, it.dateOfBirth) },
    payerData = payerData?.run { BookingsPackageDetails.PayerData(name, address, zipCode, city, country, vatNumber, registrationNumber) },
    contactData = contactData?.run { BookingsPackageDetails.ContactData(phoneNumber, emailAddress) },
    luggage = luggage?.map { passenger ->
        BookingsPackageDetails.Luggage(passenger.passengerName, passenger.flights.map { flight ->
            BookingsPackageDetails.Luggage.Flight(flight.departureAirport, flight.arrivalAirport, flight.details.map {
                // The service's luggage type maps onto LuggageType. UNKNOWN gives a null type
                // rather than an error, so an item of a kind the app lacks keeps its description
                // with no type.
                BookingsPackageDetails.Luggage.LuggageDetails(
                    when (it.type) {
                        PackageDetailsResponse.Luggage.LuggageDetails.Type.BAGGAGE -> LuggageType.BAGGAGE
                        PackageDetailsResponse.Luggage.LuggageDetails.Type.CABIN_BAGGAGE -> LuggageType.CABIN_BAGGAGE
                        PackageDetailsResponse.Luggage.LuggageDetails.Type.UNKNOWN -> null
                    },
                    it.description,
                )
            })
        })
    },
    priceSummary = priceSummary?.run {
        // Each part's price is tagged with its product type through productTypeOf. total and taxes
        // are passed on positionally, as given.
        BookingsPackageDetails.PriceSummary(
            partsPrices.map { BookingsPackageDetails.PriceSummary.PricePart(BookingsAPI.productTypeOf(it.type), it.price) },
            total,
            taxes,
        )
    },
    seatsByFlight = seats?.map { flight ->
        BookingsPackageDetails.SeatsByFlight(
            flight.departureAirport, flight.departureCityName, flight.arrivalAirport, flight.arrivalCityName,
            flight.seats.map { BookingsPackageDetails.SeatsByFlight.Seat(it.passengerName, it.seatName) },
        )
    },
    trips = trips?.map { trip ->
        BookingsPackageDetails.Trip(trip.id, trip.flights.map { flight ->
            BookingsPackageDetails.Trip.Flight(
                flightSequenceNumber = flight.id,
                departureAirportCode = flight.departureAirportCode,
                arrivalAirportCode = flight.arrivalAirportCode,
                departureDate = flight.departureDate,
                arrivalDate = flight.arrivalDate,
                flightTime = flight.duration,
                isCharterWithoutDuration = flight.isBookedWithVoucherCharter,
                numberOfTransfers = flight.countOfStops,
                airlines = flight.operatingAirlineCodes,
                segments = flight.flightSegments.map { segment ->
                    BookingsPackageDetails.Segment(
                        airlineName = segment.airlineName,
                        airlineCode = segment.airlineCode,
                        serviceClass = segment.serviceClass.name,
                        departure = segment.departure.run { BookingsPackageDetails.Departure(airportCode, airportName, departureCityName, departureDate) },
                        arrival = segment.arrival.run { BookingsPackageDetails.Arrival(airportCode, airportName, arrivalCityName, arrivalDate) },
                        flightNumber = segment.flightNumber,
                        flightTime = segment.flightDuration,
                        isCharterWithoutDuration = segment.isBookedWithVoucherCharter,
                        stopovers = segment.stopovers.map { BookingsPackageDetails.Stopover(it.cityName, it.airportName) },
                    )
                },
            )
        })
    },
    confirmationCodes = confirmationCodes?.map { BookingsPackageDetails.ConfirmationCode(it.code, it.reservationNumber) },
    insured = insureds?.map { BookingsPackageDetails.Insured(it.name, it.dateOfBirth) },
    insurancePeriods = insurancePeriods?.map { BookingsPackageDetails.InsurancePeriod(it.startDate, it.endDate) },
    active = isActive,
    hotelStays = hotelStayDetails?.map { BookingsPackageDetails.HotelStayDetails(it.numberOfRooms, it.numberOfGuests, it.startDate, it.endDate) },
    hotels = hotelDetails?.map { BookingsPackageDetails.HotelDetails(it.name, it.category, it.address) },
    hotelRooms = hotelRooms?.map { room ->
        BookingsPackageDetails.HotelRoom(
            room.name, room.adults, room.children, room.freeCancellation, room.cancellationPolicy, room.guests,
            room.mealPlans?.map { BookingsPackageDetails.HotelRoom.MealPlanType.valueOf(it.name) },
        )
    },
    pricingFlag = arePaymentsOnSite,
)
