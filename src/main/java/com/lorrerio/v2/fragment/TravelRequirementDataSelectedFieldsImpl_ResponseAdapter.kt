/*
 * Reads and writes the TravelRequirementDataSelectedFields fragment: a title, a description, a
 * list of links and two country lists. The main adapter handles the five fields by their index in
 * RESPONSE_NAMES. It hands each link object to Link through obj(false), which opens and closes the
 * link object without buffering, since no rewind is needed there. Only title is required. The
 * other fields may be null, and the lists may also hold null entries.
 */
package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Holds the fragment's adapter together with the adapter for its nested links.
 */
object TravelRequirementDataSelectedFieldsImpl_ResponseAdapter {

  object TravelRequirementDataSelectedFields : Adapter<com.lorrerio.v2.fragment.TravelRequirementDataSelectedFields> {
    /**
     * The index in this list selects the case in fromJson: 0 is title, 1 description, 2 links, 3
     * includedCountries and 4 excludedCountries.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "description", "links", "includedCountries", "excludedCountries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.TravelRequirementDataSelectedFields {
      var _title: String? = null
      var _description: String? = null
      var _links: List<com.lorrerio.v2.fragment.TravelRequirementDataSelectedFields.Link?>? = null
      var _includedCountries: List<String?>? = null
      var _excludedCountries: List<String?>? = null

      // Fields may come in any order. A repeated name overwrites, and any result outside 0..4 ends
      // the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out. obj opens each link object, the first nullable
          // allows a null entry, list reads the array, and the outer nullable allows the whole
          // field to be null. For example, [null, {"label":"x"}] becomes [null, Link("x", null)].
          2 -> _links = Link.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Both the whole list and single entries may be null, because the element adapter is
          // NullableStringAdapter; for example, ["FR", null] is kept as is.
          3 -> _includedCountries = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _excludedCountries = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing title makes !! throw NullPointerException. The other four fields stay null when
      // absent.
      return com.lorrerio.v2.fragment.TravelRequirementDataSelectedFields(
        title = _title!!,
        description = _description,
        links = _links,
        includedCountries = _includedCountries,
        excludedCountries = _excludedCountries
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.TravelRequirementDataSelectedFields) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("links")
      // Uses the same wrapper chain as fromJson, so a value that is written reads back in the same
      // shape.
      Link.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.links)
      writer.name("includedCountries")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.includedCountries)
      writer.name("excludedCountries")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.excludedCountries)
    }
  }

  /**
   * Reads one link inside the object that obj(false) opened. Both fields are optional, so an empty
   * object {} gives Link(null, null).
   */
  object Link : Adapter<com.lorrerio.v2.fragment.TravelRequirementDataSelectedFields.Link> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "href")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.TravelRequirementDataSelectedFields.Link {
      var _label: String? = null
      var _href: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lorrerio.v2.fragment.TravelRequirementDataSelectedFields.Link(label = _label, href = _href)
    }

    /**
     * Always writes both names, with JSON null for a missing label or href.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.TravelRequirementDataSelectedFields.Link) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("href")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)
    }
  }
}
