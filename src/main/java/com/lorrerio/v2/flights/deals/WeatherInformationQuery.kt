/*
 * Defines the GraphQL query for a destination's monthly weather by code. It reads the same
 * destinationDetails field as the general-information query but selects only cityName and
 * monthlyWeather, so each query keeps its own Data and DestinationDetails types. Each month is
 * read through MonthWeatherFields.
 */
package com.lorrerio.v2.flights.deals

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.flights.deals.adapter.WeatherInformationQuery_ResponseAdapter
import com.lorrerio.v2.flights.deals.adapter.WeatherInformationQuery_VariablesAdapter
import com.lorrerio.v2.fragment.MonthWeatherFields

/** The weather by month at a deal's destination (by airport or city code). */
data class WeatherInformationQuery(
  val code: String,
) : Query<WeatherInformationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The generated adapter writes the code variable from this query.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    WeatherInformationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = WeatherInformationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  data class Data(
    val destinationDetails: DestinationDetails?,
  ) : Query.Data

  /**
   * monthlyWeather may be null as a whole or contain null months.
   */
  data class DestinationDetails(
    val cityName: String?,
    val monthlyWeather: List<MonthlyWeather?>?,
  )

  data class MonthlyWeather(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val monthWeatherFields: MonthWeatherFields,
    )
  }

  companion object {
    const val OPERATION_ID: String = "WeatherInformation"

    /**
     * The fragment definition is appended so ...MonthWeatherFields resolves, and \$code stays a
     * literal variable name.
     */
    val OPERATION_DOCUMENT: String =
        "query WeatherInformation(\$code: String!) { destinationDetails(code: \$code) { cityName monthlyWeather { __typename ...MonthWeatherFields } } } " +
        MonthWeatherFields.FRAGMENT_DOCUMENT

    val OPERATION_NAME: String = "WeatherInformation"
  }
}
