/*
 * Describes the hotelsSearchByRadius GraphQL query to Apollo: its id, its name, its text, how the
 * params variable is written and how the answer is read. The query text puts the operation first
 * and then appends the HotelSearchResult, HotelItem and FilterGroup fragment texts. The operation
 * spreads HotelSearchResult, and that fragment spreads the other two. The response adapter returns
 * a Data whose single field carries the fragment.
 */
package com.lorrerio.v2.hotels

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.fragment.FilterGroup
import com.lorrerio.v2.fragment.HotelItem
import com.lorrerio.v2.fragment.HotelSearchResult
import com.lorrerio.v2.hotels.adapter.HotelSearchByRadiusQuery_ResponseAdapter
import com.lorrerio.v2.hotels.adapter.HotelSearchByRadiusQuery_VariablesAdapter
import com.lorrerio.v2.type.HotelRadiusSearchRequestInput

/** The hotels of a radius search (one page, with the filter groups), read through the HotelSearchResult fragment. */
data class HotelSearchByRadiusQuery(
  val params: HotelRadiusSearchRequestInput,
) : Query<HotelSearchByRadiusQuery.Data> {
  /**
   * id() and name() return equal strings, since OPERATION_ID and OPERATION_NAME are both
   * HotelSearchByRadius.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this query to the variables adapter, which writes params.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    HotelSearchByRadiusQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() begins and ends the JSON object around the Data adapter when the answer is read or
   * written.
   */
  override fun adapter(): Adapter<Data> = HotelSearchByRadiusQuery_ResponseAdapter.Data.obj()

  /**
   * The answer is read from a root field named data of type Query.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  data class Data(
    val hotelsSearchByRadius: HotelsSearchByRadius,
  ) : Query.Data

  data class HotelsSearchByRadius(
    val __typename: String,
    val fragments: Fragments,
  ) {
    data class Fragments(
      val hotelSearchResult: HotelSearchResult,
    )
  }

  companion object {
    const val OPERATION_ID: String = "HotelSearchByRadius"

    /**
     * This is a getter, not a const, because it joins fragment texts taken from other classes.
     * Each fragment spread in the operation needs its definition in this string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query HotelSearchByRadius(\$params: HotelRadiusSearchRequestInput!) { hotelsSearchByRadius(params: \$params) { __typename ...HotelSearchResult } } " +
          HotelSearchResult.FRAGMENT_DOCUMENT + " " + HotelItem.FRAGMENT_DOCUMENT + " " + FilterGroup.FRAGMENT_DOCUMENT

    const val OPERATION_NAME: String = "HotelSearchByRadius"
  }
}
