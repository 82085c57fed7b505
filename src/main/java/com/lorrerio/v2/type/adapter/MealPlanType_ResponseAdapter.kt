/*
 * Converts MealPlanType between a JSON string and the enum. Reading uses MealPlanType.safeValueOf,
 * and writing sends rawValue.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.type.MealPlanType

object MealPlanType_ResponseAdapter : Adapter<MealPlanType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanType {
    // A JSON null throws at the !!, so nullable fields need this adapter wrapped in nullable().
    val rawValue = reader.nextString()!!
    return MealPlanType.safeValueOf(rawValue)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanType) {
    writer.value(value.rawValue)
  }
}
