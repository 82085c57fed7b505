/*
 * Maps the stay summary between JSON and PackageDetailsQuery.StayDetail. fromJson reads two
 * nullable integers and two nullable strings by key, and toJson writes all four keys back in
 * RESPONSE_NAMES order. No field is required, so a partial object still produces a StayDetail,
 * with absent fields left null.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.PackageDetailsQuery

object PackageDetailsQuery_ResponseAdapter_StayDetail : Adapter<PackageDetailsQuery.StayDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.StayDetail {
        var _rooms: Int? = null
        var _guests: Int? = null
        var _startDate: String? = null
        var _endDate: String? = null
        while (true) {
            // The branch index is the key's position in RESPONSE_NAMES. Reordering that list
            // without renumbering these branches would put values into the wrong fields.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _rooms = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                1 -> _guests = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> _startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> _endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PackageDetailsQuery.StayDetail(
            rooms = _rooms,
            guests = _guests,
            startDate = _startDate,
            endDate = _endDate
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.StayDetail) {
        // Every key is written, with JSON null for a null value.
        writer.name("rooms")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.rooms)
        writer.name("guests")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.guests)
        writer.name("startDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }

    private val RESPONSE_NAMES: List<String> = listOf("rooms", "guests", "startDate", "endDate")}
