/*
 * Reads and writes PackageStatus as a plain JSON string. Reading maps the text through
 * PackageStatus.safeValueOf, and writing sends the value's rawValue.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.type.PackageStatus

object PackageStatus_ResponseAdapter : Adapter<PackageStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageStatus {
    // The !! throws on a JSON null, so nullable status fields must wrap this adapter in
    // nullable().
    val rawValue = reader.nextString()!!
    return PackageStatus.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageStatus) {
    writer.value(value.rawValue)
  }
}
