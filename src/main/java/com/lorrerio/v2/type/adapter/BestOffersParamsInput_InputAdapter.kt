package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.lorrerio.v2.type.BestOffersParamsInput

object BestOffersParamsInput_InputAdapter : Adapter<BestOffersParamsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BestOffersParamsInput {
    // Input types are only written, never read, so reading one throws.
    throw IllegalStateException("Input type used in output position")
  }

  /** Absent optional fields are left out of the JSON; present ones are written, nulls included. */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BestOffersParamsInput) {
    // The departure set is required and always written; an empty list is written as [].
    writer.name("departureDestinationSet")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.departureDestinationSet)
    // A Present null is written as an explicit JSON null, which is not the same as leaving the
    // field out.
    if (value.arrivalDestinationSet is Optional.Present) {
      writer.name("arrivalDestinationSet")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arrivalDestinationSet)
    }
    if (value.groupNumber is Optional.Present) {
      writer.name("groupNumber")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.groupNumber)
    }
  }
}
