/*
 * Describes one GraphQL read, "PackageDetails", that fetches a single package by its position
 * string and maps the JSON reply into nested Kotlin data classes. Apollo calls the query object
 * for the operation text, name and id, and uses serializeVariables to write the id argument. It
 * then reads the response with the Data adapter, and rootField offers the same selection tree to
 * code that walks the response field by field. The nested classes follow the selection set field
 * for field. The adapters and selections that do the reading and writing live in the companion
 * adapter and selections packages, so a change to the query text must be matched there.
 */
package com.lorrerio.v2.userzone

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.BookingType
import com.lorrerio.v2.type.MealPlanType
import com.lorrerio.v2.type.PackageStatus
import com.lorrerio.v2.type.PackageType
import com.lorrerio.v2.type.RootQuery
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_VariablesAdapter
import com.lorrerio.v2.userzone.selections.PackageDetailsQuerySelections

/**
 * The only input is the id, which the document passes as the $id variable to package(position:),
 * so it is a package position rather than a database key; being a data class, two queries with
 * equal ids are equal.
 */
data class PackageDetailsQuery(
  val id: String,
) : Query<PackageDetailsQuery.Data> {
  /**
   * Returns the full query text held by the companion, which is rebuilt on each call because
   * OPERATION_DOCUMENT is a getter.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The id is a fixed constant and is not recomputed from the document, so editing the query text
   * leaves this value unchanged.
   */
  override fun id(): String = OPERATION_ID

  /**
   * obj() wraps the field-by-field Data adapter so that it reads one JSON object and yields a Data
   * value.
   */
  override fun adapter(): Adapter<Data> = PackageDetailsQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this query's id under the $id variable name, the one the document declares as
    // String!, so it must stay non-null.
    PackageDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Roots the compiled selection tree at the RootQuery type under the response key "data", so the
   * shape here has to agree with OPERATION_DOCUMENT and the Data classes.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = RootQuery.type
    )
      .selections(PackageDetailsQuerySelections.__root)
      .build()

  /**
   * The field is backtick-quoted because package is a Kotlin keyword; it is null when the server
   * returns no package for the given position.
   */
  data class Data(
    val `package`: Package?,
  ) : Query.Data

  /**
   * Most fields are nullable, and list fields allow both a null list and null entries, so callers
   * must handle each level. Only position is required, and a package whose position is missing
   * cannot be built.
   */
  data class Package(
    val position: String,
    val description: String?,
    val typeName: PackageType?,
    val statusName: PackageStatus?,
    val reservationNumber: List<ReservationNumber?>?,
    val bankTransferData: BankTransferData?,
    val contactData: ContactData?,
    val payerData: PayerData?,
    val flightPaxes: List<FlightPax?>?,
    val luggage: List<Luggage?>?,
    val priceDetails: PriceDetails?,
    val seats: List<Seat?>?,
    val flightDetails: List<FlightDetail?>?,
    val confirmationId: List<ConfirmationId?>?,
    val insurees: List<Insuree?>?,
    val insurancesPeriod: List<InsurancesPeriod?>?,
    val hotelDetails: List<HotelDetail?>?,
    val stayDetails: List<StayDetail?>?,
    val rooms: List<Room?>?,
    val paymentDetails: List<PaymentDetail?>?,
  )

  data class ReservationNumber(
    val number: String?,
    val type: BookingType?,
    val cancelBooking: CancelBooking?,
  )

  data class CancelBooking(
    val etsBookingNumber: String,
  )

  data class BankTransferData(
    val transferTitle: String?,
    val buyoutDate: String?,
    val confirmationEmail: String?,
    val recipient: List<String?>?,
    val prices: Prices?,
    val bankAccount: List<BankAccount?>?,
  )

  /**
   * Base is the one non-null member, so any Prices value carries a base format and currency, while
   * alternative may be absent.
   */
  data class Prices(
    val ratioCurrency: Double?,
    val base: Base,
    val alternative: Alternative?,
  )

  data class Base(
    val format: String?,
    val currency: String?,
  )

  data class Alternative(
    val format: String?,
    val currency: String?,
  )

  data class BankAccount(
    val name: String?,
    val imageUrl: String?,
    val numberAccount: String?,
    val swiftOrBic: String?,
    val currency: String?,
  )

  data class ContactData(
    val email: String?,
    val phone: Phone?,
  )

  /**
   * __typename names the concrete phone type. asFullPhone is filled only when it is FullPhone and
   * asSimplePhone only when it is SimplePhone, so for any other type both are null and only
   * __typename is set.
   */
  data class Phone(
    val __typename: String,
    val asFullPhone: AsFullPhone?,
    val asSimplePhone: AsSimplePhone?,
  )

  data class AsFullPhone(
    val __typename: String,
    val number: String?,
    val countryCode: String?,
  )

  data class AsSimplePhone(
    val __typename: String,
    val value: String?,
  )

  data class PayerData(
    val name: String?,
    val address: String?,
    val zipCode: String?,
    val city: String?,
    val country: String?,
    val registrationNumber: String?,
    val nip: String?,
  )

  data class FlightPax(
    val title: Int,
    val dateOfBirth: String?,
    val firstName: String,
    val lastName: String,
  )

  data class Luggage(
    val pax: Pax,
    val luggageDetails: List<LuggageDetail?>?,
  )

  /**
   * Pax, Pax1 and Guest carry the same three fields but are distinct types, one per place in the
   * query, so moving data between them needs explicit mapping.
   */
  data class Pax(
    val title: Int,
    val firstName: String,
    val lastName: String,
  )

  data class LuggageDetail(
    val departure: Departure,
    val arrival: Arrival,
    val luggageData: List<LuggageDatum?>?,
  )

  data class Departure(
    val airportCode: String?,
  )

  data class Arrival(
    val airportCode: String?,
  )

  data class LuggageDatum(
    val type: String,
    val description: String,
  )

  data class PriceDetails(
    val taxes: String?,
    val products: List<Product?>?,
    val total: String?,
  )

  data class Product(
    val type: String?,
    val price: String?,
  )

  data class Seat(
    val departure: Departure1?,
    val arrival: Arrival1?,
    val seatDetails: List<SeatDetail?>?,
  )

  /**
   * The numbered Departure/Arrival classes exist because each selection asks for different fields.
   * Departure has only airportCode, Departure1 adds cityName, Departure2 adds date, and Departure3
   * adds cityName, airportName and date.
   */
  data class Departure1(
    val airportCode: String?,
    val cityName: String,
  )

  data class Arrival1(
    val airportCode: String?,
    val cityName: String,
  )

  data class SeatDetail(
    val seatNumber: String?,
    val pax: Pax1?,
  )

  data class Pax1(
    val title: Int,
    val firstName: String,
    val lastName: String,
  )

  /**
   * legs is a required list, though its entries may still be null.
   */
  data class FlightDetail(
    val legs: List<Leg?>,
  )

  data class Leg(
    val departure: Departure2,
    val arrival: Arrival2,
    val flightTime: String?,
    val segments: List<Segment?>?,
  )

  /**
   * date comes back as text in the "YYYY-MM-DDTHH:mm:ss" format the document requests, not as a
   * parsed time value.
   */
  data class Departure2(
    val airportCode: String?,
    val date: String?,
  )

  data class Arrival2(
    val airportCode: String?,
    val date: String?,
  )

  data class Segment(
    val airlineName: String?,
    val serviceClass: String?,
    val flightNumber: String?,
    val flightTime: String?,
    val airlineCode: String?,
    val departure: Departure3,
    val arrival: Arrival3,
    val stopovers: List<Stopover?>?,
  )

  data class Departure3(
    val cityName: String,
    val airportName: String?,
    val airportCode: String?,
    val date: String?,
  )

  data class Arrival3(
    val cityName: String,
    val airportName: String?,
    val airportCode: String?,
    val date: String?,
  )

  data class Stopover(
    val cityName: String?,
    val airportName: String?,
  )

  data class ConfirmationId(
    val pin: String?,
    val reservationNumber: ReservationNumber1?,
  )

  data class ReservationNumber1(
    val number: String?,
  )

  data class Insuree(
    val name: String,
    val dateOfBirth: String?,
  )

  data class InsurancesPeriod(
    val startDate: String?,
    val endDate: String?,
  )

  data class HotelDetail(
    val name: String,
    val category: Int,
    val address: String?,
  )

  data class StayDetail(
    val rooms: Int?,
    val guests: Int?,
    val startDate: String?,
    val endDate: String?,
  )

  /**
   * freeCancellation is a string because the document requests it with format "YYYY-MM-DD".
   */
  data class Room(
    val name: String,
    val freeCancellation: String?,
    val guests: List<Guest?>?,
    val adults: Int?,
    val children: Int?,
    val cancellationPolicy: String?,
    val mealPlans: List<MealPlan?>?,
  )

  data class Guest(
    val title: Int,
    val firstName: String,
    val lastName: String,
  )

  data class MealPlan(
    val name: String,
    val type: MealPlanType,
  )

  data class PaymentDetail(
    val paymentOnSite: Boolean?,
  )

  companion object {
    // id() returns this value.
    const val OPERATION_ID: String =
        "cab64359757a7346a5229a5231d23382defb4c8ac4345667bdd027ee87584a41"

    // name() returns this value, and it matches the operation name declared in the document text.
    const val OPERATION_NAME: String = "PackageDetails"

    // ${'$'} inserts a literal dollar sign, so $id reaches the server as a GraphQL variable rather
    // than being treated as a Kotlin string template. Date fields pass a format argument and
    // therefore arrive as strings: for example, dateOfBirth(format: "YYYY-MM-DD") yields a value
    // shaped like a year-month-day string.
    val OPERATION_DOCUMENT: String
      get() = "query PackageDetails(${'$'}id: String!) { package(position: ${'$'}id) { position description typeName statusName reservationNumber { number type cancelBooking { etsBookingNumber } } bankTransferData { transferTitle buyoutDate(format: \"YYYY-MM-DD\") confirmationEmail recipient prices { ratioCurrency base { format currency } alternative { format currency } } bankAccount { name imageUrl numberAccount swiftOrBic currency } } contactData { email phone { __typename ... on FullPhone { number countryCode } ... on SimplePhone { value } } } payerData { name address zipCode city country registrationNumber nip } flightPaxes { title dateOfBirth(format: \"YYYY-MM-DD\") firstName lastName } luggage { pax { title firstName lastName } luggageDetails { departure { airportCode } arrival { airportCode } luggageData { type description } } } priceDetails { taxes products { type price } total } seats { departure { airportCode cityName } arrival { airportCode cityName } seatDetails { seatNumber pax { title firstName lastName } } } flightDetails { legs { departure { airportCode date(format: \"YYYY-MM-DDTHH:mm:ss\") } arrival { airportCode date(format: \"YYYY-MM-DDTHH:mm:ss\") } flightTime segments { airlineName serviceClass flightNumber flightTime airlineCode departure { cityName airportName airportCode date(format: \"YYYY-MM-DDTHH:mm:ss\") } arrival { cityName airportName airportCode date(format: \"YYYY-MM-DDTHH:mm:ss\") } stopovers { cityName airportName } } } } confirmationId { pin reservationNumber { number } } insurees { name dateOfBirth(format: \"YYYY-MM-DD\") } insurancesPeriod { startDate(format: \"YYYY-MM-DD\") endDate(format: \"YYYY-MM-DD\") } hotelDetails { name category address } stayDetails { rooms guests startDate(format: \"YYYY-MM-DD\") endDate(format: \"YYYY-MM-DD\") } rooms { name freeCancellation(format: \"YYYY-MM-DD\") guests { title firstName lastName } adults children cancellationPolicy mealPlans { name type } } paymentDetails { paymentOnSite } } }"
  }
}
