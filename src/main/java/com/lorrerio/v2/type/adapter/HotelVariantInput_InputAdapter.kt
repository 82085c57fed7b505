/*
 * Writes the request for one hotel's variants: hotel code, stay dates, rooms, currency and whether
 * member prices apply. Every field is required, so every key is always written and nothing is ever
 * omitted.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.HotelVariantInput

object HotelVariantInput_InputAdapter : Adapter<HotelVariantInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelVariantInput {
    // Reading throws, as this input is only written into requests.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HotelVariantInput) {
    writer.name("hotelCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.hotelCode)
    writer.name("checkInDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.checkInDate)
    writer.name("checkOutDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.checkOutDate)
    writer.name("rooms")
    // Rooms share HotelRoomInput_InputAdapter with the search inputs, and obj() gives each room
    // its own braces.
    HotelRoomInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.rooms)
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("memberPrices")
    // Always written as true or false, since the field is non-null and has no absent case.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.memberPrices)
  }
}
