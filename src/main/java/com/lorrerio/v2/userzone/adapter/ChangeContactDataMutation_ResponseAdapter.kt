/*
 * Converts the answer of ChangeContactDataMutation between JSON and Kotlin. Data holds the
 * nullable editContactData object, which EditContactData reads as a single nullable email. Each
 * adapter keeps its field names in RESPONSE_NAMES, and the index that selectName returns picks the
 * branch to fill.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.userzone.ChangeContactDataMutation

object ChangeContactDataMutation_ResponseAdapter {
  object Data : Adapter<ChangeContactDataMutation.Data> {
    /**
     * Index 0 is the only branch in fromJson, and it is tied to editContactData.
     */
    val RESPONSE_NAMES = listOf("editContactData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeContactDataMutation.Data {
      var editContactData: ChangeContactDataMutation.EditContactData? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing editContactData key both give null. Otherwise the obj()
          // wrapper enters the object and EditContactData reads inside it.
          0 -> editContactData = EditContactData.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeContactDataMutation.Data(editContactData = editContactData)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeContactDataMutation.Data) {
      writer.name("editContactData")
      EditContactData.obj().nullable().toJson(writer, customScalarAdapters, value.editContactData)
    }
  }

  object EditContactData : Adapter<ChangeContactDataMutation.EditContactData> {
    val RESPONSE_NAMES = listOf("email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeContactDataMutation.EditContactData {
      var email: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // email is read as nullable, so the edited object can come back with a null address and
          // still parse.
          0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ChangeContactDataMutation.EditContactData(email = email)
    }

    /**
     * Always writes the email key, as JSON null when value.email is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeContactDataMutation.EditContactData) {
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }
}
