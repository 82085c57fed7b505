/*
 * Converts PayerType between the enum and a bare JSON string. It uses safeValueOf when reading and
 * rawValue when writing.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.type.PayerType

object PayerType_ResponseAdapter : Adapter<PayerType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PayerType {
    val rawValue = reader.nextString()!!
    // Example: "COMPANY" gives COMPANY, and any text other than PERSON or COMPANY gives UNKNOWN__.
    // A JSON null throws.
    return PayerType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PayerType) {
    writer.value(value.rawValue)
  }
}
