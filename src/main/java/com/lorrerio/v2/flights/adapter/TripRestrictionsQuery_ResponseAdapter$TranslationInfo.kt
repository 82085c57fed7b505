/*
 * Maps a TranslationInfo object with two optional string fields, partnerLanguage and
 * sourceLanguage, to and from TripRestrictionsQuery.TranslationInfo.
 */
package com.lorrerio.v2.flights.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.flights.TripRestrictionsQuery

object `TripRestrictionsQuery_ResponseAdapter$TranslationInfo` : Adapter<TripRestrictionsQuery.TranslationInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRestrictionsQuery.TranslationInfo {
      var partnerLanguage: String? = null
      var sourceLanguage: String? = null
      while (true) {
        // Indices 0 and 1 follow the order of RESPONSE_NAMES. If that list were reordered without
        // swapping these branches, each value would land in the other field.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> partnerLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> sourceLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A field missing from the JSON and a field sent as null both end up as null, so the two
      // cases cannot be told apart afterwards.
      return TripRestrictionsQuery.TranslationInfo(
        partnerLanguage = partnerLanguage,
        sourceLanguage = sourceLanguage
      )
    }

    /**
     * Both keys are always emitted, so a parsed object with a missing field is written back with
     * an explicit null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRestrictionsQuery.TranslationInfo) {
      writer.name("partnerLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnerLanguage)
      writer.name("sourceLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceLanguage)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "partnerLanguage",
      "sourceLanguage"
    )
}
