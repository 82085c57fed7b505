/*
 * Converts a guest between JSON and PackageDetailsQuery.Guest, whose title, firstName and lastName
 * are all required. fromJson fills local variables from an object the caller has already opened
 * and accepts the fields in any order. toJson writes the three pairs in a fixed order into an open
 * object.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.PackageDetailsQuery

object Guest : Adapter<PackageDetailsQuery.Guest> {
    /**
     * Order matters: selectName returns the index into this list, and the when below switches on
     * that index.
     */
    private val responseNames = listOf("title", "firstName", "lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            PackageDetailsQuery.Guest {
        var title: Int? = null
        var firstName: String? = null
        var lastName: String? = null
        // The loop stops when selectName returns an index outside 0..2, as it does at the object's
        // end.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> title = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any field that never appeared is still null, so !! throws for it.
        return PackageDetailsQuery.Guest(
            title = title!!,
            firstName = firstName!!,
            lastName = lastName!!
        )
    }


    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PackageDetailsQuery.Guest
    ) {
        writer.name("title")
        IntAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("firstName")
        StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("lastName")
        StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
}
