/*
 * Defines the GraphQL query for a destination's general details, keyed by one code variable. A
 * generated variables adapter writes code, and the response adapter fills Data. Each fact is read
 * through the FactFields fragment, whose definition travels with the query text.
 */
package com.lorrerio.v2.flights.deals

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.flights.deals.adapter.GeneralInformationQuery_ResponseAdapter
import com.lorrerio.v2.flights.deals.adapter.GeneralInformationQuery_VariablesAdapter
import com.lorrerio.v2.fragment.FactFields

/** General information about a deal's destination (by airport or city code). */
data class GeneralInformationQuery(
  val code: String,
) : Query<GeneralInformationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the generated adapter with the whole query. The name it writes must match $code
   * in the document.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GeneralInformationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GeneralInformationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  data class Data(
    val destinationDetails: DestinationDetails?,
  ) : Query.Data

  /**
   * All fields are nullable: any detail, coordinates included, can be absent in an answer. Facts
   * may be null as a list or per entry.
   */
  data class DestinationDetails(
    val title: String?,
    val facts: List<Fact?>?,
    val currency: String?,
    val countryCode: String?,
    val cityName: String?,
    val countryName: String?,
    val officialLanguage: String?,
    val content: String?,
    val latitude: Double?,
    val longitude: Double?,
  )

  data class Fact(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val factFields: FactFields,
    )
  }

  companion object {
    const val OPERATION_ID: String = "GeneralInformation"

    /**
     * FactFields.FRAGMENT_DOCUMENT is appended after the closing braces so the spread
     * ...FactFields resolves within the same text.
     */
    val OPERATION_DOCUMENT: String =
        "query GeneralInformation(\$code: String!) { destinationDetails(code: \$code) { title facts { __typename ...FactFields } " +
        "currency countryCode cityName countryName officialLanguage content latitude longitude } } " + FactFields.FRAGMENT_DOCUMENT

    val OPERATION_NAME: String = "GeneralInformation"
  }
}
