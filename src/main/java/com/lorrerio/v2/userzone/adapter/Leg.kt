/*
 * Converts one flight leg between JSON and PackageDetailsQuery.Leg, handing nested objects to the
 * Departure2, Arrival2 and Segment adapters. Each of these is wrapped with obj(), which opens and
 * closes the nested JSON object around the inner adapter. fromJson accepts the fields in any
 * order, and toJson writes all four keys in a fixed order.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.userzone.PackageDetailsQuery
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.Departure2
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.Arrival2
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter_Segment as Segment

object Leg : Adapter<PackageDetailsQuery.Leg> {
  private val responseNames =
    listOf("departure", "arrival", "flightTime", "segments")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Leg {
    var departure: PackageDetailsQuery.Departure2? = null
    var arrival: PackageDetailsQuery.Arrival2? = null
    var flightTime: String? = null
    var segments: List<PackageDetailsQuery.Segment?>? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> departure = Departure2.obj().fromJson(reader, customScalarAdapters)
        1 -> arrival = Arrival2.obj().fromJson(reader, customScalarAdapters)
        2 -> flightTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // segments may be JSON null, which gives null, or an array whose elements may each be
        // null. For example, [{...}, null] gives a two-element list whose second entry is null.
        3 -> segments = Segment.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // departure and arrival must have been present, or !! throws. flightTime and segments may stay
    // null.
    return PackageDetailsQuery.Leg(
      departure = departure!!,
      arrival = arrival!!,
      flightTime = flightTime,
      segments = segments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PackageDetailsQuery.Leg
  ) {
    writer.name("departure")
    Departure2.obj().toJson(writer, customScalarAdapters, value.departure)
    writer.name("arrival")
    Arrival2.obj().toJson(writer, customScalarAdapters, value.arrival)
    writer.name("flightTime")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.flightTime)
    writer.name("segments")
    // The same adapter chain as in fromJson writes null, an array, or null entries within the
    // array.
    Segment.obj().nullable().list().nullable().toJson(writer,
        customScalarAdapters, value.segments)
  }
}
