/*
 * Defines the GraphQL query for cheapest-destination offers from a BestOffersParamsInput. Unlike
 * the country queries, the whole query object goes to a generated variables adapter, which writes
 * params. The response adapter builds Data, whose BestOffers holds the counts, the echoed request
 * sets and a list of Offer entries, each with price, departure, arrival and media.
 */
package com.lorrerio.v2.flights.deals

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.flights.deals.adapter.BestOffersQuery_ResponseAdapter
import com.lorrerio.v2.flights.deals.adapter.BestOffersQuery_VariablesAdapter
import com.lorrerio.v2.type.BestOffersParamsInput

/**
 * The cheapest destinations (deals) from the given departure airports or cities, for the offer group
 * of the device; the answer says how many groups there are.
 */
data class BestOffersQuery(
  val params: BestOffersParamsInput,
) : Query<BestOffersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter receives the whole query and reads params from it. The key it writes must match
   * $params in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BestOffersQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BestOffersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  data class Data(
    val bestOffers: BestOffers?,
  ) : Query.Data

  data class BestOffers(
    val totalGroupsCount: Int?,
    val totalOffersCount: Int?,
    val request: Request,
    val offers: List<Offer?>?,
  )

  /**
   * The lists are typed non-null but their elements are nullable, so a set is present while a slot
   * in it may still be null.
   */
  data class Request(
    val departureDestinationSet: List<String?>,
    val arrivalDestinationSet: List<String?>,
  )

  data class Offer(
    val price: Price,
    val departure: Departure,
    val arrival: Arrival,
    val media: List<Medium?>,
  )

  data class Medium(
    val url: String,
  )

  /**
   * Each part of the price is nullable, so the formatted string, the amount and the currency can
   * each be missing independently.
   */
  data class Price(
    val format: String?,
    val amount: Double?,
    val currency: String?,
  )

  /**
   * Mirrors Arrival except for fromCityName. Country and city fields are non-null, while airport
   * fields and coordinates may be absent.
   */
  data class Departure(
    val airportCode: String?,
    val airportName: String?,
    val countryCode: String,
    val countryName: String,
    val cityCode: String,
    val cityLatitude: Double?,
    val cityLongitude: Double?,
    val cityName: String,
    val fromCityName: String?,
    val alternativeCityName: String?,
  )

  data class Arrival(
    val airportCode: String?,
    val airportName: String?,
    val countryCode: String,
    val countryName: String,
    val cityCode: String,
    val cityLatitude: Double?,
    val cityLongitude: Double?,
    val cityName: String,
    val toCityName: String?,
    val alternativeCityName: String?,
  )

  companion object {
    const val OPERATION_ID: String = "BestOffers"

    /**
     * Shared by departure and arrival. Below, $DESTINATION_FIELDS is unescaped, so Kotlin splices
     * this list into the text, while \$params stays a literal GraphQL variable.
     */
    private const val DESTINATION_FIELDS: String =
        "airportCode airportName countryCode countryName cityCode cityLatitude cityLongitude cityName"

    val OPERATION_DOCUMENT: String =
        "query BestOffers(\$params: BestOffersParamsInput!) { bestOffers(params: \$params) { totalGroupsCount totalOffersCount " +
        "request { departureDestinationSet arrivalDestinationSet } " +
        "offers { price { format amount currency } departure { $DESTINATION_FIELDS fromCityName alternativeCityName } " +
        "arrival { $DESTINATION_FIELDS toCityName alternativeCityName } media { url } } } }"

    val OPERATION_NAME: String = "BestOffers"
  }
}
