/*
 * Reads and writes the top-level Data of TripRestrictionsQuery, whose single field
 * tripRestrictions is handled by the TripRestrictions adapter wrapped in obj() and nullable().
 */
package com.lorrerio.v2.flights.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.flights.TripRestrictionsQuery

object `TripRestrictionsQuery_ResponseAdapter$Data` : Adapter<TripRestrictionsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRestrictionsQuery.Data {
      var tripRestrictions: TripRestrictionsQuery.TripRestrictions? = null
      while (true) {
        // The loop stops once selectName returns anything but 0. If tripRestrictions never
        // appears, the field stays null and parsing does not fail.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null without calling the object adapter. obj() is
          // unbuffered here because the TripRestrictions adapter never rewinds.
          0 -> tripRestrictions = `TripRestrictionsQuery_ResponseAdapter$TripRestrictions`.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TripRestrictionsQuery.Data(
        tripRestrictions = tripRestrictions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRestrictionsQuery.Data) {
      writer.name("tripRestrictions")
      // The key is always written, with a JSON null when value.tripRestrictions is null.
      `TripRestrictionsQuery_ResponseAdapter$TripRestrictions`.obj().nullable().toJson(writer, customScalarAdapters, value.tripRestrictions)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "tripRestrictions"
    )
}
