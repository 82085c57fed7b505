/*
 * Writes DeleteCoTravelerMutation's only variable, input, as a plain JSON string.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.userzone.DeleteCoTravelerMutation

// Writes the mutation's variables; reading them back is not supported
object DeleteCoTravelerMutation_VariablesAdapter : Adapter<DeleteCoTravelerMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteCoTravelerMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteCoTravelerMutation) {
    writer.name("input")
    // input goes through the non-null StringAdapter, so the variable is a bare string rather than
    // an input object. This differs from the contactData and ImportBookingMutation inputs.
    StringAdapter.toJson(writer, customScalarAdapters, value.input)
  }
}
