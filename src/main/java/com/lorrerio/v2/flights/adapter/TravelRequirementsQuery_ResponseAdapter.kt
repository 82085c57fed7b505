/*
 * Converts the JSON response of TravelRequirementsQuery to and from its Kotlin data classes, with
 * one adapter object per level of the selection. Reading starts at Data, which passes the
 * travelRequirements object to TravelRequirements. That adapter reads five nullable lists, whose
 * elements go to BorderStatus, Restriction, QuarantinePolicy, HealthRestriction or PPE, plus a
 * string and a TranslationInfo object. Each of the five element adapters reads only __typename
 * itself. It then rewinds the reader so the shared TravelRequirementDataSelectedFields fragment
 * adapter can read the same object from its start. Writing walks the same tree in the same key
 * order and writes every field name, even when its value is null.
 */
package com.lorrerio.v2.flights.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.flights.TravelRequirementsQuery
import com.lorrerio.v2.fragment.TravelRequirementDataSelectedFieldsImpl_ResponseAdapter

/**
 * The nested adapters hold nothing but constant name lists, so each object can serve any number of
 * calls.
 */
object TravelRequirementsQuery_ResponseAdapter {

  /**
   * Root adapter for the query result. Neither method opens or closes the surrounding JSON object,
   * so the caller must do that.
   */
  object Data : Adapter<TravelRequirementsQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, so branch 0 below means
     * travelRequirements. Reordering the list without the when branches would send values to the
     * wrong field.
     */
    private val RESPONSE_NAMES = listOf("travelRequirements")

    /**
     * A missing travelRequirements key leaves the property null, the same result as an explicit
     * JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelRequirementsQuery.Data {
      var _travelRequirements: TravelRequirementsQuery.TravelRequirements? = null

      // Loops until selectName gives an index the when does not handle. A key matched twice is
      // simply assigned again, so the last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around TravelRequirements. nullable() turns a
          // JSON null into a Kotlin null without calling the inner adapter.
          0 -> _travelRequirements = TravelRequirements.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TravelRequirementsQuery.Data(_travelRequirements)
    }

    /**
     * Writes the key even when travelRequirements is null, so the output always contains it,
     * holding a JSON null in that case.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelRequirementsQuery.Data) {
      writer.name("travelRequirements")
      TravelRequirements.obj().nullable().toJson(writer, customScalarAdapters, value.travelRequirements)
    }
  }

  /**
   * Reads the per-country block. All seven properties are optional, so an empty JSON object yields
   * an instance with every field null.
   */
  object TravelRequirements : Adapter<TravelRequirementsQuery.TravelRequirements> {
    /**
     * Indices 0 to 6 here must line up with the when branches in fromJson, and toJson writes the
     * keys in this same order.
     */
    private val RESPONSE_NAMES = listOf("borderStatus", "restrictions", "quarantinePolicy", "healthRestrictions", "PPE", "countryName", "translationInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelRequirementsQuery.TravelRequirements {
      var _borderStatus: List<TravelRequirementsQuery.BorderStatus?>? = null
      var _restrictions: List<TravelRequirementsQuery.Restriction?>? = null
      var _quarantinePolicy: List<TravelRequirementsQuery.QuarantinePolicy?>? = null
      var _healthRestrictions: List<TravelRequirementsQuery.HealthRestriction?>? = null
      var _PPE: List<TravelRequirementsQuery.PPE?>? = null
      var _countryName: String? = null
      var _translationInfo: TravelRequirementsQuery.TranslationInfo? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the outside in. The last nullable() accepts a null field, list()
          // walks the array, the inner nullable() accepts null elements, and obj(true) buffers
          // each element object so BorderStatus can rewind within it. For example, "borderStatus":
          // [null, {"__typename": "X"}] gives a two-item list whose first item is null.
          0 -> _borderStatus = BorderStatus.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _restrictions = Restriction.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _quarantinePolicy = QuarantinePolicy.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _healthRestrictions = HealthRestriction.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // PPE names both a property and the adapter object further down; in this line it refers
          // to the adapter.
          4 -> _PPE = PPE.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null here, unlike the StringAdapter used for
          // __typename inside the list elements.
          5 -> _countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // translationInfo uses obj() without buffering, because TranslationInfo reads its two
          // fields in one pass and never rewinds.
          6 -> _translationInfo = TranslationInfo.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Named arguments keep each local tied to its own property, whatever the constructor's
      // parameter order.
      return TravelRequirementsQuery.TravelRequirements(
        borderStatus = _borderStatus,
        restrictions = _restrictions,
        quarantinePolicy = _quarantinePolicy,
        healthRestrictions = _healthRestrictions,
        PPE = _PPE,
        countryName = _countryName,
        translationInfo = _translationInfo
      )
    }

