/*
 * Maps a payment type, two required strings type and name, between JSON and
 * HotelVariantsByParamsQuery.PaymentType; Option reads it as its required paymentType field.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery

public object `HotelVariantsByParamsQuery_ResponseAdapter$PaymentType` : Adapter<HotelVariantsByParamsQuery.PaymentType> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HotelVariantsByParamsQuery.PaymentType {
    var __type: String? = null
    var __name: String? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Keys may come in either order; a repeated key keeps the last value read.
        0 -> __type = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // If either key was absent the !! throws, so a payment type with only a name fails to parse.
    return HotelVariantsByParamsQuery.PaymentType(
      type = __type!!,
        name = __name!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HotelVariantsByParamsQuery.PaymentType) {
    writer.name("type")
    StringAdapter.toJson(writer, customScalarAdapters, value.type)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  /**
   * Index 0 is type and 1 is name, matching the branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf("type", "name")
}
