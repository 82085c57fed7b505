/*
 * Converts a luggage entry between JSON and PackageDetailsQuery.Luggage, pairing a required pax
 * object with an optional list of luggage details. Nested objects go to the Pax and LuggageDetail
 * adapters. Each is wrapped by obj(), so the nested JSON object is opened and closed around it.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.userzone.PackageDetailsQuery
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.Pax
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.LuggageDetail

object Luggage : Adapter<PackageDetailsQuery.Luggage> {
  private val responseNames = listOf("pax", "luggageDetails")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PackageDetailsQuery.Luggage {
    var pax: PackageDetailsQuery.Pax? = null
    var luggageDetails: List<PackageDetailsQuery.LuggageDetail?>? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> pax = Pax.obj().fromJson(reader, customScalarAdapters)
        // The outer nullable lets the whole list be JSON null, list reads the array, and the inner
        // nullable lets each element be null.
        1 -> luggageDetails = LuggageDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing pax leaves its variable null and !! throws. A missing luggageDetails stays null.
    return PackageDetailsQuery.Luggage(
      pax = pax!!,
      luggageDetails = luggageDetails
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PackageDetailsQuery.Luggage
  ) {
    writer.name("pax")
    Pax.obj().toJson(writer, customScalarAdapters, value.pax)
    writer.name("luggageDetails")
    LuggageDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.luggageDetails)
  }
}
