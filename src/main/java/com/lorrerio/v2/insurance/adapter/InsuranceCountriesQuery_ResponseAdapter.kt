/*
 * Converts the insurance-countries response between JSON and the query's data classes. Data reads
 * the top-level fields and passes the insuranceCountries array through a wrapper chain built on
 * InsuranceCountry, which reads each country's fields. Both readers loop on selectName, store each
 * listed field they meet and stop on any other result. Their toJson writes the fields in the
 * listed order. Opening and closing the surrounding object is left to the obj() wrapper.
 */
package com.lorrerio.v2.insurance.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.insurance.InsuranceCountriesQuery

object InsuranceCountriesQuery_ResponseAdapter {

  object Data : Adapter<InsuranceCountriesQuery.Data> {
    private val RESPONSE_NAMES = listOf("insuranceCountries")

    /**
     * The field starts as null, so a reply without insuranceCountries gives Data(null) rather than
     * failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceCountriesQuery.Data {
      var _insuranceCountries: List<InsuranceCountriesQuery.InsuranceCountry?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers read outward: InsuranceCountry objects, each possibly null, in a list
          // that may itself be null. obj() brackets each country's JSON object for the
          // InsuranceCountry reader.
          0 -> _insuranceCountries = InsuranceCountry.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return InsuranceCountriesQuery.Data(_insuranceCountries)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceCountriesQuery.Data) {
      writer.name("insuranceCountries")
      // Uses the same wrapper chain as fromJson, so the shape written matches the shape read.
      InsuranceCountry.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.insuranceCountries)
    }
  }

  object InsuranceCountry : Adapter<InsuranceCountriesQuery.InsuranceCountry> {
    private val RESPONSE_NAMES = listOf("code", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InsuranceCountriesQuery.InsuranceCountry {
      var _code: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for name gives null, and so does an absent name field.
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object without code throws NullPointerException here, because InsuranceCountry requires
      // it. A name never set becomes null.
      return InsuranceCountriesQuery.InsuranceCountry(code = _code!!, name = _name)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InsuranceCountriesQuery.InsuranceCountry) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
