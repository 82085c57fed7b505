/*
 * Builds the BookingDetails model from a BookingsPackageDetails the screen has fetched. create
 * calls one private builder per part of the booking; each returns a section or null, or a list for
 * hotels and actions, and create joins them in a fixed order. The builders share only the
 * Resources behind every label and three date formatters, so the instance keeps no per-booking
 * state and can serve every load. The callbacks in Actions are placed into the sections as they
 * are built, and the view reaches the screen's navigation through them.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.userzone.bookings.query.BookingsPackage
import com.lorrerio.userzone.bookings.query.BookingsPackageDetails
import com.lorrerio.userzone.bookings.query.LuggageType
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsModule.View.ViewModel.BookingDetails.Section
import com.lorrerio.v2.presentation.userzone.bookingdetails.module.bookingdetails.BookingDetailsModule.View.ViewModel.BookingDetails.Section.InformationSection.Row
import com.lorrerio.v2.presentation.userzone.shared.bookings.`BookingElements$Category`
import com.lorrerio.v2.presentation.userzone.shared.bookings.`BookingElements$Status`
import org.threeten.bp.format.DateTimeFormatter

/**
 * Turns a booking's details into what the details module shows: one section per part the booking
 * has, in the order a traveller reads them; parts the booking lacks give no section.
 */
class BookingDetailsViewModelFactory(private val resources: Resources) {

    /** What the user can do from the details. */
    class Actions(
        val onFlightDetails: (tripSequenceNumber: Int, flightSequenceNumber: Int) -> Unit,
        val onCancelHotel: () -> Unit,
        val onOpenWeb: () -> Unit,
        val onClose: () -> Unit,
    )

    /**
     * Sections run information, flights, luggage, seats, one per hotel, stay, travellers, contact,
     * price, bank transfer, then the actions; listOfNotNull drops each builder that returned null.
     * A booking with no trips, luggage or seats therefore goes straight from information to its
     * hotel sections.
     */
    fun create(details: BookingsPackageDetails, actions: Actions): BookingDetailsModule.View.ViewModel.BookingDetails {
        /**
         * Finds the `BookingElements$Category` and `BookingElements$Status` counterparts by
         * constant name, so both sides must share names; enum valueOf throws
         * IllegalArgumentException for a name with no match.
         */
        val category = `BookingElements$Category`.valueOf(details.category.name)
        val status = `BookingElements$Status`.valueOf(details.status.name)
        val sections = listOfNotNull(
            information(details),
            flights(details.trips, actions),
            luggage(details.luggage),
            seats(details.seatsByFlight),
        ) + hotels(details.hotels) + listOfNotNull(
            stay(details.hotelStays, details.hotelRooms),
            travellers(details.passengers, details.insured, details.insurancePeriods),
            contact(details.contactData),
            price(details.priceSummary),
            transfer(details.bankTransfer),
        ) + actions(details, actions)
        return BookingDetailsModule.View.ViewModel.BookingDetails(
            title = details.description,
            categoryName = resources.getString(category.text),
            categoryColor = category.color,
            statusName = resources.getString(status.text),
            statusColor = status.color,
            sections = sections,
            onClose = actions.onClose,
        )
    }

    /**
     * Never null, so every booking shows this section. The booking number comes first in bold,
     * then one row per reservation number labelled with its product name, then one row per
     * confirmation code; a flight and a hotel reservation plus one code give four rows.
     */
    private fun information(details: BookingsPackageDetails) = Section.InformationSection(
        string(R.string.user_zone_booking_details_info_header),
        listOf(Row.Summary(string(R.string.user_zone_booking_details_booking_number), details.id, isBold = true)) +
            details.reservationNumbers.orEmpty().map { Row.Summary(productName(it.productType), it.number) } +
            details.confirmationCodes.orEmpty().map { Row.Summary(string(R.string.user_zone_booking_details_confirmation_code), it.code) },
    )

