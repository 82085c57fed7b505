/*
 * Converts the FilterGroup fragment's response JSON to and from its Kotlin models, with one
 * stateless adapter object per model class. The base FilterGroup and Option adapters first read
 * their shared fields. They then check __typename against each subtype and, for a match, rewind
 * the reader and parse the whole object again with that subtype's adapter, storing the result in a
 * nullable as* field. Description and Description1 parse their elements the same way through
 * fragment adapters defined elsewhere. Because of these rewinds, lists of such objects are wrapped
 * in obj(true) so every element is buffered. Missing required fields throw: __typename with an
 * IllegalStateException, the others through !!. On the way out, toJson writes only name/value
 * pairs, and subtype or fragment fields go into the same object as the shared ones.
 */
package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

/**
 * Groups the adapters for every model class of the fragment; the nested objects hold no mutable
 * state, so one instance serves every parse and serialization, and they call each other directly
 * by name.
 */
public object FilterGroupImpl_ResponseAdapter {
  /**
   * Entry adapter for a whole group. fromJson collects the six shared fields, then, keyed by
   * __typename, hands the same object to at most one of the four subtype adapters below, because
   * each possibleTypes set names a single, distinct type.
   */
  public object FilterGroup : Adapter<com.lorrerio.v2.fragment.FilterGroup> {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * are keyed on those indices; adding, removing or reordering a name here must be matched
     * there, or values land in the wrong variable.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "displayName",
      "groupName",
      "groupingKey",
      "expandFilters",
      "type"
    )

