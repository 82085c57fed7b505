/*
 * Reads and writes the AccountType enum as a bare JSON string. Text is mapped through
 * AccountType.safeValueOf, and values are written back through rawValue.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.type.AccountType

object AccountType_ResponseAdapter : Adapter<AccountType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountType {
    // A JSON null makes the !! throw, so a nullable field has to wrap this adapter with
    // nullable().
    val rawValue = reader.nextString()!!
    return AccountType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AccountType) {
    writer.value(value.rawValue)
  }
}
