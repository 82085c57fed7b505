/*
 * Writes the import-booking input, which holds only idReference, as one field of a JSON object.
 * The braces around it come from the caller's obj() wrapper.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.type.ImportMyBookingInput

object ImportMyBookingInput_InputAdapter : Adapter<ImportMyBookingInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImportMyBookingInput {
    // Reading is not supported and always throws an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImportMyBookingInput) {
    writer.name("idReference")
    // The reference is sent as given, and no format is checked here.
    StringAdapter.toJson(writer, customScalarAdapters, value.idReference)
  }
}
