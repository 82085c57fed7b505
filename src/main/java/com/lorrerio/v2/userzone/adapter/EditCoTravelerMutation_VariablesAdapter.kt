/*
 * Puts EditCoTravelerMutation's id and input into the request's variables, under the names that
 * the editCoTraveler selections bind as $id and $input.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.adapter.TravelerInput_InputAdapter
import com.lorrerio.v2.userzone.EditCoTravelerMutation

// Writes the mutation's variables; reading them back is not supported
object EditCoTravelerMutation_VariablesAdapter : Adapter<EditCoTravelerMutation> {
  /**
   * Any attempt to read variables fails with IllegalStateException instead of producing a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditCoTravelerMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EditCoTravelerMutation) {
    writer.name("id")
    // id uses the non-null StringAdapter; input follows as a nested JSON object through
    // TravelerInput_InputAdapter, whose obj() wrapper opens and closes the object around its
    // fields.
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("input")
    TravelerInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
