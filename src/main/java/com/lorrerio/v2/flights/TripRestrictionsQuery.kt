/*
 * Describes the GraphQL query for a country's trip restrictions, keyed by one countryCode
 * variable. serializeVariables writes that variable, the companion's text is sent as the document,
 * and the response adapter builds Data. Data holds TripRestrictions, whose five category lists
 * wrap TripRestrictionsDataSelectedFields entries beside their __typename, plus the country name
 * and translation languages.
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
import com.lorrerio.v2.flights.adapter.`TripRestrictionsQuery_ResponseAdapter$Data`
import com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields

/**
 * The trip restrictions of a destination country (restrictions, border status, quarantine, health
 * restrictions, protective equipment), each entry read through the TripRestrictionsDataSelectedFields
 * fragment, with its last update and translation.
 */
data class TripRestrictionsQuery(
  val countryCode: String,
) : Query<TripRestrictionsQuery.Data> {
  /**
   * The operation name doubles as the id, so id() and name() return the same string.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Emits "countryCode" followed by its string value. That key has to match the $countryCode
   * declared in the document, since the variable is required there.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("countryCode")
    StringAdapter.toJson(writer, customScalarAdapters, countryCode)
  }

  /**
   * Parses only the data object of the answer into Data, through the generated response adapter
   * wrapped by obj().
   */
  override fun adapter(): Adapter<Data> = `TripRestrictionsQuery_ResponseAdapter$Data`.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  data class Data(
    val tripRestrictions: TripRestrictions?,
  ) : Query.Data

  /**
   * The fields follow the document's selection order, restrictions first, unlike the
   * travel-requirements query. Any list, and any element of it, can be null.
   */
  data class TripRestrictions(
    val restrictions: List<Restriction?>?,
    val borderStatus: List<BorderStatus?>?,
    val quarantinePolicy: List<QuarantinePolicy?>?,
    val healthRestrictions: List<HealthRestriction?>?,
    val PPE: List<PPE?>?,
    val countryName: String?,
    val translationInfo: TranslationInfo?,
  )

  /**
   * Every category class pairs the runtime type name with a Fragments holder, so all five
   * categories expose the same TripRestrictionsDataSelectedFields shape.
   */
  data class Restriction(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val tripRestrictionsDataSelectedFields: TripRestrictionsDataSelectedFields,
    )
  }

  data class BorderStatus(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val tripRestrictionsDataSelectedFields: TripRestrictionsDataSelectedFields,
    )
  }

  data class QuarantinePolicy(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val tripRestrictionsDataSelectedFields: TripRestrictionsDataSelectedFields,
    )
  }

  data class HealthRestriction(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val tripRestrictionsDataSelectedFields: TripRestrictionsDataSelectedFields,
    )
  }

  data class PPE(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val tripRestrictionsDataSelectedFields: TripRestrictionsDataSelectedFields,
    )
  }

  data class TranslationInfo(
    val partnerLanguage: String?,
    val sourceLanguage: String?,
  )

  companion object {
    const val OPERATION_ID: String = "TripRestrictions"

    /**
     * Concatenated once when the companion is initialised. \$countryCode is escaped to reach the
     * server literally, and the fragment definition is appended so
     * ...TripRestrictionsDataSelectedFields resolves within the same text.
     */
    val OPERATION_DOCUMENT: String =
        "query TripRestrictions(\$countryCode: String!) { tripRestrictions(countryCode: \$countryCode) { " +
        "restrictions { __typename ...TripRestrictionsDataSelectedFields } " +
        "borderStatus { __typename ...TripRestrictionsDataSelectedFields } " +
        "quarantinePolicy { __typename ...TripRestrictionsDataSelectedFields } " +
        "healthRestrictions { __typename ...TripRestrictionsDataSelectedFields } " +
        "PPE { __typename ...TripRestrictionsDataSelectedFields } " +
        "countryName translationInfo { partnerLanguage sourceLanguage } } } " +
        TripRestrictionsDataSelectedFields.FRAGMENT_DOCUMENT

    val OPERATION_NAME: String = "TripRestrictions"
  }
}