    /**
     * The reader must support rewind(), because a matching subtype re-reads the object; when this
     * adapter sits inside a list or object wrapper, that wrapper has to buffer the object, as
     * obj(true) does for Option and Description below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup {
      // Every local starts null so a field absent from the JSON can be told apart from one that
      // was read; a name that appears twice keeps its last value, since each hit simply reassigns.
      var __typename: String? = null
      var displayName: String? = null
      var groupName: String? = null
      var groupingKey: String? = null
      var expandFilters: Boolean? = null
      var type: String? = null
      var asTextFilterGroup: com.lorrerio.v2.fragment.FilterGroup.AsTextFilterGroup? = null
      // Field order in the JSON does not matter: selectName yields the index of the next listed
      // name, and any other result, including -1 once no listed name remains, falls to else and
      // ends the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter returns a non-null String, so a JSON null for a required string is
          // rejected at this point rather than at the later !!.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> groupName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> groupingKey = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> expandFilters = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // __typename is checked here rather than with !! because it is needed before the object is
      // built, to choose the subtype adapters; without it the parse stops before any rewind.
      val __typename_1 = __typename ?: throw IllegalStateException("__typename was not found")

      // Each matching type condition re-reads the object from its start
      val asSliderFilterGroup = if (possibleTypes("SliderFilterGroup").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename_1, customScalarAdapters.adapterContext, null)) {
        // rewind() moves the reader back to the start of the current object, so the subtype
        // adapter sees every field again, including the six already read above, and builds its own
        // complete copy of them.
        reader.rewind()
        // Example: for __typename "SliderFilterGroup" only this branch runs, giving
        // asSliderFilterGroup set and the other three as* values null; a typename matching none of
        // the four leaves all of them null and the parse still succeeds.
        AsSliderFilterGroup.fromJson(reader, customScalarAdapters)
      } else null
      // The histogram adapter also requires chartData, so a histogram-typed group without that
      // array fails here.
      val asHistogramFilterGroup = if (possibleTypes("HistogramFilterGroup").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename_1, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        AsHistogramFilterGroup.fromJson(reader, customScalarAdapters)
      } else null
      // The multiselect adapter accepts missing or null description and options, so a match here
      // fails only if a shared field is absent.
      val asMultiSelectFilterGroup = if (possibleTypes("MultiSelectFilterGroup").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename_1, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        AsMultiSelectFilterGroup.fromJson(reader, customScalarAdapters)
      } else null
      // The text subtype selects nothing beyond the shared six fields, so a match only re-reads
      // and copies them.
      if (possibleTypes("TextFilterGroup").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename_1, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asTextFilterGroup = AsTextFilterGroup.fromJson(reader, customScalarAdapters)
      }
      // A matched subtype has already demanded these same fields with its own !!, so these checks
      // mainly take effect when no subtype matched.
      return com.lorrerio.v2.fragment.FilterGroup(
        __typename = __typename_1,
        displayName = displayName!!,
        groupName = groupName!!,
        groupingKey = groupingKey!!,
        expandFilters = expandFilters!!,
        type = type!!,
        asSliderFilterGroup = asSliderFilterGroup,
        asHistogramFilterGroup = asHistogramFilterGroup,
        asMultiSelectFilterGroup = asMultiSelectFilterGroup,
        asTextFilterGroup = asTextFilterGroup
      )
    }

    /**
     * Writes name/value pairs only, with no beginObject or endObject, so the caller must open and
     * close the enclosing object, as the obj() wrapper does.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lorrerio.v2.fragment.FilterGroup,
    ) {
      // The six shared fields are written once here; a subtype adapter called below then writes
      // its full field list, shared fields included, into the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("groupName")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupName)

      writer.name("groupingKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupingKey)

      writer.name("expandFilters")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.expandFilters)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      // Subtype data is written into the same object rather than under its own key, matching how
      // fromJson read it from that object after a rewind; for a value built by fromJson at most
      // one of these four blocks runs.
      if (value.asSliderFilterGroup != null) {
        AsSliderFilterGroup.toJson(writer, customScalarAdapters, value.asSliderFilterGroup)
      }
      if (value.asHistogramFilterGroup != null) {
        AsHistogramFilterGroup.toJson(writer, customScalarAdapters, value.asHistogramFilterGroup)
      }
      if (value.asMultiSelectFilterGroup != null) {
        AsMultiSelectFilterGroup.toJson(writer, customScalarAdapters, value.asMultiSelectFilterGroup)
      }
      if (value.asTextFilterGroup != null) {
        AsTextFilterGroup.toJson(writer, customScalarAdapters, value.asTextFilterGroup)
      }
    }
  }

  /**
   * Adapter for the slider subtype: it reads the shared fields again plus step, unit, min and max,
   * all required, with the numeric ones as Double.
   */
  public object AsSliderFilterGroup : Adapter<com.lorrerio.v2.fragment.FilterGroup.AsSliderFilterGroup> {
    /**
     * Indices 0 to 5 repeat the base list so this adapter can rebuild the shared fields from the
     * rewound reader; 6 to 9 are slider-specific.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "displayName",
      "groupName",
      "groupingKey",
      "expandFilters",
      "type",
      "step",
      "unit",
      "min",
      "max"
    )

    /**
     * Starts at the first field of the object that FilterGroup rewound; it never rewinds itself,
     * so it places no buffering demand of its own on the reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup.AsSliderFilterGroup {
      var __typename: String? = null
      var displayName: String? = null
      var groupName: String? = null
      var groupingKey: String? = null
      var expandFilters: Boolean? = null
      var type: String? = null
      var step: Double? = null
      var unit: String? = null
      var min: Double? = null
      var max: Double? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> groupName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> groupingKey = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> expandFilters = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> step = DoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> unit = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> min = DoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> max = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Every slider field is required; a missing one throws NullPointerException here, which
      // propagates out of FilterGroup.fromJson and fails the enclosing parse.
      return com.lorrerio.v2.fragment.FilterGroup.AsSliderFilterGroup(
        __typename = __typename!!,
        displayName = displayName!!,
        groupName = groupName!!,
        groupingKey = groupingKey!!,
        expandFilters = expandFilters!!,
        type = type!!,
        step = step!!,
        unit = unit!!,
        min = min!!,
        max = max!!
      )
    }

    /**
     * Writes all ten fields into the object already opened by whoever called FilterGroup's toJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lorrerio.v2.fragment.FilterGroup.AsSliderFilterGroup,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("groupName")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupName)

      writer.name("groupingKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupingKey)

      writer.name("expandFilters")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.expandFilters)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("step")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.step)

      writer.name("unit")
      StringAdapter.toJson(writer, customScalarAdapters, value.unit)

      writer.name("min")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }

  /**
   * Adapter for the histogram subtype: it adds two required display strings and a required list of
   * chart buckets.
   */
  public object AsHistogramFilterGroup : Adapter<com.lorrerio.v2.fragment.FilterGroup.AsHistogramFilterGroup> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "displayName",
      "groupName",
      "groupingKey",
      "expandFilters",
      "type",
      "minPriceDisplayName",
      "maxPriceDisplayName",
      "chartData"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup.AsHistogramFilterGroup {
      var __typename: String? = null
      var displayName: String? = null
      var groupName: String? = null
      var groupingKey: String? = null
      var expandFilters: Boolean? = null
      var type: String? = null
      var minPriceDisplayName: String? = null
      var maxPriceDisplayName: String? = null
      // The array is required and its items may not be null, as the list type shows.
      var chartData: List<com.lorrerio.v2.fragment.FilterGroup.ChartDatum>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> groupName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> groupingKey = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> expandFilters = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> minPriceDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> maxPriceDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes each array item read between beginObject and endObject, and list()
          // collects the items in array order; no buffering is requested because ChartDatum never
          // rewinds. An empty array gives an empty list, while a JSON null is rejected, since no
          // nullable() wrapper is applied.
          8 -> chartData = ChartDatum.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // chartData!! also covers the case where the key is absent altogether.
      return com.lorrerio.v2.fragment.FilterGroup.AsHistogramFilterGroup(
        __typename = __typename!!,
        displayName = displayName!!,
        groupName = groupName!!,
        groupingKey = groupingKey!!,
        expandFilters = expandFilters!!,
        type = type!!,
        minPriceDisplayName = minPriceDisplayName!!,
        maxPriceDisplayName = maxPriceDisplayName!!,
        chartData = chartData!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lorrerio.v2.fragment.FilterGroup.AsHistogramFilterGroup,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("groupName")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupName)

      writer.name("groupingKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupingKey)

      writer.name("expandFilters")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.expandFilters)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("minPriceDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.minPriceDisplayName)

      writer.name("maxPriceDisplayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.maxPriceDisplayName)

      // Uses the same wrapper chain as fromJson, so the list is written as a JSON array with each
      // bucket in its own object.
      writer.name("chartData")
      ChartDatum.obj().list().toJson(writer, customScalarAdapters,
          value.chartData)
    }
  }

  /**
   * Adapter for the multiselect subtype; description and options may be null or absent, so only
   * the six shared fields are enforced.
   */
  public object AsMultiSelectFilterGroup : Adapter<com.lorrerio.v2.fragment.FilterGroup.AsMultiSelectFilterGroup> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "displayName",
      "groupName",
      "groupingKey",
      "expandFilters",
      "type",
      "description",
      "options"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup.AsMultiSelectFilterGroup {
      var __typename: String? = null
      var displayName: String? = null
      var groupName: String? = null
      var groupingKey: String? = null
      var expandFilters: Boolean? = null
      var type: String? = null
      // Two levels of nullability: the outer list may be null, each inner list may be null, but
      // the elements of an inner list may not.
      var description: List<List<com.lorrerio.v2.fragment.FilterGroup.Description>?>? = null
      var options: List<com.lorrerio.v2.fragment.FilterGroup.Option>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> groupName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> groupingKey = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> expandFilters = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read from the inside out: obj(true) buffers each element so Description can rewind it,
          // list() builds an inner array, nullable() lets an inner entry be null, and the second
          // list()/nullable() pair does the same for the outer array. Example: [[e1, e2], null]
          // becomes a two-entry list holding a two-element list and null; a JSON null gives null.
          6 -> description =
              Description.obj(true).list().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) is needed because Option.fromJson rewinds to re-read each option for its
          // subtypes, and that rewind relies on the buffered object. The list may be null; its
          // items may not.
          7 -> options = Option.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // description and options are passed without !!, so a missing key and a JSON null both
      // become null in the model.
      return com.lorrerio.v2.fragment.FilterGroup.AsMultiSelectFilterGroup(
        __typename = __typename!!,
        displayName = displayName!!,
        groupName = groupName!!,
        groupingKey = groupingKey!!,
        expandFilters = expandFilters!!,
        type = type!!,
        description = description,
        options = options
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lorrerio.v2.fragment.FilterGroup.AsMultiSelectFilterGroup,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("groupName")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupName)

      writer.name("groupingKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupingKey)

      writer.name("expandFilters")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.expandFilters)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      // Serialises through the same chain, so null lists are written as JSON null and each element
      // goes through Description.toJson inside its own object.
      writer.name("description")
      Description.obj(true).list().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.description)