    /**
     * Null for a null or empty trip list. Each flight's details callback captures the trip and
     * flight sequence numbers, which the screen later looks up among the trips it saved from the
     * same details.
     */
    private fun flights(trips: List<BookingsPackageDetails.Trip>?, actions: Actions): Section? {
        if (trips.isNullOrEmpty()) return null
        // index is the trip's position, not its sequence number: flights of the first trip get the
        // outbound title and flights of every later trip the return title, so three trips give one
        // outbound group and two return groups.
        val flights = trips.flatMapIndexed { index, trip ->
            trip.flights.map { flight ->
                Section.FlightSpecificSection.FlightDetailsSection.Flight(
                    title = string(if (index == 0) R.string.user_zone_booking_details_flight_outbound else R.string.user_zone_booking_details_flight_return),
                    airlineLogoUrl = "",
                    departureAirportCode = flight.departureAirportCode,
                    arrivalAirportCode = flight.arrivalAirportCode,
                    departureDate = DAY.format(flight.departureDate),
                    duration = flight.flightTime.orEmpty(),
                    isTimeHidden = flight.isCharterWithoutDuration,
                    departureTime = TIME.format(flight.departureDate),
                    arrivalTime = TIME.format(flight.arrivalDate),
                    transfers = if (flight.numberOfTransfers == 0) string(R.string.user_zone_booking_details_flight_direct)
                    else resources.getString(R.string.user_zone_booking_details_flight_transfers, flight.numberOfTransfers),
                    onDetailsClick = { actions.onFlightDetails(trip.tripSequenceNumber, flight.flightSequenceNumber) },
                )
            }
        }
        return Section.FlightSpecificSection.FlightDetailsSection(string(R.string.user_zone_booking_details_flights_header), flights)
    }

    /**
     * Null when there is no luggage data; a passenger with no flights still gets an entry with an
     * empty flight list.
     */
    private fun luggage(luggage: List<BookingsPackageDetails.Luggage>?): Section? {
        if (luggage.isNullOrEmpty()) return null
        return Section.FlightSpecificSection.LuggageSection(string(R.string.user_zone_booking_details_luggage_header), luggage.map { passenger ->
            Section.FlightSpecificSection.LuggageSection.Passenger(passenger.passengerName, passenger.flights.map { flight ->
                Section.FlightSpecificSection.LuggageSection.Flight(flight.departureAirportCode, flight.arrivalAirportCode, flight.luggageList.map {
                    // Checked and cabin pieces put the description into a labelled string; a piece
                    // with no type shows its description unchanged.
                    when (it.type) {
                        LuggageType.BAGGAGE -> resources.getString(R.string.user_zone_booking_details_luggage_checked, it.description)
                        LuggageType.CABIN_BAGGAGE -> resources.getString(R.string.user_zone_booking_details_luggage_cabin, it.description)
                        null -> it.description
                    }
                })
            })
        })
    }

    /**
     * Null city names become empty strings, so the view always gets text; airport codes pass
     * through unchanged, and each seat's seatName becomes the model's seatId.
     */
    private fun seats(seats: List<BookingsPackageDetails.SeatsByFlight>?): Section? {
        if (seats.isNullOrEmpty()) return null
        return Section.FlightSpecificSection.SeatsSection(string(R.string.user_zone_booking_details_seats_header), seats.map { flight ->
            Section.FlightSpecificSection.SeatsSection.Flight(
                flight.departureCityName.orEmpty(), flight.departureAirportCode,
                flight.arrivalCityName.orEmpty(), flight.arrivalAirportCode,
                flight.seats.map { Section.FlightSpecificSection.SeatsSection.Seat(it.passengerName, it.seatName) },
            )
        })
    }

    /**
     * Returns a list, not one section: each hotel gets its own section under the same header, a
     * null or empty list adds nothing, and the hotel's category is passed as the rating.
     */
    private fun hotels(hotels: List<BookingsPackageDetails.HotelDetails>?): List<Section> = hotels.orEmpty().map {
        Section.HotelSpecificSection.HotelNameSection(string(R.string.user_zone_booking_details_hotel_header), it.name, it.address, it.category)
    }

