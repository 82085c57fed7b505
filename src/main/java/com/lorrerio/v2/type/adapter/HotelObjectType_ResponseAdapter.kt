/*
 * Maps HotelObjectType to and from a JSON string. Reading uses HotelObjectType.safeValueOf, and
 * writing emits rawValue unchanged.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.type.HotelObjectType

object HotelObjectType_ResponseAdapter : Adapter<HotelObjectType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelObjectType {
    // The value must be a string. A JSON null throws at the !!, so nullable fields need nullable()
    // around this adapter.
    val rawValue = reader.nextString()!!
    return HotelObjectType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HotelObjectType) {
    writer.value(value.rawValue)
  }
}
