/*
 * Converts one stopover between JSON and PackageDetailsQuery.Stopover, reading the city and
 * airport names as nullable strings by key and writing both keys back in RESPONSE_NAMES order. The
 * segment adapter applies it to each element of its stopover list.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.PackageDetailsQuery

object PackageDetailsQuery_ResponseAdapter_Stopover : Adapter<PackageDetailsQuery.Stopover> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Stopover {
        var _cityName: String? = null
        var _airportName: String? = null
        while (true) {
            // Indexes 0 and 1 follow RESPONSE_NAMES, and any other result ends the loop. A missing
            // key leaves its field null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _cityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _airportName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PackageDetailsQuery.Stopover(
            cityName = _cityName,
            airportName = _airportName
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.Stopover) {
        // Both keys are written even when their values are null.
        writer.name("cityName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cityName)
        writer.name("airportName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportName)
    }

    private val RESPONSE_NAMES: List<String> = listOf("cityName", "airportName")}
