/*
 * Maps a medium-size image, a required src string with required integer width and height, between
 * JSON and HotelVariantsByParamsQuery.Medium; Photo reads it as an optional field.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery

public object `HotelVariantsByParamsQuery_ResponseAdapter$Medium` : Adapter<HotelVariantsByParamsQuery.Medium> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HotelVariantsByParamsQuery.Medium {
    var __src: String? = null
    var __width: Int? = null
    var __height: Int? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __src = StringAdapter.fromJson(reader, customScalarAdapters)
        // IntAdapter reads the JSON number as a Kotlin Int for both width and height.
        1 -> __width = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> __height = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // All three fields are required: for {"src":"a","width":640}, height stays null and its !!
    // throws, even though Photo itself accepts a missing or null medium object.
    return HotelVariantsByParamsQuery.Medium(
      src = __src!!,
        width = __width!!,
        height = __height!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HotelVariantsByParamsQuery.Medium) {
    writer.name("src")
    StringAdapter.toJson(writer, customScalarAdapters, value.src)

    writer.name("width")
    IntAdapter.toJson(writer, customScalarAdapters, value.width)

    writer.name("height")
    IntAdapter.toJson(writer, customScalarAdapters, value.height)
  }

  /**
   * Positions 0, 1 and 2 here must stay aligned with the when branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("src", "width", "height")
}
