/*
 * Maps PackageType to and from a JSON string using safeValueOf on the way in and rawValue on the
 * way out.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.type.PackageType

object PackageType_ResponseAdapter : Adapter<PackageType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageType {
    val rawValue = reader.nextString()!!
    // Example: "HOTEL" gives HOTEL, while an unlisted text such as "CRUISE" gives UNKNOWN__. A
    // JSON null throws at the !!.
    return PackageType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageType) {
    // A value read as UNKNOWN__ is written back as the text "UNKNOWN__", not the string that was
    // received.
    writer.value(value.rawValue)
  }
}
