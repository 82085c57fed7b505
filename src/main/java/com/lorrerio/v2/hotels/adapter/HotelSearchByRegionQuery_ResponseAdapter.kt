/*
 * Converts the JSON response of HotelSearchByRegionQuery to and from its Kotlin model. Data reads
 * or writes the one top-level field and hands it to HotelsSearchByRegion wrapped in a buffered
 * object adapter. HotelsSearchByRegion takes __typename from the object, then rewinds it so the
 * private Fragments adapter can parse the whole object as a HotelSearchResult fragment. On output,
 * __typename and the fragment's fields are written side by side in the same object.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.fragment.HotelSearchResultImpl_ResponseAdapter
import com.lorrerio.v2.hotels.HotelSearchByRegionQuery

@Suppress(
  "RemoveRedundantQualifierName",
  "UNCHECKED_CAST"
)
internal object HotelSearchByRegionQuery_ResponseAdapter {
  object Data : Adapter<HotelSearchByRegionQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("hotelsSearchByRegion")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelSearchByRegionQuery.Data {
      var _hotelsSearchByRegion: HotelSearchByRegionQuery.HotelsSearchByRegion? = null
      // With a single listed name, selectName returns 0 for each hotelsSearchByRegion key; a later
      // duplicate replaces the earlier value.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // The true flag buffers the nested object so HotelsSearchByRegion can rewind and read it
        // twice.
        _hotelsSearchByRegion = HotelsSearchByRegion.obj(true).fromJson(reader, customScalarAdapters)
      }

      // A response missing hotelsSearchByRegion leaves the variable null, and !! then throws a
      // NullPointerException.
      return HotelSearchByRegionQuery.Data(
        hotelsSearchByRegion = _hotelsSearchByRegion!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HotelSearchByRegionQuery.Data,
    ) {
      writer.name("hotelsSearchByRegion")
      HotelsSearchByRegion.obj(true).toJson(writer, customScalarAdapters, value.hotelsSearchByRegion)
    }
  }

  object HotelsSearchByRegion : Adapter<HotelSearchByRegionQuery.HotelsSearchByRegion> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelSearchByRegionQuery.HotelsSearchByRegion {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }

      // Returns to the first field of the buffered object so the fragment adapter reads all of its
      // fields.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      return HotelSearchByRegionQuery.HotelsSearchByRegion(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: HotelSearchByRegionQuery.HotelsSearchByRegion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes into the object that is already open, so the output has one flat object holding
      // __typename plus the fragment fields.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<HotelSearchByRegionQuery.HotelsSearchByRegion.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HotelSearchByRegionQuery.HotelsSearchByRegion.Fragments {
        // A second rewind makes this adapter start from the first field regardless of reader
        // position; it depends on the buffering from obj(true).
        reader.rewind()
        val hotelSearchResult = HotelSearchResultImpl_ResponseAdapter.HotelSearchResult.fromJson(reader, customScalarAdapters)

        return HotelSearchByRegionQuery.HotelsSearchByRegion.Fragments(
          hotelSearchResult = hotelSearchResult
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HotelSearchByRegionQuery.HotelsSearchByRegion.Fragments,
      ) {
        HotelSearchResultImpl_ResponseAdapter.HotelSearchResult.toJson(writer, customScalarAdapters, value.hotelSearchResult)
      }
    }
  }
}
