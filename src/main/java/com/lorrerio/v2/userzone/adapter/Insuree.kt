/*
 * Converts an insured person between JSON and PackageDetailsQuery.Insuree, with a required name
 * and a nullable dateOfBirth. fromJson fills both from an object the caller has opened, in any
 * order. toJson writes them back in a fixed order.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.PackageDetailsQuery

object Insuree : Adapter<PackageDetailsQuery.Insuree> {
    private val responseNames = listOf("name", "dateOfBirth")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PackageDetailsQuery.Insuree {
        var name: String? = null
        var dateOfBirth: String? = null
        // The loop ends when selectName returns an index outside 0..1, as it does at the object's
        // end.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> dateOfBirth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing name leaves its variable null and !! throws. dateOfBirth stays null if it is
        // absent.
        return PackageDetailsQuery.Insuree(
            name = name!!,
            dateOfBirth = dateOfBirth
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PackageDetailsQuery.Insuree
    ) {
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        // A null dateOfBirth is written as JSON null rather than being omitted.
        writer.name("dateOfBirth")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dateOfBirth)
    }
}
