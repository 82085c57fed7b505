/*
 * Serialises a hotel search over a region given by regionId. It shares room, filter and paging
 * handling with the radius search. Only sorting and filters are optional, and they are left out
 * when Optional.Absent.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.lorrerio.v2.type.HotelRegionSearchRequestInput

object HotelRegionSearchRequestInput_InputAdapter : Adapter<HotelRegionSearchRequestInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelRegionSearchRequestInput {
    // Reading is refused with an IllegalStateException, since the type is only ever written.
    throw IllegalStateException("Input type used in output position")
  }

  /** Absent optional fields are left out of the JSON; present ones are written, nulls included. */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HotelRegionSearchRequestInput) {
    writer.name("regionId")
    // regionId is required and sent as a plain string, with no format check.
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
    writer.name("checkInDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.checkInDate)
    writer.name("checkOutDate")
    StringAdapter.toJson(writer, customScalarAdapters, value.checkOutDate)
    writer.name("rooms")
    // Each room becomes its own object through obj(), and an empty rooms list still writes
    // "rooms":[].
    HotelRoomInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.rooms)
    writer.name("currency")
    StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    writer.name("memberPrices")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.memberPrices)
    writer.name("pageNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
    writer.name("pageSize")
    IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
    if (value.sorting is Optional.Present) {
      writer.name("sorting")
      // Example: sorting = Optional.Present("price") writes "sorting":"price".
      // Optional.Present(null) writes "sorting":null, and Optional.Absent writes nothing.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sorting)
    }
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // present() unwraps the Optional, nullable() passes a null list through as null, and
      // obj().list() writes each HotelFilterInput with its braces.
      HotelFilterInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
  }
}
