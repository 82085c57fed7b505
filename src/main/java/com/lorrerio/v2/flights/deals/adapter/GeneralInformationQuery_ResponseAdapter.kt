/*
 * Converts the JSON response of GeneralInformationQuery to and from its Kotlin model. Data handles
 * the top-level "destinationDetails" object and passes it to DestinationDetails, which fills ten
 * nullable scalar fields and a list of facts. Each fact goes to Fact, which reads "__typename",
 * rewinds the reader, and lets its private Fragments adapter parse the same object a second time
 * through the FactFields fragment adapter. Writing mirrors reading: every field is written in a
 * fixed order, and a fact's fragment fields go into the same object right after "__typename".
 */
package com.lorrerio.v2.flights.deals.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.flights.deals.GeneralInformationQuery
import com.lorrerio.v2.fragment.FactFieldsImpl_ResponseAdapter

// Adapter for com/lorrerio/v2/flights/deals/GeneralInformationQuery.Data
object GeneralInformationQuery_ResponseAdapter {
  object Data : Adapter<GeneralInformationQuery.Data> {
    /**
     * selectName returns the position of the current key in this list, so each when branch index
     * must match its name's position here.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "destinationDetails"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralInformationQuery.Data {
      var _destinationDetails: GeneralInformationQuery.DestinationDetails? = null

      // Keys are read one at a time, in whatever order they arrive, until selectName reports no
      // listed key, which falls into the else branch and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing key leaves the field null, and a JSON null also yields null through
          // nullable().
          0 -> _destinationDetails = DestinationDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GeneralInformationQuery.Data(
        destinationDetails = _destinationDetails
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInformationQuery.Data
    ) {
      writer.name("destinationDetails")
      // The key is always written, with a JSON null when destinationDetails is absent.
      DestinationDetails.obj().nullable().toJson(writer, customScalarAdapters, value.destinationDetails)
    }
  }

  // Adapter for com/lorrerio/v2/flights/deals/GeneralInformationQuery.DestinationDetails
  object DestinationDetails : Adapter<GeneralInformationQuery.DestinationDetails> {
    /**
     * Branches 0 to 9 below are bound to these positions; reordering this list without the
     * branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "title",
      "facts",
      "currency",
      "countryCode",
      "cityName",
      "countryName",
      "officialLanguage",
      "content",
      "latitude",
      "longitude"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralInformationQuery.DestinationDetails {
      var _title: String? = null
      var _facts: List<GeneralInformationQuery.Fact?>? = null
      var _currency: String? = null
      var _countryCode: String? = null
      var _cityName: String? = null
      var _countryName: String? = null
      var _officialLanguage: String? = null
      var _content: String? = null
      var _latitude: Double? = null
      var _longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // facts may be null, and so may each entry. obj(true) buffers each fact object so that
          // Fact.fromJson can rewind and read it again.
          1 -> _facts = Fact.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _cityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _officialLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Coordinates go through NullableDoubleAdapter, so a missing or null latitude or
          // longitude stays null rather than failing.
          8 -> _latitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _longitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GeneralInformationQuery.DestinationDetails(
        title = _title,
        facts = _facts,
        currency = _currency,
        countryCode = _countryCode,
        cityName = _cityName,
        countryName = _countryName,
        officialLanguage = _officialLanguage,
        content = _content,
        latitude = _latitude,
        longitude = _longitude
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInformationQuery.DestinationDetails
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("facts")
      // The write chain must match the read chain so that a null list or null entry comes out as
      // JSON null.
      Fact.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.facts)

      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)

      writer.name("countryCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)

      writer.name("cityName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cityName)

      writer.name("countryName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)

      writer.name("officialLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.officialLanguage)

      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("latitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }

  // Adapter for com/lorrerio/v2/flights/deals/GeneralInformationQuery.Fact
  object Fact : Adapter<GeneralInformationQuery.Fact> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralInformationQuery.Fact {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered fact object, so the fragment adapter sees every key,
      // including ones the loop above skipped.
      reader.rewind() 
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      // The !! fails if the object had no "__typename" key; an explicit null has already been
      // rejected by StringAdapter.
      return GeneralInformationQuery.Fact(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GeneralInformationQuery.Fact
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment fields are written into the same JSON object as "__typename", not under a
      // nested key.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    // Adapter for fragments on Fact
    private object Fragments : Adapter<GeneralInformationQuery.Fact.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GeneralInformationQuery.Fact.Fragments {
        
        // Rewinding here makes Fragments read from the start of the object, whatever position its
        // caller left the reader in.
        reader.rewind() 
        val factFields = FactFieldsImpl_ResponseAdapter.FactFields.fromJson(reader,
            customScalarAdapters)
        return GeneralInformationQuery.Fact.Fragments(
          factFields = factFields
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GeneralInformationQuery.Fact.Fragments
      ) {
        // Writes the fragment's fields directly, with no key of its own, into the object that
        // Fact.toJson has open.
        FactFieldsImpl_ResponseAdapter.FactFields.toJson(writer, customScalarAdapters, value.factFields)
      }
    }
  }
}
