/*
 * Maps a facility group between JSON and HotelVariantsByParamsQuery.OptionsGroupedByFacility: a
 * facility type read through HotelVariantFacilityType_ResponseAdapter and a list of values, each
 * read through the Value adapter.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery
import com.lorrerio.v2.type.HotelVariantFacilityType
import com.lorrerio.v2.type.adapter.HotelVariantFacilityType_ResponseAdapter

public object `HotelVariantsByParamsQuery_ResponseAdapter$OptionsGroupedByFacility` : Adapter<HotelVariantsByParamsQuery.OptionsGroupedByFacility> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HotelVariantsByParamsQuery.OptionsGroupedByFacility {
    var __type: HotelVariantFacilityType? = null
    var __values: List<HotelVariantsByParamsQuery.Value>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // The type is read directly, without obj(), so the facility-type adapter is handed the
        // reader positioned at the value of the type key.
        0 -> __type = HotelVariantFacilityType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> __values = `HotelVariantsByParamsQuery_ResponseAdapter$Value`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Both fields are required: the !! on type or values throws if its key was absent.
    return HotelVariantsByParamsQuery.OptionsGroupedByFacility(
      type = __type!!,
        values = __values!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HotelVariantsByParamsQuery.OptionsGroupedByFacility) {
    // The type is written through the same facility-type adapter used for reading.
    writer.name("type")
    HotelVariantFacilityType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

    writer.name("values")
    `HotelVariantsByParamsQuery_ResponseAdapter$Value`.obj().list().toJson(writer, customScalarAdapters, value.values)
  }

  /**
   * Position 0 must stay type and 1 values, as the when branches above expect.
   */
  private val RESPONSE_NAMES: List<String> = listOf("type", "values")
}
