/*
 * Converts a flight passenger between JSON and PackageDetailsQuery.FlightPax. fromJson reads the
 * fields, in any order, from an object the caller has already opened. toJson writes the four
 * name/value pairs in a fixed order into an object the caller has opened.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.PackageDetailsQuery

object FlightPax : Adapter<PackageDetailsQuery.FlightPax> {
    /**
     * selectName returns the position of the matched name in this list, so the when branches below
     * depend on this order.
     */
    private val responseNames = listOf("title", "dateOfBirth", "firstName", "lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.FlightPax {
      var title: Int? = null
      var dateOfBirth: String? = null
      var firstName: String? = null
      var lastName: String? = null
      // The loop ends once selectName gives an index outside 0..3, as it does at the object's end.
      // A name that appears twice keeps its last value.
      while (true) {
        when (reader.selectName(responseNames)) {
          0 -> title = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> dateOfBirth = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing title, firstName or lastName leaves its variable null, so !! throws here.
      // dateOfBirth may be missing or JSON null and then stays null.
      return PackageDetailsQuery.FlightPax(
        title = title!!,
        dateOfBirth = dateOfBirth,
        firstName = firstName!!,
        lastName = lastName!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PackageDetailsQuery.FlightPax
    ) {
      writer.name("title")
      IntAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("dateOfBirth")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.dateOfBirth)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
}
