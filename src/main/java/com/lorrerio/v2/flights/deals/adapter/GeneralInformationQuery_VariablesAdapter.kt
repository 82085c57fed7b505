/*
 * Writes the single variable of GeneralInformationQuery, a "code" string, as a JSON field. Reading
 * variables back throws IllegalStateException, because they are only ever sent.
 */
package com.lorrerio.v2.flights.deals.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.flights.deals.GeneralInformationQuery

// Writes the query's variables; reading them back is not supported
object GeneralInformationQuery_VariablesAdapter : Adapter<GeneralInformationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.flights.deals.GeneralInformationQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: com.lorrerio.v2.flights.deals.GeneralInformationQuery
  ) {
    writer.name("code")
    // StringAdapter takes a non-null String, so "code" is always written as a string value, never
    // as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.`code`)
  }
}
