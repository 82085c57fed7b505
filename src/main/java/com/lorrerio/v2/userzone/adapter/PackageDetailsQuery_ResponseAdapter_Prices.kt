/*
 * Converts a price block between JSON and PackageDetailsQuery.Prices: an optional currency ratio,
 * a required base price and an optional alternative price. The nested prices go through the Base
 * and Alternative adapters wrapped in obj(), which handles the braces of each nested object.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.userzone.PackageDetailsQuery
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.Base as PackageDetailsQuery_ResponseAdapter_Base
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.Alternative as PackageDetailsQuery_ResponseAdapter_Alternative

object PackageDetailsQuery_ResponseAdapter_Prices : Adapter<PackageDetailsQuery.Prices> {

    /**
     * Positions 0 to 2 in this list are the indices that the when branches in fromJson match on.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "ratioCurrency",
        "base",
        "alternative"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Prices {
      var ratioCurrency: Double? = null
      var base: PackageDetailsQuery.Base? = null
      var alternative: PackageDetailsQuery.Alternative? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ratioCurrency = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> base = PackageDetailsQuery_ResponseAdapter_Base.obj().fromJson(reader, customScalarAdapters)
          2 -> alternative = PackageDetailsQuery_ResponseAdapter_Alternative.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Prices requires base. If the response has no base key, the variable is still null here,
      // and !! throws NullPointerException, failing the whole parse instead of yielding a partial
      // Prices.
      return PackageDetailsQuery.Prices(ratioCurrency = ratioCurrency, base =
          base!!, alternative = alternative)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PackageDetailsQuery.Prices
    ) {
      writer.name("ratioCurrency")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratioCurrency)
      writer.name("base")
      // base is written without nullable(), matching its non-null type, while alternative below
      // writes JSON null when absent.
      PackageDetailsQuery_ResponseAdapter_Base.obj().toJson(writer, customScalarAdapters, value.base)
      writer.name("alternative")
      PackageDetailsQuery_ResponseAdapter_Alternative.obj().nullable().toJson(writer, customScalarAdapters, value.alternative)
    }
}
