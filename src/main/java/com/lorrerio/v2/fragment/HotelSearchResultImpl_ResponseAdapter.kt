/*
 * Converts a hotel search answer between JSON and HotelSearchResult. On reading, the top adapter
 * fills totalCount, then hands each entry of the hotels and filters arrays to Hotel or Filter,
 * each inside a buffered object. Those adapters take __typename, rewind, and let the HotelItem or
 * FilterGroup adapter read the same entry from its start. Writing follows the same adapters, in
 * the fixed order totalCount, hotels, filters.
 */
package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Apollo response adapters for the HotelSearchResult fragment. Each hotel and filter entry is read
 * through its own fragment adapter (HotelItem, FilterGroup) after its __typename.
 */
object HotelSearchResultImpl_ResponseAdapter {
  object HotelSearchResult : Adapter<com.lorrerio.v2.fragment.HotelSearchResult> {
    /**
     * The position in this list is the case number in fromJson: 0 is totalCount, 1 is hotels and 2
     * is filters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("totalCount", "hotels", "filters")

    /**
     * Fields may arrive in any order. Each match is stored, and a repeated name overwrites the
     * earlier value. The loop ends at the first selectName result other than 0, 1 or 2.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.HotelSearchResult {
      var totalCount: Int? = null
      var hotels: List<com.lorrerio.v2.fragment.HotelSearchResult.Hotel>? = null
      var filters: List<com.lorrerio.v2.fragment.HotelSearchResult.Filter>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Buffered, because each entry rewinds to hand the whole object to its fragment adapter.
          1 -> hotels = Hotel.obj(true).list().fromJson(reader, customScalarAdapters)
          // If filters is JSON null, or the field is absent, the variable stays null.
          2 -> filters = Filter.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // totalCount and hotels are required. If either was never read, !! throws
      // NullPointerException and the whole answer fails to parse.
      return com.lorrerio.v2.fragment.HotelSearchResult(
        totalCount = totalCount!!,
        hotels = hotels!!,
        filters = filters
      )
    }

    /**
     * No beginObject or endObject is called here, so the caller must already have the object open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.HotelSearchResult) {
      writer.name("totalCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("hotels")
      Hotel.obj(true).list().toJson(writer, customScalarAdapters, value.hotels)
      writer.name("filters")
      Filter.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.filters)
    }
  }

  /**
   * Reads one hotel entry inside the buffered object that obj(true) opened.
   */
  object Hotel : Adapter<com.lorrerio.v2.fragment.HotelSearchResult.Hotel> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.HotelSearchResult.Hotel {
      var __typename: String? = null
      // The loop keeps reading while the next selected name is __typename. The value goes into the
      // result here; HotelItem does not receive it from this adapter.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Moves the reader back to the start of this entry. This only works because the list entries
      // are buffered. Without it, HotelItem would start wherever the typename loop stopped.
      reader.rewind()
      val hotelItem = HotelItemImpl_ResponseAdapter.HotelItem.fromJson(reader, customScalarAdapters)
      // An entry without __typename makes !! throw NullPointerException.
      return com.lorrerio.v2.fragment.HotelSearchResult.Hotel(
        __typename = __typename!!,
        fragments = com.lorrerio.v2.fragment.HotelSearchResult.Hotel.Fragments(hotelItem)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.HotelSearchResult.Hotel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // HotelItem's fields are written into the same JSON object, right after __typename.
      HotelItemImpl_ResponseAdapter.HotelItem.toJson(writer, customScalarAdapters, value.fragments.hotelItem)
    }
  }

  /**
   * Follows the same read path as Hotel, with FilterGroup as the fragment adapter.
   */
  object Filter : Adapter<com.lorrerio.v2.fragment.HotelSearchResult.Filter> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.HotelSearchResult.Filter {
      var __typename: String? = null
      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinds so that FilterGroup reads the whole buffered filter entry from its first field.
      reader.rewind()
      val filterGroup = FilterGroupImpl_ResponseAdapter.FilterGroup.fromJson(reader, customScalarAdapters)
      return com.lorrerio.v2.fragment.HotelSearchResult.Filter(
        __typename = __typename!!,
        fragments = com.lorrerio.v2.fragment.HotelSearchResult.Filter.Fragments(filterGroup)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.HotelSearchResult.Filter) {
      // FilterGroup writes __typename itself.
      FilterGroupImpl_ResponseAdapter.FilterGroup.toJson(writer, customScalarAdapters, value.fragments.filterGroup)
    }
  }
}
