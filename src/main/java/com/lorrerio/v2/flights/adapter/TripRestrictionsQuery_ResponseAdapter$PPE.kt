/*
 * Handles the JSON for a single PPE entry, building TripRestrictionsQuery.PPE from its __typename
 * plus the data selected by the TripRestrictionsDataSelectedFields fragment. The order matters:
 * __typename is read first, the reader is rewound, and only then does the private Fragments
 * adapter re-read the object. toJson mirrors this by writing __typename before the fragment
 * fields. Rewinding works only on a buffered reader, which the PPE list in the TripRestrictions
 * adapter provides through obj(true).
 */
package com.lorrerio.v2.flights.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.flights.TripRestrictionsQuery
import com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter

object `TripRestrictionsQuery_ResponseAdapter$PPE` : Adapter<TripRestrictionsQuery.PPE> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRestrictionsQuery.PPE {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Returns the reader to the start of the PPE object after the __typename scan.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)

      // A missing __typename fails here with a NullPointerException instead of producing a PPE.
      return TripRestrictionsQuery.PPE(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRestrictionsQuery.PPE) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Holds no state; it only wraps the fragment adapter so that the PPE model keeps its fragment
     * data under a separate Fragments value.
     */
    private object Fragments : Adapter<TripRestrictionsQuery.PPE.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRestrictionsQuery.PPE.Fragments {
        reader.rewind()
        val tripRestrictionsDataSelectedFields =
            TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter.TripRestrictionsDataSelectedFields.fromJson(reader, customScalarAdapters)

        return TripRestrictionsQuery.PPE.Fragments(
          tripRestrictionsDataSelectedFields = tripRestrictionsDataSelectedFields
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRestrictionsQuery.PPE.Fragments) {
        TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter.TripRestrictionsDataSelectedFields.toJson(writer, customScalarAdapters, value.tripRestrictionsDataSelectedFields)
      }
    }
}
