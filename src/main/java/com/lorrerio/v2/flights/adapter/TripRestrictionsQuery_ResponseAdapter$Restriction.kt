/*
 * Turns each restrictions element into TripRestrictionsQuery.Restriction and back. The adapter
 * reads the object twice: first a scan for __typename, then, after reader.rewind(), a full read by
 * the TripRestrictionsDataSelectedFields fragment adapter, wrapped in the private Fragments
 * object. That second read needs a rewindable reader, which obj(true) in the TripRestrictions
 * adapter provides. On output, __typename comes before the fragment fields in the same object.
 */
package com.lorrerio.v2.flights.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.flights.TripRestrictionsQuery
import com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter

object `TripRestrictionsQuery_ResponseAdapter$Restriction` : Adapter<TripRestrictionsQuery.Restriction> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRestrictionsQuery.Restriction {
      var __typename: String? = null
      while (true) {
        // An object without __typename leaves this loop with the variable still null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // For such an object, the __typename!! below throws.
      return TripRestrictionsQuery.Restriction(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRestrictionsQuery.Restriction) {
      // The key is written before its value, as JsonWriter expects inside an object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    private object Fragments : Adapter<TripRestrictionsQuery.Restriction.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRestrictionsQuery.Restriction.Fragments {
        // Starts the fragment read at the first field of the restriction object.
        reader.rewind()
        val tripRestrictionsDataSelectedFields =
            TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter.TripRestrictionsDataSelectedFields.fromJson(reader, customScalarAdapters)

        return TripRestrictionsQuery.Restriction.Fragments(
          tripRestrictionsDataSelectedFields = tripRestrictionsDataSelectedFields
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRestrictionsQuery.Restriction.Fragments) {
        TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter.TripRestrictionsDataSelectedFields.toJson(writer, customScalarAdapters, value.tripRestrictionsDataSelectedFields)
      }
    }
}
