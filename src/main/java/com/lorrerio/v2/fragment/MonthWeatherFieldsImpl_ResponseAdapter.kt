/*
 * Converts the weather of one month between JSON and MonthWeatherFields. fromJson matches each
 * name against RESPONSE_NAMES and stores the value by its index. toJson writes the four fields
 * back in the fixed order monthName, airTemperature, waterTemperature, rainyDays. A missing or
 * null field stays null in either direction.
 */
package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MonthWeatherFieldsImpl_ResponseAdapter {
  object MonthWeatherFields : Adapter<com.lorrerio.v2.fragment.MonthWeatherFields> {
    /**
     * The position in this list is the case number below: 0 is monthName, 1 is airTemperature, 2
     * is waterTemperature and 3 is rainyDays.
     */
    private val RESPONSE_NAMES: List<String> = listOf("monthName", "airTemperature", "waterTemperature", "rainyDays")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.MonthWeatherFields {
      var _monthName: String? = null
      var _airTemperature: Double? = null
      var _waterTemperature: Double? = null
      var _rainyDays: Double? = null
      // Stops at the first selectName result outside 0..3. A repeated name overwrites its earlier
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _monthName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _airTemperature = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _waterTemperature = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _rainyDays = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There is no !! here, so an object with none of the four fields still gives a
      // MonthWeatherFields whose fields are all null.
      return com.lorrerio.v2.fragment.MonthWeatherFields(
        monthName = _monthName,
        airTemperature = _airTemperature,
        waterTemperature = _waterTemperature,
        rainyDays = _rainyDays
      )
    }

    /**
     * Writes into an object the caller has already begun. The nullable adapters write a null value
     * as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.MonthWeatherFields) {
      writer.name("monthName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.monthName)
      writer.name("airTemperature")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.airTemperature)
      writer.name("waterTemperature")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.waterTemperature)
      writer.name("rainyDays")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rainyDays)
    }
  }
}
