/*
 * Converts the tripRestrictions object of TripRestrictionsQuery, which holds five lists of
 * fragment-backed entries plus countryName and translationInfo. fromJson walks the object's
 * fields, picks an adapter chain by each field's index in RESPONSE_NAMES, and leaves unseen fields
 * null. toJson writes all seven keys in the same fixed order. The five list fields share one
 * chain, obj(true).nullable().list().nullable(), whose buffering lets each element adapter rewind
 * and re-read its object for the fragment.
 */
package com.lorrerio.v2.flights.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.flights.TripRestrictionsQuery

object `TripRestrictionsQuery_ResponseAdapter$TripRestrictions` : Adapter<TripRestrictionsQuery.TripRestrictions> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TripRestrictionsQuery.TripRestrictions {
      // Every field starts as null and is replaced only when its key is read, so a field absent
      // from the response stays null.
      var restrictions: List<TripRestrictionsQuery.Restriction?>? = null
      var borderStatus: List<TripRestrictionsQuery.BorderStatus?>? = null
      var quarantinePolicy: List<TripRestrictionsQuery.QuarantinePolicy?>? = null
      var healthRestrictions: List<TripRestrictionsQuery.HealthRestriction?>? = null
      var PPE: List<TripRestrictionsQuery.PPE?>? = null
      var countryName: String? = null
      var translationInfo: TripRestrictionsQuery.TranslationInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from the inside out: obj(true) buffers each element, the inner
          // nullable() allows null elements, list() reads the array, and the outer nullable()
          // allows the whole field to be null. For example, "restrictions": [null, {"__typename":
          // "Restriction"}] yields a two-element list whose first entry is null.
          0 -> restrictions = `TripRestrictionsQuery_ResponseAdapter$Restriction`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> borderStatus = `TripRestrictionsQuery_ResponseAdapter$BorderStatus`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          2 -> quarantinePolicy = `TripRestrictionsQuery_ResponseAdapter$QuarantinePolicy`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          3 -> healthRestrictions = `TripRestrictionsQuery_ResponseAdapter$HealthRestriction`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> PPE = `TripRestrictionsQuery_ResponseAdapter$PPE`.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // translationInfo uses an unbuffered obj() because its adapter never rewinds.
          6 -> translationInfo = `TripRestrictionsQuery_ResponseAdapter$TranslationInfo`.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TripRestrictionsQuery.TripRestrictions(
        restrictions = restrictions,
        borderStatus = borderStatus,
        quarantinePolicy = quarantinePolicy,
        healthRestrictions = healthRestrictions,
        PPE = PPE,
        countryName = countryName,
        translationInfo = translationInfo
      )
    }

    /**
     * Nulls are written as JSON null rather than skipped, so the output always carries all seven
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TripRestrictionsQuery.TripRestrictions) {
      writer.name("restrictions")
      `TripRestrictionsQuery_ResponseAdapter$Restriction`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.restrictions)
      writer.name("borderStatus")
      `TripRestrictionsQuery_ResponseAdapter$BorderStatus`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.borderStatus)
      writer.name("quarantinePolicy")
      `TripRestrictionsQuery_ResponseAdapter$QuarantinePolicy`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.quarantinePolicy)
      writer.name("healthRestrictions")
      `TripRestrictionsQuery_ResponseAdapter$HealthRestriction`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.healthRestrictions)
      writer.name("PPE")
      `TripRestrictionsQuery_ResponseAdapter$PPE`.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.PPE)
      writer.name("countryName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
      writer.name("translationInfo")
      `TripRestrictionsQuery_ResponseAdapter$TranslationInfo`.obj().nullable().toJson(writer, customScalarAdapters, value.translationInfo)
    }

    /**
     * The when branches in fromJson depend on this order: index 4 is PPE and index 6 is
     * translationInfo. Inserting or moving a name means renumbering those branches.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "restrictions",
      "borderStatus",
      "quarantinePolicy",
      "healthRestrictions",
      "PPE",
      "countryName",
      "translationInfo"
    )
}
