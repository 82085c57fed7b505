/*
 * Converts a BorderStatus JSON object to and from TripRestrictionsQuery.BorderStatus. fromJson
 * first scans the object for __typename, rewinds the reader, and passes the same object to the
 * nested Fragments adapter. That adapter reads it again through the
 * TripRestrictionsDataSelectedFields fragment adapter. toJson writes __typename and then lets the
 * fragment adapter add its fields to the same object. The rewind needs a reader that can return to
 * the start of the object, which the buffered obj(true) wrapper in the TripRestrictions adapter
 * supplies.
 */
package com.lorrerio.v2.flights.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.flights.TripRestrictionsQuery
import com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter

object `TripRestrictionsQuery_ResponseAdapter$BorderStatus` : Adapter<TripRestrictionsQuery.BorderStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRestrictionsQuery.BorderStatus {
      var __typename: String? = null
      while (true) {
        // Only index 0 (__typename) is handled here; any other result ends the scan, and the
        // rewind below takes the reader back to the start.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // __typename!! throws a NullPointerException when the object had no __typename field.
      return TripRestrictionsQuery.BorderStatus(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRestrictionsQuery.BorderStatus) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes no braces of its own; the enclosing obj wrapper opens and closes the object around
      // these fields.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    private object Fragments : Adapter<TripRestrictionsQuery.BorderStatus.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRestrictionsQuery.BorderStatus.Fragments {
        // Rewinds again so the fragment adapter starts at the object's first field, even if it is
        // called without the outer rewind.
        reader.rewind()
        val tripRestrictionsDataSelectedFields =
            TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter.TripRestrictionsDataSelectedFields.fromJson(reader, customScalarAdapters)

        return TripRestrictionsQuery.BorderStatus.Fragments(
          tripRestrictionsDataSelectedFields = tripRestrictionsDataSelectedFields
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRestrictionsQuery.BorderStatus.Fragments) {
        TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter.TripRestrictionsDataSelectedFields.toJson(writer, customScalarAdapters, value.tripRestrictionsDataSelectedFields)
      }
    }
}
