/*
 * Writes one hotel search filter: a groupingKey plus the list of values chosen under it. The
 * search inputs embed it through obj().list(), which adds the braces around each filter.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.lorrerio.v2.type.HotelFilterInput

object HotelFilterInput_InputAdapter : Adapter<HotelFilterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelFilterInput {
    // Reading always throws, because this input type is only ever written into requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HotelFilterInput) {
    writer.name("groupingKey")
    StringAdapter.toJson(writer, customScalarAdapters, value.groupingKey)
    writer.name("values")
    // Each entry must be non-null, and an empty list is sent as [] rather than being left out.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.values)
  }
}
