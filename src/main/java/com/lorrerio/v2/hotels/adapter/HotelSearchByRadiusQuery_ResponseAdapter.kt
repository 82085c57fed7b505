/*
 * Converts the JSON response of HotelSearchByRadiusQuery to and from its Kotlin model in two
 * levels. Data handles the top-level object and passes its single field to HotelsSearchByRadius
 * through a buffered object wrapper. HotelsSearchByRadius reads __typename, then rewinds that
 * buffered object so the private Fragments adapter can parse the same fields again as a
 * HotelSearchResult fragment. Writing takes the same path, putting __typename and the fragment's
 * fields into one JSON object.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.fragment.HotelSearchResultImpl_ResponseAdapter
import com.lorrerio.v2.hotels.HotelSearchByRadiusQuery

@Suppress(
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST"
)
internal object HotelSearchByRadiusQuery_ResponseAdapter {
  object Data : Adapter<HotelSearchByRadiusQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("hotelsSearchByRadius")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelSearchByRadiusQuery.Data {
      var _hotelsSearchByRadius: HotelSearchByRadiusQuery.HotelsSearchByRadius? = null
      // Only one name is listed, so a match is always index 0; a repeated key overwrites the
      // earlier value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers the nested object, which the rewind calls in HotelsSearchByRadius rely
        // on to read it more than once.
        _hotelsSearchByRadius = HotelsSearchByRadius.obj(true).fromJson(reader, customScalarAdapters)
      }

      // If the response has no hotelsSearchByRadius key, the variable is still null and !! throws
      // a NullPointerException.
      return HotelSearchByRadiusQuery.Data(
        hotelsSearchByRadius = _hotelsSearchByRadius!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HotelSearchByRadiusQuery.Data,
    ) {
      writer.name("hotelsSearchByRadius")
      HotelsSearchByRadius.obj(true).toJson(writer, customScalarAdapters, value.hotelsSearchByRadius)
    }
  }

  object HotelsSearchByRadius : Adapter<HotelSearchByRadiusQuery.HotelsSearchByRadius> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelSearchByRadiusQuery.HotelsSearchByRadius {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Goes back to the start of the buffered object, so the fragment parser sees every field,
      // including __typename.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return HotelSearchByRadiusQuery.HotelsSearchByRadius(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HotelSearchByRadiusQuery.HotelsSearchByRadius,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No new object is opened here: the fragment's fields share the object with __typename,
      // matching how fromJson reads them.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<HotelSearchByRadiusQuery.HotelsSearchByRadius.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelSearchByRadiusQuery.HotelsSearchByRadius.Fragments {
        // Rewinds again so parsing starts at the first field wherever the reader stands; this
        // works only on the buffered reader set up in Data.
        reader.rewind()
        val hotelSearchResult = HotelSearchResultImpl_ResponseAdapter.HotelSearchResult.fromJson(reader, customScalarAdapters)

        return HotelSearchByRadiusQuery.HotelsSearchByRadius.Fragments(
          hotelSearchResult = hotelSearchResult
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HotelSearchByRadiusQuery.HotelsSearchByRadius.Fragments,
      ) {
        HotelSearchResultImpl_ResponseAdapter.HotelSearchResult.toJson(writer, customScalarAdapters, value.hotelSearchResult)
      }
    }
  }
}
