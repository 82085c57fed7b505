/*
 * Turns a BookingType to and from a bare JSON string. Reading goes through
 * BookingType.safeValueOf, and writing sends rawValue.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.type.BookingType

object BookingType_ResponseAdapter : Adapter<BookingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingType {
    // The value must be a non-null string; a JSON null fails at the !!, so nullable list entries
    // need nullable() around this adapter.
    val rawValue = reader.nextString()!!
    return BookingType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingType) {
    writer.value(value.rawValue)
  }
}