    /**
     * Emits all seven keys in RESPONSE_NAMES order with the same adapter chains used for reading,
     * so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelRequirementsQuery.TravelRequirements) {
      writer.name("borderStatus")
      BorderStatus.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.borderStatus)
      writer.name("restrictions")
      Restriction.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.restrictions)
      writer.name("quarantinePolicy")
      QuarantinePolicy.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.quarantinePolicy)
      writer.name("healthRestrictions")
      HealthRestriction.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.healthRestrictions)
      writer.name("PPE")
      PPE.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.PPE)
      writer.name("countryName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
      writer.name("translationInfo")
      TranslationInfo.obj().nullable().toJson(writer, customScalarAdapters, value.translationInfo)
    }
  }

  /**
   * Adapter for one borderStatus element. It reads __typename itself and leaves every other field
   * to the fragment adapter. Restriction, QuarantinePolicy, HealthRestriction and PPE below repeat
   * this shape for their own types.
   */
  object BorderStatus : Adapter<TravelRequirementsQuery.BorderStatus> {
    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * Needs a reader that supports rewind, which the obj(true) wrapping in TravelRequirements
     * provides.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelRequirementsQuery.BorderStatus {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads a non-null string, so __typename must be present and must not be
          // null.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment fields are read again from the start of the same object
      reader.rewind()
      // Runs only after the loop has moved the reader past the keys it knows, which is why the
      // rewind comes first.
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // If the JSON had no __typename key, _typename is still null here, and !! throws a
      // NullPointerException that fails the whole read.
      return TravelRequirementsQuery.BorderStatus(
        __typename = _typename!!,
        fragments = _fragments
      )
    }

    /**
     * Opens no object itself; the obj wrapper from TravelRequirements does that. The fragment
     * fields are written into that same object right after __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelRequirementsQuery.BorderStatus) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    /**
     * Private to BorderStatus, so only the two methods above use it. It carries the single
     * fragment of this element.
     */
    private object Fragments : Adapter<TravelRequirementsQuery.BorderStatus.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelRequirementsQuery.BorderStatus.Fragments {
        // Rewinds again by itself, so the fragment adapter starts from the object's first key
        // whatever the caller read before.
        reader.rewind()
        // The fragment adapter gets the same reader and reads the object from its start, where
        // __typename is still present.
        val travelRequirementDataSelectedFields = TravelRequirementDataSelectedFieldsImpl_ResponseAdapter.TravelRequirementDataSelectedFields.fromJson(reader, customScalarAdapters)

        return TravelRequirementsQuery.BorderStatus.Fragments(
          travelRequirementDataSelectedFields = travelRequirementDataSelectedFields
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelRequirementsQuery.BorderStatus.Fragments) {
        // Writes the fragment's fields straight into the enclosing object under no key of its own,
        // which is why reading has to rewind to find them.
        TravelRequirementDataSelectedFieldsImpl_ResponseAdapter.TravelRequirementDataSelectedFields.toJson(writer, customScalarAdapters, value.travelRequirementDataSelectedFields)
      }
    }
  }

  /**
   * Same two-pass read as BorderStatus: __typename first, then a rewind and the shared fragment
   * adapter for the rest of the object.
   */
  object Restriction : Adapter<TravelRequirementsQuery.Restriction> {
    private val RESPONSE_NAMES = listOf("__typename")

    /**
     * Relies on the obj(true) buffering of the restrictions list in TravelRequirements for its
     * rewind to work.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelRequirementsQuery.Restriction {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment fields are read again from the start of the same object
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // A missing __typename makes !! throw here, which fails the read of the whole restrictions
      // list.
      return TravelRequirementsQuery.Restriction(
        __typename = _typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelRequirementsQuery.Restriction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<TravelRequirementsQuery.Restriction.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelRequirementsQuery.Restriction.Fragments {
        // Starts the fragment read from the first key of the same buffered restriction object.
        reader.rewind()
        val travelRequirementDataSelectedFields = TravelRequirementDataSelectedFieldsImpl_ResponseAdapter.TravelRequirementDataSelectedFields.fromJson(reader, customScalarAdapters)

        return TravelRequirementsQuery.Restriction.Fragments(
          travelRequirementDataSelectedFields = travelRequirementDataSelectedFields
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelRequirementsQuery.Restriction.Fragments) {
        TravelRequirementDataSelectedFieldsImpl_ResponseAdapter.TravelRequirementDataSelectedFields.toJson(writer, customScalarAdapters, value.travelRequirementDataSelectedFields)
      }
    }
  }

  /**
   * Reads quarantinePolicy elements with the same typename-then-fragment pass as BorderStatus.
   */
  object QuarantinePolicy : Adapter<TravelRequirementsQuery.QuarantinePolicy> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelRequirementsQuery.QuarantinePolicy {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment fields are read again from the start of the same object
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // As in the other element adapters, !! fails the read when __typename was absent.
      return TravelRequirementsQuery.QuarantinePolicy(
        __typename = _typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelRequirementsQuery.QuarantinePolicy) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<TravelRequirementsQuery.QuarantinePolicy.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelRequirementsQuery.QuarantinePolicy.Fragments {
        // Rewinds within the buffered quarantinePolicy element that obj(true) supplied.
        reader.rewind()
        val travelRequirementDataSelectedFields = TravelRequirementDataSelectedFieldsImpl_ResponseAdapter.TravelRequirementDataSelectedFields.fromJson(reader, customScalarAdapters)

        return TravelRequirementsQuery.QuarantinePolicy.Fragments(
          travelRequirementDataSelectedFields = travelRequirementDataSelectedFields
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelRequirementsQuery.QuarantinePolicy.Fragments) {
        TravelRequirementDataSelectedFieldsImpl_ResponseAdapter.TravelRequirementDataSelectedFields.toJson(writer, customScalarAdapters, value.travelRequirementDataSelectedFields)
      }
    }
  }

