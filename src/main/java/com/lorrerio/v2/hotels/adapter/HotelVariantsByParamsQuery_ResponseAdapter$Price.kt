/*
 * Maps a price between JSON and HotelVariantsByParamsQuery.Price. Every field is nullable: amount
 * is read as a Double, currency and format as strings.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery

public object `HotelVariantsByParamsQuery_ResponseAdapter$Price` : Adapter<HotelVariantsByParamsQuery.Price> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HotelVariantsByParamsQuery.Price {
    var __amount: Double? = null
    var __currency: String? = null
    var __format: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // NullableDoubleAdapter turns a JSON null into null; a number becomes a Kotlin Double.
        0 -> __amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> __currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __format = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Nothing is asserted here, so {} or a price with only an amount both yield a Price; Option
    // still requires the price object itself to be present.
    return HotelVariantsByParamsQuery.Price(
      amount = __amount,
        currency = __currency,
        format = __format
    )
  }

  /**
   * All three keys are written even when null, so the output always has amount, currency and
   * format.
   */
  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HotelVariantsByParamsQuery.Price) {
    writer.name("amount")
    NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("currency")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

    writer.name("format")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.format)
  }

  private val RESPONSE_NAMES: List<String> = listOf("amount", "currency", "format")
}
