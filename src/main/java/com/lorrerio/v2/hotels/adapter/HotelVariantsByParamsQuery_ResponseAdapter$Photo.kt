/*
 * Maps a photo between JSON and HotelVariantsByParamsQuery.Photo; both its medium and thumbnail
 * objects are optional and are handed to the Medium and Thumbnail adapters.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery

public object `HotelVariantsByParamsQuery_ResponseAdapter$Photo` : Adapter<HotelVariantsByParamsQuery.Photo> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HotelVariantsByParamsQuery.Photo {
    var __medium: HotelVariantsByParamsQuery.Medium? = null
    var __thumbnail: HotelVariantsByParamsQuery.Thumbnail? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj().nullable() means a JSON null yields null without entering the Medium adapter,
        // while a present object must still carry all of Medium's required keys.
        0 -> __medium = `HotelVariantsByParamsQuery_ResponseAdapter$Medium`.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> __thumbnail = `HotelVariantsByParamsQuery_ResponseAdapter$Thumbnail`.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // No field is asserted, so an empty JSON object {} gives a Photo with both fields null.
    return HotelVariantsByParamsQuery.Photo(
      medium = __medium,
        thumbnail = __thumbnail
    )
  }

  /**
   * Both keys are always written; a null medium or thumbnail is emitted as JSON null rather than
   * omitted.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HotelVariantsByParamsQuery.Photo) {
    writer.name("medium")
    `HotelVariantsByParamsQuery_ResponseAdapter$Medium`.obj().nullable().toJson(writer, customScalarAdapters, value.medium)

    writer.name("thumbnail")
    `HotelVariantsByParamsQuery_ResponseAdapter$Thumbnail`.obj().nullable().toJson(writer, customScalarAdapters, value.thumbnail)
  }

  private val RESPONSE_NAMES: List<String> = listOf("medium", "thumbnail")
}
