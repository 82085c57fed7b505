/*
 * Maps the title of an amenities group between JSON and HotelVariantsByParamsQuery.Title1; its
 * keys and handling are the same as the Title adapter's, but it produces the separate Title1 type.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery

public object `HotelVariantsByParamsQuery_ResponseAdapter$Title1` : Adapter<HotelVariantsByParamsQuery.Title1> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HotelVariantsByParamsQuery.Title1 {
    var __icon: String? = null
    var __title: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Either key may be missing or null; its holder then stays null.
        0 -> __icon = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // No !! here, so an empty object {} still yields a Title1 with both fields null.
    return HotelVariantsByParamsQuery.Title1(
      icon = __icon,
        title = __title
    )
  }

  /**
   * Both names are written on every call, with null values emitted as JSON null.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HotelVariantsByParamsQuery.Title1) {
    writer.name("icon")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon)

    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }

  private val RESPONSE_NAMES: List<String> = listOf("icon", "title")
}
