/*
 * Converts the JSON response of WeatherInformationQuery to and from its Kotlin model. Data passes
 * "destinationDetails" to DestinationDetails, which reads a nullable city name and a nullable list
 * of monthly entries. Each entry goes to MonthlyWeather, which reads "__typename", rewinds the
 * buffered object, and lets its private Fragments adapter parse it again through the
 * MonthWeatherFields fragment adapter. Writing produces the same keys in the same order.
 */
package com.lorrerio.v2.flights.deals.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.flights.deals.WeatherInformationQuery
import com.lorrerio.v2.fragment.MonthWeatherFieldsImpl_ResponseAdapter

// Adapter for com/lorrerio/v2/flights/deals/WeatherInformationQuery.Data
object WeatherInformationQuery_ResponseAdapter {
  object Data : Adapter<WeatherInformationQuery.Data> {
    /**
     * The index selectName returns is the key's position in this list, which the when branches
     * rely on.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "destinationDetails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherInformationQuery.Data {
      var _destinationDetails: WeatherInformationQuery.DestinationDetails? = null

      // Reading continues until selectName reports no listed key; a missing "destinationDetails"
      // leaves the result null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _destinationDetails = DestinationDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherInformationQuery.Data(
        destinationDetails = _destinationDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WeatherInformationQuery.Data
    ) {
      writer.name("destinationDetails")
      DestinationDetails.obj().nullable().toJson(writer, customScalarAdapters, value.destinationDetails)
    }
  }

  // Adapter for com/lorrerio/v2/flights/deals/WeatherInformationQuery.DestinationDetails
  object DestinationDetails : Adapter<WeatherInformationQuery.DestinationDetails> {
    /**
     * Positions 0 and 1 here must line up with the branches for cityName and monthlyWeather below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "cityName",
      "monthlyWeather"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherInformationQuery.DestinationDetails {
      var _cityName: String? = null
      var _monthlyWeather: List<WeatherInformationQuery.MonthlyWeather?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list and each entry are nullable. obj(true) buffers every entry so that
          // MonthlyWeather.fromJson can rewind over it.
          1 -> _monthlyWeather = MonthlyWeather.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return WeatherInformationQuery.DestinationDetails(
        cityName = _cityName,
        monthlyWeather = _monthlyWeather
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WeatherInformationQuery.DestinationDetails
    ) {
      writer.name("cityName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cityName)

      writer.name("monthlyWeather")
      // Uses the same adapter chain as reading, so a null list or null month is written as JSON
      // null.
      MonthlyWeather.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.monthlyWeather)
    }
  }

  // Adapter for com/lorrerio/v2/flights/deals/WeatherInformationQuery.MonthlyWeather
  object MonthlyWeather : Adapter<WeatherInformationQuery.MonthlyWeather> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherInformationQuery.MonthlyWeather {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered month object, so the fragment adapter reads all of
      // its keys.
      reader.rewind() 
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // The !! fails when the month object has no "__typename" key.
      return WeatherInformationQuery.MonthlyWeather(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: WeatherInformationQuery.MonthlyWeather
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended to the same object after "__typename".
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    // Adapter for fragments on MonthlyWeather
    private object Fragments : Adapter<WeatherInformationQuery.MonthlyWeather.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WeatherInformationQuery.MonthlyWeather.Fragments {
        
        // Rewinding makes the fragment read start at the top of the object, independent of the
        // caller's reader position.
        reader.rewind() 
        val monthWeatherFields = MonthWeatherFieldsImpl_ResponseAdapter.MonthWeatherFields.fromJson(reader,
            customScalarAdapters)
        return WeatherInformationQuery.MonthlyWeather.Fragments(
          monthWeatherFields = monthWeatherFields
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: WeatherInformationQuery.MonthlyWeather.Fragments
      ) {
        // Emits the fragment's fields with no key of its own, inside the object
        // MonthlyWeather.toJson has open.
        MonthWeatherFieldsImpl_ResponseAdapter.MonthWeatherFields.toJson(writer, customScalarAdapters, value.monthWeatherFields)
      }
    }
  }
}