    /**
     * Null only when both lists are null or empty, so rows are never empty. Each stay gives a
     * dates row; each room gives a top-padded name, a guest count line where missing adult or
     * child counts show as 0, then its optional guests, meal plans and cancellation tip. Meal plan
     * enum names are lowercased with underscores turned into spaces, so a name like FULL_BOARD
     * reads "full board".
     */
    private fun stay(stays: List<BookingsPackageDetails.HotelStayDetails>?, rooms: List<BookingsPackageDetails.HotelRoom>?): Section? {
        if (stays.isNullOrEmpty() && rooms.isNullOrEmpty()) return null
        // A missing check-in or check-out date is dropped before joining, so a stay with only a
        // check-in shows that one date with no dash, and one with neither shows an empty
        // description.
        val rows = stays.orEmpty().map { stay ->
            Row.Summary(
                string(R.string.user_zone_booking_details_stay_dates),
                listOfNotNull(stay.checkInDate, stay.checkOutDate).joinToString(" - ") { DATE.format(it) },
            )
        } + rooms.orEmpty().flatMap { room ->
            listOfNotNull(
                Row.SubHeader(room.name, isTopPadded = true),
                Row.Regular(resources.getString(R.string.user_zone_booking_details_room_guests, room.numberOfAdults ?: 0, room.numberOfChildren ?: 0)),
                room.guests?.takeIf { it.isNotEmpty() }?.let { Row.Regular(it.joinToString(", ")) },
                room.mealPlans?.takeIf { it.isNotEmpty() }?.let { plans -> Row.Regular(plans.joinToString(", ") { it.name.lowercase().replace('_', ' ') }) },
                room.cancellationPolicy?.let { Row.Tip(it) },
            )
        }
        return Section.InformationSection(string(R.string.user_zone_booking_details_stay_header), rows)
    }

    /**
     * Passenger names come first. If anyone is insured, an insured sub-header and their names
     * follow, then one row per insurance period with its dates joined as in stay. The sub-header
     * is top-padded only when passenger rows come before it.
     */
    private fun travellers(
        passengers: List<BookingsPackageDetails.Passenger>?,
        insured: List<BookingsPackageDetails.Insured>?,
        periods: List<BookingsPackageDetails.InsurancePeriod>?,
    ): Section? {
        val rows = passengers.orEmpty().map { Row.Regular(it.name) } +
            insured.orEmpty().takeIf { it.isNotEmpty() }?.let { listOf(Row.SubHeader(string(R.string.user_zone_booking_details_insured), isTopPadded = passengers?.isNotEmpty() == true)) + it.map { person -> Row.Regular(person.name) } }.orEmpty() +
            periods.orEmpty().map { period ->
                Row.Summary(string(R.string.user_zone_booking_details_insurance_period), listOfNotNull(period.startDate, period.endDate).joinToString(" - ") { DATE.format(it) })
            }
        // Null when all three lists are null or empty.
        return if (rows.isEmpty()) null else Section.InformationSection(string(R.string.user_zone_booking_details_travellers_header), rows)
    }

    /**
     * Email comes before phone; a null contact, or one with neither value, gives no section.
     */
    private fun contact(contact: BookingsPackageDetails.ContactData?): Section? {
        val rows = listOfNotNull(contact?.emailAddress?.let { Row.Regular(it) }, contact?.phone?.let { Row.Regular(it) })
        return if (rows.isEmpty()) null else Section.InformationSection(string(R.string.user_zone_booking_details_contact_header), rows)
    }

    /**
     * A non-null summary always gives a section, even one with no parts, taxes or total and so no
     * rows. Parts are labelled by product name, and the total, when present, comes last in bold.
     */
    private fun price(price: BookingsPackageDetails.PriceSummary?): Section? {
        if (price == null) return null
        val rows = price.parts.map { Row.Summary(productName(it.type), it.value) } +
            listOfNotNull(
                price.taxes?.let { Row.Summary(string(R.string.user_zone_booking_details_price_taxes), it) },
                price.total?.let { Row.Summary(string(R.string.user_zone_booking_details_price_total), it, isBold = true) },
            )
        return Section.InformationSection(string(R.string.user_zone_booking_details_price_header), rows)
    }

