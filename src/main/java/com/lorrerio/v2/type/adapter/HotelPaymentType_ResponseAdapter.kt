/*
 * Converts HotelPaymentType between the enum and its JSON string form. Reading goes through
 * HotelPaymentType.safeValueOf, and writing sends rawValue.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.type.HotelPaymentType

object HotelPaymentType_ResponseAdapter : Adapter<HotelPaymentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelPaymentType {
    // A JSON null throws at the !!, so nullable positions must wrap this adapter in nullable().
    val rawValue = reader.nextString()!!
    return HotelPaymentType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HotelPaymentType) {
    writer.value(value.rawValue)
  }
}
