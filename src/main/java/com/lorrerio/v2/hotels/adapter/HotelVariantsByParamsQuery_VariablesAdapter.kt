/*
 * Writes the variables of HotelVariantsByParamsQuery as a single "params" field, encoded by the
 * hotel variant input adapter. The enclosing JSON object must already be open when toJson is
 * called.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery
import com.lorrerio.v2.type.adapter.HotelVariantInput_InputAdapter

@Suppress(
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST"
)
internal object HotelVariantsByParamsQuery_VariablesAdapter : Adapter<HotelVariantsByParamsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelVariantsByParamsQuery {
    // Always throws IllegalStateException, so the variables can only be serialized.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HotelVariantsByParamsQuery,
  ) {
    writer.name("params")
    HotelVariantInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
