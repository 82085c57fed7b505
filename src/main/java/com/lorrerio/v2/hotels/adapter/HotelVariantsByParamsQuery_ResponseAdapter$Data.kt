/*
 * Reads and writes the top-level data object of the query, whose only key is hotelVariants, and
 * hands that object to the HotelVariants adapter, from which every other adapter here is reached.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery

public object `HotelVariantsByParamsQuery_ResponseAdapter$Data` : Adapter<HotelVariantsByParamsQuery.Data> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelVariantsByParamsQuery.Data {
    var __hotelVariants: HotelVariantsByParamsQuery.HotelVariants? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // If hotelVariants never appears before the object ends, the holder stays null and the !!
        // in the return throws.
        0 -> __hotelVariants = `HotelVariantsByParamsQuery_ResponseAdapter$HotelVariants`.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return HotelVariantsByParamsQuery.Data(
      hotelVariants = __hotelVariants!!
    )
  }

  /**
   * Only the name and value are written; opening and closing the surrounding object is left to
   * whoever calls toJson.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HotelVariantsByParamsQuery.Data) {
    writer.name("hotelVariants")
    `HotelVariantsByParamsQuery_ResponseAdapter$HotelVariants`.obj().toJson(writer, customScalarAdapters, value.hotelVariants)
  }

  private val RESPONSE_NAMES: List<String> = listOf("hotelVariants")
}
