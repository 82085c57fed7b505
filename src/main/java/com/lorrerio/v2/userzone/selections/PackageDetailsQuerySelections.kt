/*
 * Builds the compiled selection tree for the package query from small helpers instead of spelling
 * out every CompiledField. The helpers nest: fields makes scalar leaves, f wraps children into an
 * object field, date adds a literal format argument, and pax and place repeat field sets that
 * recur under several parents. __root ties the whole tree to one package field keyed by the id
 * variable.
 */
package com.lorrerio.v2.userzone.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.ObjectType

/** The selection tree of PackageDetailsQuery.OPERATION_DOCUMENT, field for field. */
object PackageDetailsQuerySelections {
  /**
   * Every leaf, dates included, is typed as this String scalar.
   */
  private val scalar = CustomScalarType("String", "kotlin.String")

  /**
   * A field with no children becomes a String scalar, and one with children becomes an object type
   * named after the field itself. For example, f("pax", *pax()) yields type "pax" holding title,
   * firstName and lastName, while f("taxes") is a scalar leaf.
   */
  private fun f(name: String, vararg selections: CompiledSelection) =
    CompiledField.Builder(name, if (selections.isEmpty()) scalar else ObjectType.Builder(name).build())
      .selections(selections.toList()).build()

  /**
   * Turns names into scalar leaves as an array, so callers spread it with * into f or listOf.
   */
  private fun fields(vararg names: String) = names.map { f(it) }.toTypedArray()

  /**
   * Passes format as a literal argument rather than a variable, e.g. date("buyoutDate", DAY) asks
   * for buyoutDate with format "YYYY-MM-DD".
   */
  private fun date(name: String, format: String) = CompiledField.Builder(name, scalar)
    .arguments(listOf(CompiledArgument.Builder("format", format).build())).build()

  private fun pax() = fields("title", "firstName", "lastName")

  /**
   * Always starts with airportCode, then appends extra, e.g. place(f("cityName")) gives
   * [airportCode, cityName].
   */
  private fun place(vararg extra: CompiledSelection) = arrayOf(f("airportCode"), *extra)

  private const val DAY = "YYYY-MM-DD"
  private const val TIME = "YYYY-MM-DDTHH:mm:ss"

  /**
   * Backticks let the Kotlin keyword package serve as the name. Under contactData, phone selects
   * __typename and two fragments, so the returned type name decides whether number and countryCode
   * (FullPhone) or value (SimplePhone) apply.
   */
  private val `package`: List<CompiledSelection> = listOf(
    *fields("position", "description", "typeName", "statusName"),
    f("reservationNumber", *fields("number", "type"), f("cancelBooking", f("etsBookingNumber"))),
    f("bankTransferData", f("transferTitle"), date("buyoutDate", DAY), *fields("confirmationEmail", "recipient"),
      f("prices", f("ratioCurrency"), f("base", *fields("format", "currency")), f("alternative", *fields("format", "currency"))),
      f("bankAccount", *fields("name", "imageUrl", "numberAccount", "swiftOrBic", "currency"))),
    f("contactData", f("email"), f("phone", f("__typename"),
      CompiledFragment.Builder("FullPhone", listOf("FullPhone")).selections(listOf(*fields("number", "countryCode"))).build(),
      CompiledFragment.Builder("SimplePhone", listOf("SimplePhone")).selections(listOf(f("value"))).build())),
    f("payerData", *fields("name", "address", "zipCode", "city", "country", "registrationNumber", "nip")),
    f("flightPaxes", f("title"), date("dateOfBirth", DAY), *fields("firstName", "lastName")),
    f("luggage", f("pax", *pax()), f("luggageDetails", f("departure", *place()), f("arrival", *place()),
      f("luggageData", *fields("type", "description")))),
    f("priceDetails", f("taxes"), f("products", *fields("type", "price")), f("total")),
    f("seats", f("departure", *place(f("cityName"))), f("arrival", *place(f("cityName"))),
      f("seatDetails", f("seatNumber"), f("pax", *pax()))),
    f("flightDetails", f("legs", f("departure", *place(date("date", TIME))), f("arrival", *place(date("date", TIME))),
      f("flightTime"), f("segments", *fields("airlineName", "serviceClass", "flightNumber", "flightTime", "airlineCode"),
        f("departure", *fields("cityName", "airportName", "airportCode"), date("date", TIME)),
        f("arrival", *fields("cityName", "airportName", "airportCode"), date("date", TIME)),
        f("stopovers", *fields("cityName", "airportName"))))),
    f("confirmationId", f("pin"), f("reservationNumber", f("number"))),
    f("insurees", f("name"), date("dateOfBirth", DAY)),
    f("insurancesPeriod", date("startDate", DAY), date("endDate", DAY)),
    f("hotelDetails", *fields("name", "category", "address")),
    f("stayDetails", *fields("rooms", "guests"), date("startDate", DAY), date("endDate", DAY)),
    f("rooms", f("name"), date("freeCancellation", DAY), f("guests", *pax()), *fields("adults", "children", "cancellationPolicy"),
      f("mealPlans", *fields("name", "type"))),
    f("paymentDetails", f("paymentOnSite")),
  )

  /**
   * The one root field is package, with its position argument bound to the id variable and the
   * tree above as its selections.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("package", ObjectType.Builder("Package").build())
      .arguments(listOf(CompiledArgument.Builder("position", CompiledVariable("id")).build()))
      .selections(`package`).build()
  )
}
