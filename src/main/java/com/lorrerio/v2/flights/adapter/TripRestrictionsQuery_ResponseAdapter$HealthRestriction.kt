/*
 * Parses and writes one entry of the healthRestrictions list as
 * TripRestrictionsQuery.HealthRestriction. Reading makes two passes over the same JSON object. The
 * first pass picks out __typename; after a rewind, the nested Fragments adapter reads the whole
 * object again into TripRestrictionsDataSelectedFields. Writing emits __typename followed by the
 * fragment's fields, so both parts share one JSON object.
 */
package com.lorrerio.v2.flights.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.flights.TripRestrictionsQuery
import com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter

object `TripRestrictionsQuery_ResponseAdapter$HealthRestriction` : Adapter<TripRestrictionsQuery.HealthRestriction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRestrictionsQuery.HealthRestriction {
      var __typename: String? = null
      while (true) {
        // selectName yields 0 only for __typename; as soon as it yields anything else, the loop
        // exits.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without this rewind, the fragment adapter would start from wherever the scan stopped
      // rather than from the object's first field.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // Throws if __typename was missing, since the model field is non-null.
      return TripRestrictionsQuery.HealthRestriction(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRestrictionsQuery.HealthRestriction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    private object Fragments : Adapter<TripRestrictionsQuery.HealthRestriction.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRestrictionsQuery.HealthRestriction.Fragments {
        reader.rewind()
        val tripRestrictionsDataSelectedFields =
            TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter.TripRestrictionsDataSelectedFields.fromJson(reader, customScalarAdapters)

        return TripRestrictionsQuery.HealthRestriction.Fragments(
          tripRestrictionsDataSelectedFields = tripRestrictionsDataSelectedFields
        )
      }

      // Delegates entirely to the fragment adapter, which writes its fields into the object the
      // caller has already opened.
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRestrictionsQuery.HealthRestriction.Fragments) {
        TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter.TripRestrictionsDataSelectedFields.toJson(writer, customScalarAdapters, value.tripRestrictionsDataSelectedFields)
      }
    }
}
