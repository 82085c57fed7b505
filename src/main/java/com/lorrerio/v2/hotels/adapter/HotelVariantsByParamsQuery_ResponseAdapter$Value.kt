/*
 * Maps one facility value between JSON and HotelVariantsByParamsQuery.Value: a translated name, a
 * facility value and a list of option id strings, all required. OptionsGroupedByFacility reads a
 * list of these.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery

public object `HotelVariantsByParamsQuery_ResponseAdapter$Value` : Adapter<HotelVariantsByParamsQuery.Value> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HotelVariantsByParamsQuery.Value {
    var __facilityTranslatedName: String? = null
    var __facilityValue: String? = null
    var __optionIds: List<String>? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __facilityTranslatedName = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __facilityValue = StringAdapter.fromJson(reader, customScalarAdapters)
        // The ids are read as plain strings through StringAdapter.list(); nothing here checks them
        // against the ids of Option objects.
        2 -> __optionIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // An empty optionIds array is accepted, but a missing optionIds key makes the !! throw.
    return HotelVariantsByParamsQuery.Value(
      facilityTranslatedName = __facilityTranslatedName!!,
        facilityValue = __facilityValue!!,
        optionIds = __optionIds!!
    )
  }

  /**
   * Keys are written in the same order they appear in RESPONSE_NAMES.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HotelVariantsByParamsQuery.Value) {
    writer.name("facilityTranslatedName")
    StringAdapter.toJson(writer, customScalarAdapters, value.facilityTranslatedName)

    writer.name("facilityValue")
    StringAdapter.toJson(writer, customScalarAdapters, value.facilityValue)

    writer.name("optionIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.optionIds)
  }

  /**
   * Positions 0, 1 and 2 must keep matching the branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("facilityTranslatedName", "facilityValue",
      "optionIds")
}