  /**
   * Reads healthRestrictions elements with the same two-pass pattern, depending on obj(true)
   * buffering for its rewind.
   */
  object HealthRestriction : Adapter<TravelRequirementsQuery.HealthRestriction> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelRequirementsQuery.HealthRestriction {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment fields are read again from the start of the same object
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // Throws through !! when the element lacked __typename, so each element must carry that key.
      return TravelRequirementsQuery.HealthRestriction(
        __typename = _typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelRequirementsQuery.HealthRestriction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<TravelRequirementsQuery.HealthRestriction.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelRequirementsQuery.HealthRestriction.Fragments {
        // Starts the fragment read again from the first key of the health restriction object.
        reader.rewind()
        val travelRequirementDataSelectedFields = TravelRequirementDataSelectedFieldsImpl_ResponseAdapter.TravelRequirementDataSelectedFields.fromJson(reader, customScalarAdapters)

        return TravelRequirementsQuery.HealthRestriction.Fragments(
          travelRequirementDataSelectedFields = travelRequirementDataSelectedFields
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelRequirementsQuery.HealthRestriction.Fragments) {
        TravelRequirementDataSelectedFieldsImpl_ResponseAdapter.TravelRequirementDataSelectedFields.toJson(writer, customScalarAdapters, value.travelRequirementDataSelectedFields)
      }
    }
  }

  /**
   * Reads PPE elements in the same two-pass way. This object shares its name with the PPE property
   * of TravelRequirements.
   */
  object PPE : Adapter<TravelRequirementsQuery.PPE> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelRequirementsQuery.PPE {
      var _typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // the fragment fields are read again from the start of the same object
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)
      // A PPE element without __typename makes !! throw, so the whole PPE list fails to read.
      return TravelRequirementsQuery.PPE(
        __typename = _typename!!,
        fragments = _fragments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelRequirementsQuery.PPE) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<TravelRequirementsQuery.PPE.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelRequirementsQuery.PPE.Fragments {
        // Rewinds within the buffered PPE element before handing it to the fragment adapter.
        reader.rewind()
        val travelRequirementDataSelectedFields = TravelRequirementDataSelectedFieldsImpl_ResponseAdapter.TravelRequirementDataSelectedFields.fromJson(reader, customScalarAdapters)

        return TravelRequirementsQuery.PPE.Fragments(
          travelRequirementDataSelectedFields = travelRequirementDataSelectedFields
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelRequirementsQuery.PPE.Fragments) {
        TravelRequirementDataSelectedFieldsImpl_ResponseAdapter.TravelRequirementDataSelectedFields.toJson(writer, customScalarAdapters, value.travelRequirementDataSelectedFields)
      }
    }
  }

  /**
   * Reads the translationInfo object in a single pass. Unlike the list element adapters, it reads
   * no __typename and no fragment, so it never rewinds.
   */
  object TranslationInfo : Adapter<TravelRequirementsQuery.TranslationInfo> {
    /**
     * Index 0 is partnerLanguage and index 1 is sourceLanguage, matching the branches below.
     */
    private val RESPONSE_NAMES = listOf("partnerLanguage", "sourceLanguage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelRequirementsQuery.TranslationInfo {
      var _partnerLanguage: String? = null
      var _sourceLanguage: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both languages are nullable, and a missing key leaves the property null just as an
          // explicit JSON null does.
          0 -> _partnerLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sourceLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TravelRequirementsQuery.TranslationInfo(
        partnerLanguage = _partnerLanguage,
        sourceLanguage = _sourceLanguage
      )
    }

    /**
     * Writes both keys even when their values are null, emitting a JSON null for each one.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelRequirementsQuery.TranslationInfo) {
      writer.name("partnerLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.partnerLanguage)
      writer.name("sourceLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.sourceLanguage)
    }
  }
}
