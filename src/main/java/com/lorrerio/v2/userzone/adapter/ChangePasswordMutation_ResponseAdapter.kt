/*
 * Reads and writes the answer of ChangePasswordMutation, a Data holding one nullable Boolean named
 * changePassword.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.ChangePasswordMutation

object ChangePasswordMutation_ResponseAdapter {
  object Data : Adapter<ChangePasswordMutation.Data> {
    val RESPONSE_NAMES = listOf("changePassword")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordMutation.Data {
      var changePassword: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableBooleanAdapter accepts JSON null, and a response without the key also leaves
          // changePassword null. In both cases callers get null rather than false.
          0 -> changePassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangePasswordMutation.Data(changePassword = changePassword)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordMutation.Data) {
      writer.name("changePassword")
      // Always emits the key, writing JSON null for a null value.
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.changePassword)
    }
  }
}
