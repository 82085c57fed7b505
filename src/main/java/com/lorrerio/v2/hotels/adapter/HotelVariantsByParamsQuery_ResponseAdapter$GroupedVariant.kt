/*
 * Maps a grouped variant, which pairs a list of rooms with a list of options, between JSON and
 * HotelVariantsByParamsQuery.GroupedVariant. Each element of either list is handed to the Room or
 * Option adapter through obj(), which opens and closes every element object.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery

public object `HotelVariantsByParamsQuery_ResponseAdapter$GroupedVariant` : Adapter<HotelVariantsByParamsQuery.GroupedVariant> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): HotelVariantsByParamsQuery.GroupedVariant {
    var __rooms: List<HotelVariantsByParamsQuery.Room>? = null
    var __options: List<HotelVariantsByParamsQuery.Option>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __rooms = `HotelVariantsByParamsQuery_ResponseAdapter$Room`.obj().list().fromJson(reader, customScalarAdapters)
        // Both lists are required; an empty JSON array gives an empty list, while an absent key
        // leaves the holder null.
        1 -> __options = `HotelVariantsByParamsQuery_ResponseAdapter$Option`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The !! on either list throws if its key never appeared before the object ended.
    return HotelVariantsByParamsQuery.GroupedVariant(
      rooms = __rooms!!,
        options = __options!!
    )
  }

  /**
   * Rooms are written before options, matching the RESPONSE_NAMES order.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HotelVariantsByParamsQuery.GroupedVariant) {
    writer.name("rooms")
    `HotelVariantsByParamsQuery_ResponseAdapter$Room`.obj().list().toJson(writer, customScalarAdapters, value.rooms)

    writer.name("options")
    `HotelVariantsByParamsQuery_ResponseAdapter$Option`.obj().list().toJson(writer, customScalarAdapters, value.options)
  }

  private val RESPONSE_NAMES: List<String> = listOf("rooms", "options")
}