    /**
     * Null without bank transfer data. Title and recipient come first; then each account gives an
     * optional header, its number, its amount, and bank and SWIFT/BIC rows when present. The
     * header appears only when hasMultipleAccounts is set and names the currency, or the account
     * number when the currency is null. Two accounts, one with a bank name, give 2 + 4 + 3 = 9
     * fields with headers and 7 without.
     */
    private fun transfer(transfer: BookingsPackageDetails.BankTransfer?): Section? {
        if (transfer == null) return null
        val fields = listOf(
            Section.TransferSection.Field.RegularField(string(R.string.user_zone_booking_details_transfer_title), transfer.transferTitle),
            Section.TransferSection.Field.RegularField(string(R.string.user_zone_booking_details_transfer_recipient), transfer.recipient),
        ) + transfer.accounts.flatMap { account ->
            listOfNotNull(
                if (transfer.hasMultipleAccounts) Section.TransferSection.Field.Header(account.transferAmount.currency ?: account.accountNumber) else null,
                Section.TransferSection.Field.RegularField(string(R.string.user_zone_booking_details_transfer_account), account.accountNumber),
                Section.TransferSection.Field.RegularField(string(R.string.user_zone_booking_details_transfer_amount), account.transferAmount.formattedAmount),
                account.bankName?.let { Section.TransferSection.Field.RegularField(string(R.string.user_zone_booking_details_transfer_bank), it) },
                account.swiftOrBic?.let { Section.TransferSection.Field.RegularField(string(R.string.user_zone_booking_details_transfer_swift), it) },
            )
        }
        // The deadline warning appears only with a buyout date, and the confirmation text only
        // with a confirmation email, which is passed on as well.
        return Section.TransferSection(
            header = string(R.string.user_zone_booking_details_transfer_header),
            warning = transfer.buyoutDate?.let { resources.getString(R.string.user_zone_booking_details_transfer_deadline, DATE.format(it)) },
            confirmation = transfer.confirmationEmail?.let { string(R.string.user_zone_booking_details_transfer_confirmation) },
            confirmationEmail = transfer.confirmationEmail,
            fields = fields,
        )
    }

    /**
     * Gives one or two sections, with open-web always last; cancel-hotel is added only for an
     * active booking that has at least one hotel reservation with cancellation details.
     */
    private fun actions(details: BookingsPackageDetails, actions: Actions): List<Section> = listOfNotNull(
        if (details.active && details.reservationNumbers.orEmpty().any { it.productType == BookingsPackage.ProductType.HOTEL && it.cancellationDetails != null })
            Section.ActionSection(string(R.string.user_zone_booking_details_cancel_hotel), actions.onCancelHotel)
        else null,
        Section.ActionSection(string(R.string.user_zone_booking_details_open_web), actions.onOpenWeb),
    )

    /**
     * Flight, hotel and insurance have their own labels; every other product type shares one
     * generic label.
     */
    private fun productName(type: BookingsPackage.ProductType): String = string(
        when (type) {
            BookingsPackage.ProductType.FLIGHT -> R.string.user_zone_booking_category_flight
            BookingsPackage.ProductType.HOTEL -> R.string.user_zone_booking_category_hotel
            BookingsPackage.ProductType.INSURANCE -> R.string.user_zone_booking_category_insurance
            else -> R.string.user_zone_booking_details_other_product
        }
    )

    private fun string(id: Int): String = resources.getString(id)

    /**
     * Patterns built without a locale use the default locale for month and weekday names; DAY adds
     * the short weekday for flight dates, and TIME uses the 24-hour clock.
     */
    private companion object {
        val DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("EEE, d MMM yyyy")
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    }
}
