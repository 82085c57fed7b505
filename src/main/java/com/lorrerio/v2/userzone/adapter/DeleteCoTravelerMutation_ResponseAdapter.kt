/*
 * Converts the answer of DeleteCoTravelerMutation, whose Data holds a nullable list of
 * DeleteCoTraveler entries, each with only a nullable id. Data hands each array element to
 * DeleteCoTraveler through obj() and list() wrappers, and toJson writes the same shape back.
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
import com.lorrerio.v2.userzone.DeleteCoTravelerMutation

object DeleteCoTravelerMutation_ResponseAdapter {
  object Data : Adapter<DeleteCoTravelerMutation.Data> {
    val RESPONSE_NAMES = listOf("deleteCoTraveler")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCoTravelerMutation.Data {
      var deleteCoTraveler: List<DeleteCoTravelerMutation.DeleteCoTraveler>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers work from the inside out: obj() reads each element object, list() reads
          // the array, and nullable() lets the whole list be JSON null. The elements get no
          // nullable(), matching the list's non-null element type.
          0 -> deleteCoTraveler = DeleteCoTraveler.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If deleteCoTraveler never appears, the result is a Data with a null list, the same as for
      // a JSON null.
      return DeleteCoTravelerMutation.Data(deleteCoTraveler = deleteCoTraveler)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCoTravelerMutation.Data) {
      writer.name("deleteCoTraveler")
      DeleteCoTraveler.obj().list().nullable().toJson(writer, customScalarAdapters, value.deleteCoTraveler)
    }
  }

  object DeleteCoTraveler : Adapter<DeleteCoTravelerMutation.DeleteCoTraveler> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCoTravelerMutation.DeleteCoTraveler {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Only the id is selected, and a null or missing id still produces a DeleteCoTraveler
          // entry.
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteCoTravelerMutation.DeleteCoTraveler(id = id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCoTravelerMutation.DeleteCoTraveler) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
