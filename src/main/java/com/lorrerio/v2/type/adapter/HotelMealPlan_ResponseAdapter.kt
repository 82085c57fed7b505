/*
 * Reads and writes HotelMealPlan as a plain JSON string. Reading maps the text through
 * HotelMealPlan.safeValueOf, and writing sends the value's rawValue.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.type.HotelMealPlan

object HotelMealPlan_ResponseAdapter : Adapter<HotelMealPlan> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelMealPlan {
    // A JSON null cannot pass the !!, so a nullable field needs this adapter wrapped in
    // nullable().
    val rawValue = reader.nextString()!!
    return HotelMealPlan.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: HotelMealPlan) {
    writer.value(value.rawValue)
  }
}
