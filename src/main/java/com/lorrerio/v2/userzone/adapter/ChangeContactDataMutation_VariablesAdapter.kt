/*
 * Writes the variables of ChangeContactDataMutation: a single contactData object, serialized by
 * ContactDataInput_InputAdapter.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.adapter.ContactDataInput_InputAdapter
import com.lorrerio.v2.userzone.ChangeContactDataMutation

// Writes the mutation's variables; reading them back is not supported
object ChangeContactDataMutation_VariablesAdapter : Adapter<ChangeContactDataMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangeContactDataMutation =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeContactDataMutation) {
    writer.name("contactData")
    // contactData goes through obj() with no nullable() wrapper, unlike ImportBookingMutation's
    // input. The object's own fields are written by ContactDataInput_InputAdapter.
    ContactDataInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.contactData)
  }
}
