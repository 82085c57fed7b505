/*
 * Maps one amenities group between JSON and HotelVariantsByParamsQuery.AmenitiesGroup: an optional
 * title read through the Title1 adapter and a required list of plain strings. Keys are read in any
 * order and written back in the order of RESPONSE_NAMES.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery

public object `HotelVariantsByParamsQuery_ResponseAdapter$AmenitiesGroup` : Adapter<HotelVariantsByParamsQuery.AmenitiesGroup> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelVariantsByParamsQuery.AmenitiesGroup {
    var __title: HotelVariantsByParamsQuery.Title1? = null
    var __amenities: List<String>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __title = `HotelVariantsByParamsQuery_ResponseAdapter$Title1`.obj().nullable().fromJson(reader, customScalarAdapters)
        // Each array element goes through StringAdapter, so the result keeps the JSON order and
        // any duplicates.
        1 -> __amenities = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // An object without an amenities key fails here at the !!, while an absent title gives null.
    return HotelVariantsByParamsQuery.AmenitiesGroup(
      title = __title,
        amenities = __amenities!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HotelVariantsByParamsQuery.AmenitiesGroup) {
    writer.name("title")
    `HotelVariantsByParamsQuery_ResponseAdapter$Title1`.obj().nullable().toJson(writer, customScalarAdapters, value.title)

    writer.name("amenities")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.amenities)
  }

  /**
   * The when branches above rely on these positions: 0 is title, 1 is amenities.
   */
  private val RESPONSE_NAMES: List<String> = listOf("title", "amenities")
}
