/*
 * Serializes the variables of BestOffersQuery by writing one "params" field whose value comes from
 * BestOffersParamsInput_InputAdapter. Reading throws IllegalStateException, so the adapter works
 * in one direction only: from query object to JSON.
 */
package com.lorrerio.v2.flights.deals.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.flights.deals.BestOffersQuery
import com.lorrerio.v2.type.adapter.BestOffersParamsInput_InputAdapter

// Writes the query's variables; reading them back is not supported
object BestOffersQuery_VariablesAdapter : Adapter<BestOffersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.flights.deals.BestOffersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.lorrerio.v2.flights.deals.BestOffersQuery
  ) {
    writer.name("params")
    // obj() wraps the input adapter so its fields are enclosed in their own JSON object under the
    // "params" key.
    BestOffersParamsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.`params`)
  }
}
