/*
 * Serializes the query's variables for the request. It works in one direction only, so fromJson
 * throws instead of building a PackageDetailsQuery.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.PackageDetailsQuery

object PackageDetailsQuery_VariablesAdapter : Adapter<PackageDetailsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery) {
        // The Kotlin property id is sent under the GraphQL variable name "id".
        writer.name("id")
        // id goes through the non-null StringAdapter, so the variables always contain a string id.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
