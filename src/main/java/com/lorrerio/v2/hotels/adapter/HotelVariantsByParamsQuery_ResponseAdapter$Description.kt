/*
 * Maps a description entry between JSON and HotelVariantsByParamsQuery.Description. The strings
 * text, icon and appearance are required, while additionalText may be null or absent; toJson
 * writes all four keys, emitting additionalText even when it is null.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery

public object `HotelVariantsByParamsQuery_ResponseAdapter$Description` : Adapter<HotelVariantsByParamsQuery.Description> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelVariantsByParamsQuery.Description {
    var __text: String? = null
    var __icon: String? = null
    var __appearance: String? = null
    var __additionalText: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __text = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __icon = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __appearance = StringAdapter.fromJson(reader, customScalarAdapters)
        // The nullable adapter lets a JSON null through as Kotlin null here.
        3 -> __additionalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // For example, {"text":"a","icon":"b"} ends the loop with appearance still null, so the !! on
    // appearance throws; dropping only additionalText gives a Description with additionalText
    // null.
    return HotelVariantsByParamsQuery.Description(
      text = __text!!,
        icon = __icon!!,
        appearance = __appearance!!,
        additionalText = __additionalText
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HotelVariantsByParamsQuery.Description) {
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)

    writer.name("icon")
    StringAdapter.toJson(writer, customScalarAdapters, value.icon)

    writer.name("appearance")
    StringAdapter.toJson(writer, customScalarAdapters, value.appearance)

    writer.name("additionalText")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.additionalText)
  }

  /**
   * The index of each name must match its when branch above; reordering this list without the
   * branches would store values in the wrong fields.
   */
  private val RESPONSE_NAMES: List<String> = listOf("text", "icon", "appearance", "additionalText")
}
