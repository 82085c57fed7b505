/*
 * Reads and writes the JSON form of a trip restrictions fragment, with one adapter object per
 * model type. The top-level fromJson walks the object's keys and hands the "links" and
 * "translation" values to the Link and Translation adapters through obj(false), which opens and
 * closes each nested JSON object around their fromJson; Translation in turn hands its own links to
 * Link1. Each toJson writes keys in a fixed order inside an object its caller has already opened.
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
import com.lorrerio.v2.type.Date
import org.threeten.bp.LocalDateTime

public object TripRestrictionsDataSelectedFieldsImpl_ResponseAdapter {
  public object TripRestrictionsDataSelectedFields : Adapter<com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields> {
    /**
     * The position of each name is the branch number in fromJson below, so reordering this list
     * without renumbering the when branches would send values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("title", "description", "links",
        "includedCountries", "excludedCountries", "lastUpdatedDate", "translation")

    /**
     * Every field starts as null and is set only when its key appears, so a missing key leaves the
     * field null and a repeated key overwrites the earlier value. Any selectName result outside 0
     * to 6 falls to else and ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields {
      var _title: String? = null
      var _description: String? = null
      var _links: List<com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Link?>? = null
      var _includedCountries: List<String?>? = null
      var _excludedCountries: List<String?>? = null
      var _lastUpdatedDate: LocalDateTime? = null
      var _translation: com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Translation? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Read inside out: each element is a Link object or null, and the list itself may be
          // null. For example "links": [null, {"label": "Visa"}] gives a two-element list holding
          // null and Link(label = "Visa", href = null), while "links": null gives null.
          2 -> _links =
              Link.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _includedCountries =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          4 -> _excludedCountries =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          // The Date scalar becomes a LocalDateTime through whatever adapter customScalarAdapters
          // holds for Date.type; toJson uses the same lookup, so both directions follow that one
          // registration.
          5 -> _lastUpdatedDate =
              customScalarAdapters.responseAdapterFor<LocalDateTime>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _translation =
              Translation.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // title is the only required field: with no "title" key, _title is still null and the !!
      // throws a NullPointerException instead of building a partial fragment.
      return com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields(
        title = _title!!,
        description = _description,
        links = _links,
        includedCountries = _includedCountries,
        excludedCountries = _excludedCountries,
        lastUpdatedDate = _lastUpdatedDate,
        translation = _translation
      )
    }

    /**
     * Writes all seven keys, null values included, in the same order as RESPONSE_NAMES; the caller
     * must have begun the enclosing object and must end it afterwards.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("links")
      Link.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.links)
      writer.name("includedCountries")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.includedCountries)
      writer.name("excludedCountries")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.excludedCountries)
      writer.name("lastUpdatedDate")
      customScalarAdapters.responseAdapterFor<LocalDateTime>(Date.type).nullable().toJson(writer, customScalarAdapters,
          value.lastUpdatedDate)
      writer.name("translation")
      Translation.obj(false).nullable().toJson(writer, customScalarAdapters, value.translation)
    }
  }

  /**
   * Reads and writes one entry of the top-level links list; both keys are optional, so an empty
   * object gives Link(label = null, href = null).
   */
  public object Link : Adapter<com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Link> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "href")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Link {
      var _label: String? = null
      var _href: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Link(
        label = _label,
        href = _href
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Link,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("href")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)
    }
  }

  /**
   * Handles the translation object, which has the top-level shape cut down to title, description
   * and links; title must again be present or fromJson throws.
   */
  public object Translation : Adapter<com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Translation> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "description", "links")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Translation {
      var _title: String? = null
      var _description: String? = null
      var _links: List<com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Link1?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses Link1 rather than Link because these links belong to a separate model type, even
          // though both adapters read the same keys the same way.
          2 -> _links =
              Link1.obj(false).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Translation(
        title = _title!!,
        description = _description,
        links = _links
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Translation,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("links")
      Link1.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters, value.links)
    }
  }

  /**
   * Reads and writes exactly as Link does, but for the Link1 model used under translation; changes
   * made to Link are not picked up here.
   */
  public object Link1 : Adapter<com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Link1> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "href")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Link1 {
      var _label: String? = null
      var _href: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _href = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Link1(
        label = _label,
        href = _href
      )
    }

    /**
     * Writes both keys even when null, so a round trip keeps "label" and "href" present as
     * explicit nulls.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.lorrerio.v2.fragment.TripRestrictionsDataSelectedFields.Link1,
    ) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("href")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.href)
    }
  }
}
