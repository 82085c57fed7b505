/*
 * Describes one GraphQL query for a country's travel requirements and how Apollo sends and reads
 * it. The instance carries the countryCode variable, and serializeVariables writes it. document()
 * supplies the query text held in the companion, and adapter() turns the response's data object
 * into Data. Each of the five lists in TravelRequirements holds entries that keep a __typename
 * plus the shared fragment, so every category is read through the same
 * TravelRequirementDataSelectedFields model.
 */
package com.lorrerio.v2.flights

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.flights.adapter.TravelRequirementsQuery_ResponseAdapter
import com.lorrerio.v2.fragment.TravelRequirementDataSelectedFields

/**
 * The entry requirements of a destination country (border status, restrictions, quarantine,
 * health restrictions, protective equipment), each entry read through the
 * TravelRequirementDataSelectedFields fragment.
 */
data class TravelRequirementsQuery(
  val countryCode: String,
) : Query<TravelRequirementsQuery.Data> {
  /**
   * Returns the operation name itself rather than a separate identifier, so id() and name() give
   * the same string.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the one variable as the JSON pair "countryCode": value. The key must match $countryCode
   * in the document, or the required String! variable is missing for the server.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, countryCode)
  }

  override fun adapter(): Adapter<Data> = TravelRequirementsQuery_ResponseAdapter.Data.obj()

  /**
   * The root the response is read from is a field named data of type Query, built here without
   * arguments or selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  data class Data(
    val travelRequirements: TravelRequirements?,
  ) : Query.Data

  /**
   * Each list and each entry inside it may be null, so readers must handle a whole category being
   * absent as well as a null slot within one.
   */
  data class TravelRequirements(
    val borderStatus: List<BorderStatus?>?,
    val restrictions: List<Restriction?>?,
    val quarantinePolicy: List<QuarantinePolicy?>?,
    val healthRestrictions: List<HealthRestriction?>?,
    val PPE: List<PPE?>?,
    val countryName: String?,
    val translationInfo: TranslationInfo?,
  )

  /**
   * Each category wrapper keeps the concrete type name beside the fragment data, matching the
   * __typename the document asks for in every category.
   */
  data class BorderStatus(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val travelRequirementDataSelectedFields: TravelRequirementDataSelectedFields,
    )
  }

  data class Restriction(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val travelRequirementDataSelectedFields: TravelRequirementDataSelectedFields,
    )
  }

  data class QuarantinePolicy(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val travelRequirementDataSelectedFields: TravelRequirementDataSelectedFields,
    )
  }

  data class HealthRestriction(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val travelRequirementDataSelectedFields: TravelRequirementDataSelectedFields,
    )
  }

  data class PPE(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val travelRequirementDataSelectedFields: TravelRequirementDataSelectedFields,
    )
  }

  data class TranslationInfo(
    val partnerLanguage: String?,
    val sourceLanguage: String?,
  )

  companion object {
    const val OPERATION_ID: String = "TravelRequirements"

    /**
     * The fragment's own definition is appended so the text sent is complete. The \$ escapes keep
     * $countryCode as a literal GraphQL variable instead of Kotlin string interpolation.
     */
    val OPERATION_DOCUMENT: String =
        "query TravelRequirements(\$countryCode: String!) { travelRequirements(countryCode: \$countryCode) { " +
        "borderStatus { __typename ...TravelRequirementDataSelectedFields } " +
        "restrictions { __typename ...TravelRequirementDataSelectedFields } " +
        "quarantinePolicy { __typename ...TravelRequirementDataSelectedFields } " +
        "healthRestrictions { __typename ...TravelRequirementDataSelectedFields } " +
        "PPE { __typename ...TravelRequirementDataSelectedFields } " +
        "countryName translationInfo { partnerLanguage sourceLanguage } } } " +
        TravelRequirementDataSelectedFields.FRAGMENT_DOCUMENT

    val OPERATION_NAME: String = "TravelRequirements"
  }
}
