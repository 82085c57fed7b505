/*
 * Writes one room of a hotel request: the number of adults and the age of each child, with one
 * list entry per child.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.lorrerio.v2.type.HotelRoomInput

object HotelRoomInput_InputAdapter : Adapter<HotelRoomInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelRoomInput {
    // Only serialisation is supported; reading throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HotelRoomInput) {
    writer.name("adults")
    IntAdapter.toJson(writer, customScalarAdapters, value.adults)
    writer.name("childrenAges")
    // Example: 2 adults with children aged 4 and 9 give "adults":2,"childrenAges":[4,9]. A room
    // with no children gives [].
    IntAdapter.list().toJson(writer, customScalarAdapters, value.childrenAges)
  }
}
