/*
 * Reads and writes HotelVariantFacilityType as a bare JSON string. Reading maps the text through
 * HotelVariantFacilityType.safeValueOf, and writing sends back the value's rawValue.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.type.HotelVariantFacilityType

object HotelVariantFacilityType_ResponseAdapter : Adapter<HotelVariantFacilityType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelVariantFacilityType {
    // The !! rejects a JSON null, so a nullable facility field must wrap this adapter with
    // nullable().
    val rawValue = reader.nextString()!!
    return HotelVariantFacilityType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HotelVariantFacilityType) {
    writer.value(value.rawValue)
  }
}
