/*
 * Maps one seat assignment between JSON and PackageDetailsQuery.SeatDetail. fromJson reads the
 * seat number as a nullable string and passes the pax object to the Pax1 adapter, and toJson
 * writes both keys back in RESPONSE_NAMES order. Both fields are optional, and a missing key
 * leaves its field null.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.userzone.PackageDetailsQuery
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.Pax1 as PackageDetailsQuery_ResponseAdapter_Pax1

object PackageDetailsQuery_ResponseAdapter_SeatDetail : Adapter<PackageDetailsQuery.SeatDetail> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.SeatDetail {
        var _seatNumber: String? = null
        var _pax: PackageDetailsQuery.Pax1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _seatNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets an explicit JSON null for pax reach the field as null instead of
                // entering the object adapter.
                1 -> _pax = PackageDetailsQuery_ResponseAdapter_Pax1.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return PackageDetailsQuery.SeatDetail(
            seatNumber = _seatNumber,
            pax = _pax
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.SeatDetail) {
        // Both keys are always written, as JSON null when the value is null, so the output keeps
        // the same shape whatever is set.
        writer.name("seatNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.seatNumber)
        writer.name("pax")
        PackageDetailsQuery_ResponseAdapter_Pax1.obj().nullable().toJson(writer, customScalarAdapters, value.pax)
    }

    private val RESPONSE_NAMES: List<String> = listOf("seatNumber", "pax")}
