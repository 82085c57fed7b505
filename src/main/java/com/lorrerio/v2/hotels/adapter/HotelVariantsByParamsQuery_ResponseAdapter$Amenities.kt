/*
 * Maps an amenities object between JSON and HotelVariantsByParamsQuery.Amenities, handing the
 * title to the Title adapter and each group to the AmenitiesGroup adapter. Neither method opens or
 * closes the object itself; the obj() wrapper at the call site does that.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery

public object `HotelVariantsByParamsQuery_ResponseAdapter$Amenities` : Adapter<HotelVariantsByParamsQuery.Amenities> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelVariantsByParamsQuery.Amenities {
    var __title: HotelVariantsByParamsQuery.Title? = null
    var __amenitiesGroups: List<HotelVariantsByParamsQuery.AmenitiesGroup>? = null

    loop@ while (true) {
      // selectName gives the position of the next recognized key in RESPONSE_NAMES, so keys may
      // arrive in any order; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __title = `HotelVariantsByParamsQuery_ResponseAdapter$Title`.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> __amenitiesGroups = `HotelVariantsByParamsQuery_ResponseAdapter$AmenitiesGroup`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // A missing title stays null, but a missing amenitiesGroups key makes the !! below throw.
    return HotelVariantsByParamsQuery.Amenities(
      title = __title,
        amenitiesGroups = __amenitiesGroups!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HotelVariantsByParamsQuery.Amenities) {
    writer.name("title")
    `HotelVariantsByParamsQuery_ResponseAdapter$Title`.obj().nullable().toJson(writer, customScalarAdapters, value.title)

    writer.name("amenitiesGroups")
    `HotelVariantsByParamsQuery_ResponseAdapter$AmenitiesGroup`.obj().list().toJson(writer, customScalarAdapters, value.amenitiesGroups)
  }

  private val RESPONSE_NAMES: List<String> = listOf("title", "amenitiesGroups")
}
