/*
 * Converts the JSON response of the countries dictionary query to and from its generated model
 * classes, with one nested adapter per level of the response. Data reads the dictionaries object
 * through Dictionaries, which reads the countries array through Country, which reads three string
 * fields. Each fromJson matches keys against its own RESPONSE_FIELDS, so the position of a name in
 * that list decides which when branch handles it. Each toJson writes the same keys in the same
 * order.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.userzone.GetCountriesDictionaryQuery

object GetCountriesDictionaryQuery_ResponseAdapter {
    object Data: Adapter<GetCountriesDictionaryQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountriesDictionaryQuery.Data {
            var _dictionaries: GetCountriesDictionaryQuery.Dictionaries? = null
            loop@ while (true) {
                // selectName gives the index of the current key in RESPONSE_FIELDS, and any result
                // not listed in the when ends the loop. If the key never appears, dictionaries
                // stays null.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> _dictionaries = Dictionaries.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetCountriesDictionaryQuery.Data(
                dictionaries = _dictionaries
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountriesDictionaryQuery.Data) {
            writer.name("dictionaries")
            // Because of the nullable wrapper, a null dictionaries value is written as a JSON null
            // rather than dropped.
            Dictionaries.obj(false).nullable().toJson(writer, customScalarAdapters, value.dictionaries)
        }

        val RESPONSE_FIELDS: List<String> = listOf("dictionaries")
    }

    object Dictionaries: Adapter<GetCountriesDictionaryQuery.Dictionaries> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountriesDictionaryQuery.Dictionaries {
            var _countries: List<GetCountriesDictionaryQuery.Country?>? = null
            loop@ while (true) {
                when (reader.selectName(RESPONSE_FIELDS)) {
                    // Both the list and each element may be null. For example, a JSON array like
                    // [null, {...}] yields a two-element list holding a null and a Country.
                    0 -> _countries = Country.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            return GetCountriesDictionaryQuery.Dictionaries(
                countries = _countries
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountriesDictionaryQuery.Dictionaries) {
            writer.name("countries")
            Country.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.countries)
        }

        val RESPONSE_FIELDS: List<String> = listOf("countries")
    }

    object Country: Adapter<GetCountriesDictionaryQuery.Country> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCountriesDictionaryQuery.Country {
            var _name: String? = null
            var _value: String? = null
            var _phoneCode: String? = null
            loop@ while (true) {
                // Index 0 is name, 1 is value and 2 is phoneCode, matching their order in
                // RESPONSE_FIELDS below.
                when (reader.selectName(RESPONSE_FIELDS)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _phoneCode = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All three fields must have been read before this point. If any of them is missing,
            // its variable is still null and the non-null assertion throws a NullPointerException.
            return GetCountriesDictionaryQuery.Country(
                name = _name!!,
                value = _value!!,
                phoneCode = _phoneCode!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCountriesDictionaryQuery.Country) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, value.value)
            writer.name("phoneCode")
            StringAdapter.toJson(writer, customScalarAdapters, value.phoneCode)
        }

        /**
         * Reordering this list changes which when branch each key maps to, so it must stay in step
         * with the indexes used in fromJson.
         */
        val RESPONSE_FIELDS: List<String> = listOf("name", "value", "phoneCode")
    }
}
