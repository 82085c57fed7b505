/*
 * Converts a reservation entry between JSON and PackageDetailsQuery.ReservationNumber: an optional
 * number, an optional booking type and an optional cancellation block. The type goes through
 * BookingType_ResponseAdapter and the cancellation through the CancelBooking adapter wrapped in
 * obj(). This adapter only composes them and touches no braces of its own object.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.BookingType
import com.lorrerio.v2.type.adapter.BookingType_ResponseAdapter
import com.lorrerio.v2.userzone.PackageDetailsQuery
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.CancelBooking as PackageDetailsQuery_ResponseAdapter_CancelBooking

object PackageDetailsQuery_ResponseAdapter_ReservationNumber : Adapter<PackageDetailsQuery.ReservationNumber> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "number",
        "type",
        "cancelBooking"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.ReservationNumber {
      var number: String? = null
      var type: BookingType? = null
      var cancelBooking: PackageDetailsQuery.CancelBooking? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null for type yield a null BookingType; non-null values are
          // mapped by BookingType_ResponseAdapter.
          1 -> type = BookingType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // obj() supplies the braces of the nested cancelBooking object, and nullable() turns a
          // JSON null into a null field.
          2 -> cancelBooking = PackageDetailsQuery_ResponseAdapter_CancelBooking.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PackageDetailsQuery.ReservationNumber(number = number, type = type, cancelBooking = cancelBooking)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PackageDetailsQuery.ReservationNumber
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, each one even when its value is
      // null.
      writer.name("number")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
      writer.name("type")
      BookingType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("cancelBooking")
      PackageDetailsQuery_ResponseAdapter_CancelBooking.obj().nullable().toJson(writer, customScalarAdapters, value.cancelBooking)
    }
}
