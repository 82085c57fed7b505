/*
 * Converts one product line (an optional type and an optional price kept as text) between JSON and
 * PackageDetailsQuery.Product. It reads and writes only the fields, so the braces come from the
 * caller, such as the obj() wrapper used for the products list in price details.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.PackageDetailsQuery

object PackageDetailsQuery_ResponseAdapter_Product : Adapter<PackageDetailsQuery.Product> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "type",
        "price"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Product {
      var type: String? = null
      var price: String? = null

      // Any result outside 0..1 ends the loop. A key that never arrives leaves its field null, so
      // {"price":"10"} yields type = null and price = "10".
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> price = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PackageDetailsQuery.Product(type = type, price = price)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PackageDetailsQuery.Product
    ) {
      writer.name("type")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("price")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.price)
    }
}
