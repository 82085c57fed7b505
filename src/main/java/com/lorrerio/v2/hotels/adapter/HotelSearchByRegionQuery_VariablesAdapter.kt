/*
 * Serializes the variables of HotelSearchByRegionQuery as one "params" field, encoded by the
 * region search input adapter. The field is written into an object the caller has already opened.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.hotels.HotelSearchByRegionQuery
import com.lorrerio.v2.type.adapter.HotelRegionSearchRequestInput_InputAdapter

@Suppress(
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST"
)
internal object HotelSearchByRegionQuery_VariablesAdapter : Adapter<HotelSearchByRegionQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelSearchByRegionQuery {
    // Always fails with IllegalStateException; these variables can be written but not read.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HotelSearchByRegionQuery,
  ) {
    writer.name("params")
    HotelRegionSearchRequestInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
