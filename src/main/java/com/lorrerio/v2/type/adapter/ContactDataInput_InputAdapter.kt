package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.type.ContactDataInput

object ContactDataInput_InputAdapter : Adapter<ContactDataInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactDataInput {
    // This is an input object that is only serialized into requests, so reading one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContactDataInput) {
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    // The phone fields have no Optional wrapper, so all three are always written; a missing phone
    // goes out as three JSON nulls.
    writer.name("phoneCountryCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneCountryCode)
    writer.name("phoneRegionCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneRegionCode)
    writer.name("phoneNumber")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.phoneNumber)
  }
}
