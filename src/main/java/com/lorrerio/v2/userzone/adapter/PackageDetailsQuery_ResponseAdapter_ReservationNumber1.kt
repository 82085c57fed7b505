/*
 * Converts a reservation entry that carries only its number between JSON and
 * PackageDetailsQuery.ReservationNumber1. It is the slimmer counterpart of the ReservationNumber
 * adapter, with no type or cancellation fields.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.PackageDetailsQuery

object PackageDetailsQuery_ResponseAdapter_ReservationNumber1 :
    Adapter<PackageDetailsQuery.ReservationNumber1> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "number"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.ReservationNumber1 {
      // A missing or null number key leaves number null; the loop ends on any result other than 0.
      var number: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PackageDetailsQuery.ReservationNumber1(number = number)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PackageDetailsQuery.ReservationNumber1
    ) {
      // The key is always written, as JSON null when number is null.
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
    }
}
