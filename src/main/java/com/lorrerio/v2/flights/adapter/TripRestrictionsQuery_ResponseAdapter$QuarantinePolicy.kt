/*
 * Serializes TripRestrictionsQuery.QuarantinePolicy, one element of the quarantinePolicy list, to
 * and from JSON. fromJson reads __typename in a first pass, rewinds, and lets the Fragments
 * adapter read the same fields again through the TripRestrictionsDataSelectedFields fragment
 * adapter. The result pairs the typename with that fragment. toJson writes the typename key and
 * then the fragment's own keys into one object, relying on the calling obj wrapper for the braces.
 */
package com.lorrerio.v2.flights.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.flights.TripRestrictionsQuery
import com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter

object `TripRestrictionsQuery_ResponseAdapter$QuarantinePolicy` : Adapter<TripRestrictionsQuery.QuarantinePolicy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRestrictionsQuery.QuarantinePolicy {
      var __typename: String? = null
      while (true) {
        // Other keys are not handled in this loop; the fragment pass below reads them.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // The non-null assertion means the input must contain __typename.
      return TripRestrictionsQuery.QuarantinePolicy(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRestrictionsQuery.QuarantinePolicy) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    private object Fragments : Adapter<TripRestrictionsQuery.QuarantinePolicy.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRestrictionsQuery.QuarantinePolicy.Fragments {
        // Rewinding inside Fragments as well means this fromJson works no matter how far the
        // reader was advanced before the call.
        reader.rewind()
        val tripRestrictionsDataSelectedFields =
            TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter.TripRestrictionsDataSelectedFields.fromJson(reader, customScalarAdapters)

        return TripRestrictionsQuery.QuarantinePolicy.Fragments(
          tripRestrictionsDataSelectedFields = tripRestrictionsDataSelectedFields
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRestrictionsQuery.QuarantinePolicy.Fragments) {
        // No key is written here before the fragment's fields; the fragment adapter supplies every
        // key it needs.
        TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter.TripRestrictionsDataSelectedFields.toJson(writer, customScalarAdapters, value.tripRestrictionsDataSelectedFields)
      }
    }
}
