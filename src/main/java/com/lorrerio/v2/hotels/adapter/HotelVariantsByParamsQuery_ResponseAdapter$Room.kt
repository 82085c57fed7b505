/*
 * Maps one room between JSON and HotelVariantsByParamsQuery.Room. fromJson fills thirteen local
 * holders from keys in any order, then builds the Room, asserting the eight required ones;
 * description, both area fields, maxAdults and maxChildren may be null or absent. Photos,
 * amenities and descriptions are delegated to the Photo, Amenities and Description adapters, which
 * apply their own required-key rules inside each nested object. toJson writes all thirteen keys in
 * RESPONSE_NAMES order.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery

public object `HotelVariantsByParamsQuery_ResponseAdapter$Room` : Adapter<HotelVariantsByParamsQuery.Room> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HotelVariantsByParamsQuery.Room {
    var __id: String? = null
    var __displayName: String? = null
    var __availableRooms: Int? = null
    var __description: String? = null
    // The two area fields are read independently; nothing here derives one from the other.
    var __areaInSqMeters: Int? = null
    var __areaInSqFeets: Int? = null
    var __maxAdults: Int? = null
    var __maxChildren: Int? = null
    var __bedType: String? = null
    var __name: String? = null
    var __photos: List<HotelVariantsByParamsQuery.Photo>? = null
    var __amenities: HotelVariantsByParamsQuery.Amenities? = null
    var __descriptions: List<HotelVariantsByParamsQuery.Description>? = null

    loop@ while (true) {
      // For example, the key maxAdults sits at position 6 in RESPONSE_NAMES, so selectName returns
      // 6 and the value goes through NullableIntAdapter into __maxAdults.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __displayName = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> __availableRooms = IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> __description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        4 -> __areaInSqMeters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        5 -> __areaInSqFeets = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        6 -> __maxAdults = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        7 -> __maxChildren = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        8 -> __bedType = StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
        // Each photo element is opened by obj(); an empty photos array is accepted and gives an
        // empty list.
        10 -> __photos = `HotelVariantsByParamsQuery_ResponseAdapter$Photo`.obj().list().fromJson(reader, customScalarAdapters)
        // amenities is a single object, not a list, and has no nullable() wrapper.
        11 -> __amenities = `HotelVariantsByParamsQuery_ResponseAdapter$Amenities`.obj().fromJson(reader, customScalarAdapters)
        12 -> __descriptions = `HotelVariantsByParamsQuery_ResponseAdapter$Description`.obj().list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Constructor arguments are evaluated in order, so with both id and photos missing, the !! on
    // id throws first.
    return HotelVariantsByParamsQuery.Room(
      id = __id!!,
        displayName = __displayName!!,
        availableRooms = __availableRooms!!,
        description = __description,
        areaInSqMeters = __areaInSqMeters,
        areaInSqFeets = __areaInSqFeets,
        maxAdults = __maxAdults,
        maxChildren = __maxChildren,
        bedType = __bedType!!,
        name = __name!!,
        photos = __photos!!,
        amenities = __amenities!!,
        descriptions = __descriptions!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HotelVariantsByParamsQuery.Room) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("displayName")
    StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

    writer.name("availableRooms")
    IntAdapter.toJson(writer, customScalarAdapters, value.availableRooms)

    // Nullable fields are still written, as JSON null, so every key appears in the output.
    writer.name("description")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

    writer.name("areaInSqMeters")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.areaInSqMeters)

    writer.name("areaInSqFeets")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.areaInSqFeets)

    writer.name("maxAdults")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxAdults)

    writer.name("maxChildren")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxChildren)

    writer.name("bedType")
    StringAdapter.toJson(writer, customScalarAdapters, value.bedType)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("photos")
    `HotelVariantsByParamsQuery_ResponseAdapter$Photo`.obj().list().toJson(writer, customScalarAdapters, value.photos)

    writer.name("amenities")
    // Written through obj() so the Amenities adapter, which writes only names and values, is
    // wrapped in braces.
    `HotelVariantsByParamsQuery_ResponseAdapter$Amenities`.obj().toJson(writer, customScalarAdapters, value.amenities)

    writer.name("descriptions")
    `HotelVariantsByParamsQuery_ResponseAdapter$Description`.obj().list().toJson(writer, customScalarAdapters, value.descriptions)
  }

  /**
   * Thirteen names whose positions 0 to 12 must match the when branches; the strings are compared
   * with the JSON keys exactly as written, including areaInSqFeets.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "displayName", "availableRooms",
      "description", "areaInSqMeters", "areaInSqFeets", "maxAdults", "maxChildren", "bedType",
      "name", "photos", "amenities", "descriptions")
}
