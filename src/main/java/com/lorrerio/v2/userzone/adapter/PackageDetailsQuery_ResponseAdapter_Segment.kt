/*
 * Converts one flight segment of the package details response between JSON and
 * PackageDetailsQuery.Segment. fromJson collects five optional strings, the departure and arrival
 * objects through the Departure3 and Arrival3 adapters, and a stopover list through the Stopover
 * adapter, then builds the segment. toJson writes the same eight keys in RESPONSE_NAMES order. It
 * reads and writes fields only, leaving the enclosing object to the caller.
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
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.Departure3 as PackageDetailsQuery_ResponseAdapter_Departure3
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.Arrival3 as PackageDetailsQuery_ResponseAdapter_Arrival3

object PackageDetailsQuery_ResponseAdapter_Segment : Adapter<PackageDetailsQuery.Segment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Segment {
        var _airlineName: String? = null
        var _serviceClass: String? = null
        var _flightNumber: String? = null
        var _flightTime: String? = null
        var _airlineCode: String? = null
        var _departure: PackageDetailsQuery.Departure3? = null
        var _arrival: PackageDetailsQuery.Arrival3? = null
        var _stopovers: List<PackageDetailsQuery.Stopover?>? = null
        while (true) {
            // Each result is the key's index in RESPONSE_NAMES, so each branch number here must
            // match its position in that list. A result outside 0 to 7 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _airlineName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _serviceClass = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _flightNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _flightTime = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> _airlineCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // departure has no nullable() wrapper, so a JSON null here is handed straight to
                // the object adapter rather than turned into null. The same holds for arrival.
                5 -> _departure = PackageDetailsQuery_ResponseAdapter_Departure3.obj().fromJson(reader, customScalarAdapters)
                6 -> _arrival = PackageDetailsQuery_ResponseAdapter_Arrival3.obj().fromJson(reader, customScalarAdapters)
                // Stopovers may be absent, null or contain null entries, and an empty array yields
                // an empty list, not null.
                7 -> _stopovers = PackageDetailsQuery_ResponseAdapter_Stopover.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // departure and arrival are required. If either key was missing, its variable is still
        // null and the !! throws, so no Segment is built without both.
        return PackageDetailsQuery.Segment(
            airlineName = _airlineName,
            serviceClass = _serviceClass,
            flightNumber = _flightNumber,
            flightTime = _flightTime,
            airlineCode = _airlineCode,
            departure = _departure!!,
            arrival = _arrival!!,
            stopovers = _stopovers
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.Segment) {
        writer.name("airlineName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.airlineName)
        writer.name("serviceClass")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceClass)
        writer.name("flightNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.flightNumber)
        writer.name("flightTime")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.flightTime)
        writer.name("airlineCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.airlineCode)
        writer.name("departure")
        // No nullable() wrapper is used here either, matching the non-null departure and arrival
        // properties.
        PackageDetailsQuery_ResponseAdapter_Departure3.obj().toJson(writer, customScalarAdapters, value.departure)
        writer.name("arrival")
        PackageDetailsQuery_ResponseAdapter_Arrival3.obj().toJson(writer, customScalarAdapters, value.arrival)
        writer.name("stopovers")
        PackageDetailsQuery_ResponseAdapter_Stopover.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stopovers)
    }

    private val RESPONSE_NAMES: List<String> = listOf("airlineName", "serviceClass", "flightNumber", "flightTime", "airlineCode", "departure", "arrival", "stopovers")}
