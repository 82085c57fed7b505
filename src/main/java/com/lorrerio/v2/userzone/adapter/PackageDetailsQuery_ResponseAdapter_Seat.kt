/*
 * Converts the seat part of the package details response to and from PackageDetailsQuery.Seat.
 * fromJson fills three fields by matching keys against RESPONSE_NAMES. It delegates the departure
 * and arrival objects to the Departure1 and Arrival1 adapters and the seat list to the SeatDetail
 * adapter. toJson writes the keys back in the same order. All three fields are optional, so an
 * object with none of these keys reads as a Seat with every field null.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.userzone.PackageDetailsQuery
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.Departure1 as PackageDetailsQuery_ResponseAdapter_Departure1
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.Arrival1 as PackageDetailsQuery_ResponseAdapter_Arrival1

object PackageDetailsQuery_ResponseAdapter_Seat : Adapter<PackageDetailsQuery.Seat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Seat {
        var _departure: PackageDetailsQuery.Departure1? = null
        var _arrival: PackageDetailsQuery.Arrival1? = null
        var _seatDetails: List<PackageDetailsQuery.SeatDetail?>? = null
        while (true) {
            // The branch number is the key's position in RESPONSE_NAMES, so that list and these
            // branches must change together. Any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _departure = PackageDetailsQuery_ResponseAdapter_Departure1.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> _arrival = PackageDetailsQuery_ResponseAdapter_Arrival1.obj().nullable().fromJson(reader, customScalarAdapters)
                // Both the list and each of its seat entries may be null.
                2 -> _seatDetails = PackageDetailsQuery_ResponseAdapter_SeatDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PackageDetailsQuery.Seat(
            departure = _departure,
            arrival = _arrival,
            seatDetails = _seatDetails
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.Seat) {
        writer.name("departure")
        PackageDetailsQuery_ResponseAdapter_Departure1.obj().nullable().toJson(writer, customScalarAdapters, value.departure)
        writer.name("arrival")
        PackageDetailsQuery_ResponseAdapter_Arrival1.obj().nullable().toJson(writer, customScalarAdapters, value.arrival)
        writer.name("seatDetails")
        PackageDetailsQuery_ResponseAdapter_SeatDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.seatDetails)
    }

    private val RESPONSE_NAMES: List<String> = listOf("departure", "arrival", "seatDetails")}
