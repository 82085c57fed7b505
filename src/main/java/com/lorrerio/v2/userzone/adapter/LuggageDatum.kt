/*
 * Converts one luggage item between JSON and PackageDetailsQuery.LuggageDatum, whose type and
 * description are both required strings. fromJson reads them in any order from an object the
 * caller has opened. toJson writes them back as type, then description.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.PackageDetailsQuery

object LuggageDatum : Adapter<PackageDetailsQuery.LuggageDatum> {
  private val responseNames = listOf("type", "description")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PackageDetailsQuery.LuggageDatum {
    var type: String? = null
    var description: String? = null
    // The loop stops once selectName returns an index outside 0..1, as it does at the object's
    // end.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If either field is missing, its variable stays null and !! throws, so a partial object fails
    // here.
    return PackageDetailsQuery.LuggageDatum(
      type = type!!,
      description = description!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PackageDetailsQuery.LuggageDatum
  ) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
  }
}
