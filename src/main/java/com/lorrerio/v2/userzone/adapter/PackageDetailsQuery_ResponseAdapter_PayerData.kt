/*
 * Converts a payer's seven optional text fields between JSON and PackageDetailsQuery.PayerData.
 * Both methods work inside an object the caller has already opened, so neither one reads or writes
 * the braces. Both use the same keys, so a value written by toJson reads back field for field.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.PackageDetailsQuery

object PackageDetailsQuery_ResponseAdapter_PayerData : Adapter<PackageDetailsQuery.PayerData> {

    /**
     * selectName answers with a position in this list, and the branches in fromJson assume 0 is
     * name through 6 is nip. Reordering or inserting an entry here means renumbering those
     * branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "name",
        "address",
        "zipCode",
        "city",
        "country",
        "registrationNumber",
        "nip"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.PayerData {
      // Every field starts as null, so a key absent from the response leaves its field null
      // instead of failing.
      var name: String? = null
      var address: String? = null
      var zipCode: String? = null
      var city: String? = null
      var country: String? = null
      var registrationNumber: String? = null
      var nip: String? = null

      // Keys may come in any order. The loop ends on the first result outside 0..6, and a repeated
      // key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> address = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> registrationNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> nip = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PackageDetailsQuery.PayerData(name = name, address = address, zipCode = zipCode, city = city, country =
          country, registrationNumber = registrationNumber, nip = nip)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PackageDetailsQuery.PayerData
    ) {
      // All seven keys are always written, as JSON null for empty fields, e.g. a payer with only
      // city set still produces "name": null.
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("address")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.address)
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
      writer.name("registrationNumber")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.registrationNumber)
      writer.name("nip")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.nip)
    }
}