      writer.name("options")
      Option.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.options)
    }
  }

  /**
   * Adapter for the text subtype, which holds the same six values as the shared fields and nothing
   * more.
   */
  public object AsTextFilterGroup : Adapter<com.lorrerio.v2.fragment.FilterGroup.AsTextFilterGroup> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "displayName",
      "groupName",
      "groupingKey",
      "expandFilters",
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup.AsTextFilterGroup {
      var __typename: String? = null
      var displayName: String? = null
      var groupName: String? = null
      var groupingKey: String? = null
      var expandFilters: Boolean? = null
      var type: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> groupName = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> groupingKey = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> expandFilters = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.lorrerio.v2.fragment.FilterGroup.AsTextFilterGroup(
        __typename = __typename!!,
        displayName = displayName!!,
        groupName = groupName!!,
        groupingKey = groupingKey!!,
        expandFilters = expandFilters!!,
        type = type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lorrerio.v2.fragment.FilterGroup.AsTextFilterGroup,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("groupName")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupName)

      writer.name("groupingKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.groupingKey)

      writer.name("expandFilters")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.expandFilters)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for one multiselect option: like FilterGroup, it reads the four shared fields, then
   * rewinds once for each matching subtype; a typename matches at most one of the three distinct
   * conditions.
   */
  public object Option : Adapter<com.lorrerio.v2.fragment.FilterGroup.Option> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "count",
      "type"
    )

    /**
     * Requires a rewindable reader, which AsMultiSelectFilterGroup supplies by wrapping this
     * adapter in obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup.Option {
      var __typename: String? = null
      var id: String? = null
      var count: Int? = null
      var type: String? = null
      // Declared before the loop and assigned only when the image condition matches, so it stays
      // null for every other typename.
      var asImageFilterOption: com.lorrerio.v2.fragment.FilterGroup.AsImageFilterOption? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // A missing __typename stops the parse with this message, since no subtype can be chosen
      // without it.
      val __typename_1 = __typename ?: throw IllegalStateException("__typename was not found")

      // Each matching type condition re-reads the object from its start
      val asTextFilterOption = if (possibleTypes("TextFilterOption").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename_1, customScalarAdapters.adapterContext, null)) {
        // Returns to the start of the option object so AsTextFilterOption reads id, count, type
        // and its own fields from the top.
        reader.rewind()
        AsTextFilterOption.fromJson(reader, customScalarAdapters)
      } else null
      // Example: an option whose __typename is "StarFilterOption" skips the text branch, runs this
      // one and skips the image branch, leaving only asStarFilterOption non-null.
      val asStarFilterOption = if (possibleTypes("StarFilterOption").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename_1, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        AsStarFilterOption.fromJson(reader, customScalarAdapters)
      } else null
      if (possibleTypes("ImageFilterOption").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename_1, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        asImageFilterOption = AsImageFilterOption.fromJson(reader, customScalarAdapters)
      }
      // id, count and type are required for every option; __typename_1 is already known to be
      // non-null.
      return com.lorrerio.v2.fragment.FilterGroup.Option(
        __typename = __typename_1,
        id = id!!,
        count = count!!,
        type = type!!,
        asTextFilterOption = asTextFilterOption,
        asStarFilterOption = asStarFilterOption,
        asImageFilterOption = asImageFilterOption
      )
    }

    /**
     * Subtype fields are appended to the same object after the four shared ones, and the enclosing
     * braces come from the obj() wrapper around the options list.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lorrerio.v2.fragment.FilterGroup.Option,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      if (value.asTextFilterOption != null) {
        AsTextFilterOption.toJson(writer, customScalarAdapters, value.asTextFilterOption)
      }
      if (value.asStarFilterOption != null) {
        AsStarFilterOption.toJson(writer, customScalarAdapters, value.asStarFilterOption)
      }
      if (value.asImageFilterOption != null) {
        AsImageFilterOption.toJson(writer, customScalarAdapters, value.asImageFilterOption)
      }
    }
  }

  /**
   * Adapter for text options: it adds a required displayName and an optional nested description
   * with the same shape as the group-level one, built from Description1.
   */
  public object AsTextFilterOption : Adapter<com.lorrerio.v2.fragment.FilterGroup.AsTextFilterOption> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "count",
      "type",
      "displayName",
      "description"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup.AsTextFilterOption {
      var __typename: String? = null
      var id: String? = null
      var count: Int? = null
      var type: String? = null
      var displayName: String? = null
      var description: List<List<com.lorrerio.v2.fragment.FilterGroup.Description1>?>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> displayName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered with obj(true) because Description1 rewinds each element before reading its
          // fragments; null handling is the same as for the group-level description.
          5 -> description =
              Description1.obj(true).list().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // description stays null when the key is missing or JSON null; the other five fields are
      // enforced by !!.
      return com.lorrerio.v2.fragment.FilterGroup.AsTextFilterOption(
        __typename = __typename!!,
        id = id!!,
        count = count!!,
        type = type!!,
        displayName = displayName!!,
        description = description
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lorrerio.v2.fragment.FilterGroup.AsTextFilterOption,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("displayName")
      StringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      // Mirrors the read chain, so the nested structure and its null entries are written back in
      // the same shape.
      writer.name("description")
      Description1.obj(true).list().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.description)
    }
  }

  /**
   * Adapter for star options: it adds maxStars and selectedStars, both required Ints; no relation
   * between the two values is checked here.
   */
  public object AsStarFilterOption : Adapter<com.lorrerio.v2.fragment.FilterGroup.AsStarFilterOption> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "count",
      "type",
      "maxStars",
      "selectedStars"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup.AsStarFilterOption {
      var __typename: String? = null
      var id: String? = null
      var count: Int? = null
      var type: String? = null
      var maxStars: Int? = null
      var selectedStars: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> maxStars = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> selectedStars = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Any missing star field throws NullPointerException, which aborts the parse of the whole
      // options list and hence of the group.
      return com.lorrerio.v2.fragment.FilterGroup.AsStarFilterOption(
        __typename = __typename!!,
        id = id!!,
        count = count!!,
        type = type!!,
        maxStars = maxStars!!,
        selectedStars = selectedStars!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lorrerio.v2.fragment.FilterGroup.AsStarFilterOption,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("maxStars")
      IntAdapter.toJson(writer, customScalarAdapters, value.maxStars)

      writer.name("selectedStars")
      IntAdapter.toJson(writer, customScalarAdapters, value.selectedStars)
    }
  }

  /**
   * Adapter for image options: it adds a required image string, read and written as is.
   */
  public object AsImageFilterOption : Adapter<com.lorrerio.v2.fragment.FilterGroup.AsImageFilterOption> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "id",
      "count",
      "type",
      "image"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup.AsImageFilterOption {
      var __typename: String? = null
      var id: String? = null
      var count: Int? = null
      var type: String? = null
      var image: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.lorrerio.v2.fragment.FilterGroup.AsImageFilterOption(
        __typename = __typename!!,
        id = id!!,
        count = count!!,
        type = type!!,
        image = image!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lorrerio.v2.fragment.FilterGroup.AsImageFilterOption,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
  }

  /**
   * Adapter for one element of a group-level description: it keeps only __typename itself and
   * leaves the element's other fields to fragment adapters, reached through the private Fragments
   * adapter.
   */
  public object Description : Adapter<com.lorrerio.v2.fragment.FilterGroup.Description> {
    /**
     * Only __typename is selected; the element's other fields are read by the fragment adapters
     * after the rewind below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Must receive a buffered reader, since it rewinds; AsMultiSelectFilterGroup arranges this
     * with obj(true).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup.Description {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop above has consumed names up to where selectName stopped, so the reader goes back
      // to the start of the element before Fragments reads it.
      reader.rewind()
      // Fragments rewinds again and once more for a matching fragment. Example: an element typed
      // TextFilterDescriptionElement is read from its start by the loop above, by readTypename
      // inside Fragments, and by the text fragment adapter.
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.lorrerio.v2.fragment.FilterGroup.Description(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    /**
     * Writes __typename, then lets Fragments append the fragment fields into the same object, with
     * no nested key.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lorrerio.v2.fragment.FilterGroup.Description,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Called after the name/value pair above, so the fragment fields follow __typename inside
      // the element object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Turns one description element into a holder with three nullable slots, one per fragment
     * type; being private, it is reached only through Description.
     */
    private object Fragments : Adapter<com.lorrerio.v2.fragment.FilterGroup.Description.Fragments> {
      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup.Description.Fragments {
        // Rewinds even though Description just did, so this adapter does not depend on where its
        // caller left the reader.
        reader.rewind()
        // This typename, read afresh from the element, drives the three conditions below rather
        // than the value Description collected.
        val __typename = reader.readTypename()
        // The three possibleTypes sets name distinct types, so for a given typename at most one
        // fragment is parsed and the other two slots stay null; an unknown typename leaves all
        // three null.
        val textFilterDescriptionElement = if (possibleTypes("TextFilterDescriptionElement").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
          // Each fragment adapter reads from the top of the element, so the reader is rewound
          // before every call.
          reader.rewind()
          TextFilterDescriptionElementImpl_ResponseAdapter.TextFilterDescriptionElement.fromJson(reader, customScalarAdapters)
        } else null
        val iconFilterDescriptionElement = if (possibleTypes("IconFilterDescriptionElement").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          IconFilterDescriptionElementImpl_ResponseAdapter.IconFilterDescriptionElement.fromJson(reader, customScalarAdapters)
        } else null
        val imageFilterDescriptionElement = if (possibleTypes("ImageFilterDescriptionElement").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          ImageFilterDescriptionElementImpl_ResponseAdapter.ImageFilterDescriptionElement.fromJson(reader, customScalarAdapters)
        } else null
        // Arguments are positional, so their order must match the Fragments constructor: text,
        // icon, image.
        return com.lorrerio.v2.fragment.FilterGroup.Description.Fragments(
          textFilterDescriptionElement,
          iconFilterDescriptionElement,
          imageFilterDescriptionElement
        )
      }

      /**
       * Writes only the fields of non-null fragments, with no braces of its own, into the element
       * object that Description.toJson is filling.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.lorrerio.v2.fragment.FilterGroup.Description.Fragments,
      ) {
        if (value.textFilterDescriptionElement != null) {
          TextFilterDescriptionElementImpl_ResponseAdapter.TextFilterDescriptionElement.toJson(writer,
              customScalarAdapters, value.textFilterDescriptionElement)
        }
        if (value.iconFilterDescriptionElement != null) {
          IconFilterDescriptionElementImpl_ResponseAdapter.IconFilterDescriptionElement.toJson(writer,
              customScalarAdapters, value.iconFilterDescriptionElement)
        }
        if (value.imageFilterDescriptionElement != null) {
          ImageFilterDescriptionElementImpl_ResponseAdapter.ImageFilterDescriptionElement.toJson(writer,
              customScalarAdapters, value.imageFilterDescriptionElement)
        }
      }
    }
  }

  /**
   * Adapter for the description elements of text options; its parsing steps match Description one
   * for one, and only the model types differ.
   */
  public object Description1 : Adapter<com.lorrerio.v2.fragment.FilterGroup.Description1> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Requires a buffered reader, which obj(true) in AsTextFilterOption provides.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup.Description1 {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinds so Fragments can read the element again from its start.
      reader.rewind()
      val fragments = Fragments.fromJson(reader, customScalarAdapters)
      return com.lorrerio.v2.fragment.FilterGroup.Description1(
        __typename = __typename!!,
        fragments = fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lorrerio.v2.fragment.FilterGroup.Description1,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Uses the same conditions and fragment adapters as Description.Fragments but produces
     * Description1.Fragments; keeping the two in step means editing both.
     */
    private object Fragments : Adapter<com.lorrerio.v2.fragment.FilterGroup.Description1.Fragments> {
      @Suppress("NAME_SHADOWING")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup.Description1.Fragments {
        // Rewinds and reads the typename itself, independent of where Description1 stopped.
        reader.rewind()
        val __typename = reader.readTypename()
        val textFilterDescriptionElement = if (possibleTypes("TextFilterDescriptionElement").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          TextFilterDescriptionElementImpl_ResponseAdapter.TextFilterDescriptionElement.fromJson(reader, customScalarAdapters)
        } else null
        val iconFilterDescriptionElement = if (possibleTypes("IconFilterDescriptionElement").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          IconFilterDescriptionElementImpl_ResponseAdapter.IconFilterDescriptionElement.fromJson(reader, customScalarAdapters)
        } else null
        val imageFilterDescriptionElement = if (possibleTypes("ImageFilterDescriptionElement").evaluate(
            customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
          reader.rewind()
          ImageFilterDescriptionElementImpl_ResponseAdapter.ImageFilterDescriptionElement.fromJson(reader, customScalarAdapters)
        } else null
        // Positional arguments in the order text, icon, image, matching the constructor.
        return com.lorrerio.v2.fragment.FilterGroup.Description1.Fragments(
          textFilterDescriptionElement,
          iconFilterDescriptionElement,
          imageFilterDescriptionElement
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.lorrerio.v2.fragment.FilterGroup.Description1.Fragments,
      ) {
        if (value.textFilterDescriptionElement != null) {
          TextFilterDescriptionElementImpl_ResponseAdapter.TextFilterDescriptionElement.toJson(writer,
              customScalarAdapters, value.textFilterDescriptionElement)
        }
        if (value.iconFilterDescriptionElement != null) {
          IconFilterDescriptionElementImpl_ResponseAdapter.IconFilterDescriptionElement.toJson(writer,
              customScalarAdapters, value.iconFilterDescriptionElement)
        }
        if (value.imageFilterDescriptionElement != null) {
          ImageFilterDescriptionElementImpl_ResponseAdapter.ImageFilterDescriptionElement.toJson(writer,
              customScalarAdapters, value.imageFilterDescriptionElement)
        }
      }
    }
  }

  /**
   * Adapter for one histogram bucket: it selects no __typename and never rewinds, so the
   * unbuffered obj() used for chartData is enough.
   */
  public object ChartDatum : Adapter<com.lorrerio.v2.fragment.FilterGroup.ChartDatum> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "count",
      "type",
      "min",
      "max"
    )

    /**
     * min and max are Ints here, while the slider bounds are Doubles.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FilterGroup.ChartDatum {
      var id: String? = null
      var count: Int? = null
      var type: String? = null
      var min: Int? = null
      var max: Int? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All five fields are required; a missing one throws NullPointerException, failing the
      // histogram subtype and with it the whole FilterGroup.
      return com.lorrerio.v2.fragment.FilterGroup.ChartDatum(
        id = id!!,
        count = count!!,
        type = type!!,
        min = min!!,
        max = max!!
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order inside the object opened by the obj()
     * wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.lorrerio.v2.fragment.FilterGroup.ChartDatum,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("count")
      IntAdapter.toJson(writer, customScalarAdapters, value.count)

      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("min")
      IntAdapter.toJson(writer, customScalarAdapters, value.min)

      writer.name("max")
      IntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }
}
