/*
 * Maps the hotelVariants object, which carries two required lists: facility groups read through
 * the OptionsGroupedByFacility adapter and grouped variants read through the GroupedVariant
 * adapter. It sits between the Data adapter and those element adapters, so any JSON that reaches
 * rooms, options or facility values passes through here.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery

public object `HotelVariantsByParamsQuery_ResponseAdapter$HotelVariants` : Adapter<HotelVariantsByParamsQuery.HotelVariants> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): HotelVariantsByParamsQuery.HotelVariants {
    var __optionsGroupedByFacilities: List<HotelVariantsByParamsQuery.OptionsGroupedByFacility>? =
        null
    var __groupedVariants: List<HotelVariantsByParamsQuery.GroupedVariant>? = null

    loop@ while (true) {
      // Keys are matched by position in RESPONSE_NAMES, so the order of keys in the JSON does not
      // matter; a repeated key overwrites the earlier list.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __optionsGroupedByFacilities =
            `HotelVariantsByParamsQuery_ResponseAdapter$OptionsGroupedByFacility`.obj().list().fromJson(reader, customScalarAdapters)
        1 -> __groupedVariants =
            `HotelVariantsByParamsQuery_ResponseAdapter$GroupedVariant`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If either list key is absent the !! throws, and the exception propagates up through the Data
    // adapter.
    return HotelVariantsByParamsQuery.HotelVariants(
      optionsGroupedByFacilities = __optionsGroupedByFacilities!!,
        groupedVariants = __groupedVariants!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HotelVariantsByParamsQuery.HotelVariants) {
    writer.name("optionsGroupedByFacilities")
    `HotelVariantsByParamsQuery_ResponseAdapter$OptionsGroupedByFacility`.obj().list().toJson(writer, customScalarAdapters, value.optionsGroupedByFacilities)

    writer.name("groupedVariants")
    `HotelVariantsByParamsQuery_ResponseAdapter$GroupedVariant`.obj().list().toJson(writer, customScalarAdapters, value.groupedVariants)
  }

  private val RESPONSE_NAMES: List<String> = listOf("optionsGroupedByFacilities", "groupedVariants")
}
