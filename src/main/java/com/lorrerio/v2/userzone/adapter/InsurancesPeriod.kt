/*
 * Converts an insurance period between JSON and PackageDetailsQuery.InsurancesPeriod, whose
 * startDate and endDate are both nullable strings. fromJson reads them in any order from an object
 * the caller has opened. toJson writes both keys in a fixed order.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.PackageDetailsQuery

object InsurancesPeriod : Adapter<PackageDetailsQuery.InsurancesPeriod> {
    private val responseNames = listOf("startDate", "endDate")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PackageDetailsQuery.InsurancesPeriod {
        var startDate: String? = null
        var endDate: String? = null
        // The loop stops once selectName returns an index outside 0..1, such as at the end of the
        // object.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No !! is needed because a missing or JSON null date simply stays null. An empty object
        // therefore yields a period with both dates null.
        return PackageDetailsQuery.InsurancesPeriod(
            startDate = startDate,
            endDate = endDate
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PackageDetailsQuery.InsurancesPeriod
    ) {
        writer.name("startDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
}
