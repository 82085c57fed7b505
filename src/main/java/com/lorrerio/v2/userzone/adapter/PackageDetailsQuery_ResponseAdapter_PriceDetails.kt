/*
 * Converts price details (two optional text amounts and an optional list of product lines) between
 * JSON and PackageDetailsQuery.PriceDetails, inside an object the caller has already opened.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.userzone.PackageDetailsQuery

object PackageDetailsQuery_ResponseAdapter_PriceDetails : Adapter<PackageDetailsQuery.PriceDetails> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "taxes",
        "products",
        "total"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.PriceDetails {
      // taxes and total are kept as the strings in the response; nothing here parses them as
      // numbers.
      var taxes: String? = null
      var products: List<PackageDetailsQuery.Product?>? = null
      var total: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> taxes = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read the wrappers from the inside out. obj() opens and closes each product object
          // around the Product adapter. The inner nullable() allows null elements, list() reads
          // the array, and the outer nullable() allows the whole key to be null. E.g.
          // [{"type":"a","price":"1"}, null] becomes a two-element list whose second entry is
          // null.
          1 -> products = PackageDetailsQuery_ResponseAdapter_Product.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> total = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PackageDetailsQuery.PriceDetails(taxes = taxes, products = products, total = total)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PackageDetailsQuery.PriceDetails
    ) {
      writer.name("taxes")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.taxes)
      writer.name("products")
      PackageDetailsQuery_ResponseAdapter_Product.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.products)
      writer.name("total")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.total)
    }
}
