/*
 * Converts hotel details between JSON and PackageDetailsQuery.HotelDetail. name and an integer
 * category are required, and address may be null. fromJson reads the fields in any order from an
 * object the caller has opened and builds the value once the fields run out. toJson writes the
 * three pairs back in a fixed order.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.PackageDetailsQuery

object HotelDetail : Adapter<PackageDetailsQuery.HotelDetail> {
  private val responseNames = listOf("name", "category", "address")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PackageDetailsQuery.HotelDetail {
    var name: String? = null
    var category: Int? = null
    var address: String? = null
    // A name met twice overwrites its earlier value.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> category = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If name or category is still null here, that field was missing and !! throws. A missing
    // address simply stays null.
    return PackageDetailsQuery.HotelDetail(
      name = name!!,
      category = category!!,
      address = address
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PackageDetailsQuery.HotelDetail
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("category")
    IntAdapter.toJson(writer, customScalarAdapters, value.category)
    // NullableStringAdapter writes JSON null when address is null, so the address key is always
    // present in the output.
    writer.name("address")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.address)
  }
}
