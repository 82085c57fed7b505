/*
 * Turns the JSON response of the editCoTraveler mutation into EditCoTravelerMutation.Data and
 * back. Data reads or writes the list under "editCoTraveler" and passes each element to
 * EditCoTraveler, which handles the single "id" field. The obj().list().nullable() chain wraps
 * that element adapter so that each element is read as an object inside a list, and a null list
 * passes through as null.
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
import com.lorrerio.v2.userzone.EditCoTravelerMutation

object EditCoTravelerMutation_ResponseAdapter {
  object Data : Adapter<EditCoTravelerMutation.Data> {
    val RESPONSE_NAMES = listOf("editCoTraveler")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditCoTravelerMutation.Data {
      var editCoTraveler: List<EditCoTravelerMutation.EditCoTraveler>? = null
      while (true) {
        // selectName matches the next field against RESPONSE_NAMES, where index 0 is
        // editCoTraveler, and any other result ends the loop, so a response without the field
        // yields Data(editCoTraveler = null).
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> editCoTraveler = EditCoTraveler.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditCoTravelerMutation.Data(editCoTraveler = editCoTraveler)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditCoTravelerMutation.Data) {
      writer.name("editCoTraveler")
      EditCoTraveler.obj().list().nullable().toJson(writer, customScalarAdapters, value.editCoTraveler)
    }
  }

  object EditCoTraveler : Adapter<EditCoTravelerMutation.EditCoTraveler> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditCoTravelerMutation.EditCoTraveler {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The id is read with the nullable adapter, so {"id": null} and a missing id both give
          // EditCoTraveler(id = null), while {"id":"a1"} gives id "a1".
          0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EditCoTravelerMutation.EditCoTraveler(id = id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditCoTravelerMutation.EditCoTraveler) {
      // Only the field is written here; the obj() wrapper used in Data opens and closes each
      // element's object around it.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
