/*
 * Serialises a co-traveller for a mutation: names, gender, birth date and nationality, then an ID
 * card and a passport. TravelerDocumentInput_InputAdapter writes each document as a nested object
 * or as null. Neither adapter can read, since both types only go into requests. Every field is
 * written every time: no field uses Optional, so nullable fields are sent as null rather than
 * omitted.
 */
package com.lorrerio.v2.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.TravelerDocumentInput
import com.lorrerio.v2.type.TravelerInput

object TravelerInput_InputAdapter : Adapter<TravelerInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelerInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelerInput) {
    writer.name("firstName")
    StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
    writer.name("lastName")
    StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    writer.name("gender")
    // Gender is an enum, so its response adapter is reused here to write the value's rawValue as a
    // string.
    Gender_ResponseAdapter.toJson(writer, customScalarAdapters, value.gender)
    writer.name("birthDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthDate)
    writer.name("nationality")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.nationality)
    writer.name("idCard")
    // obj() adds the braces of the nested object, and nullable() writes a missing card as null.
    // Example: a traveller with a passport only gives "idCard":null,"passport":{...}.
    TravelerDocumentInput_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.idCard)
    writer.name("passport")
    TravelerDocumentInput_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.passport)
  }
}

/**
 * Writes the fields of one travel document. documentNumber is required, and the dates and
 * countries are nullable strings written as given, so the yyyy-MM-dd and country-code forms are
 * not checked here.
 */
object TravelerDocumentInput_InputAdapter : Adapter<TravelerDocumentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TravelerDocumentInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Fields are written without braces, because the obj() wrapper in TravelerInput_InputAdapter
   * opens and closes the object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TravelerDocumentInput) {
    writer.name("documentNumber")
    StringAdapter.toJson(writer, customScalarAdapters, value.documentNumber)
    writer.name("documentIssueDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentIssueDate)
    writer.name("documentExpirationDate")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentExpirationDate)
    writer.name("documentCountryOfResidence")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentCountryOfResidence)
    writer.name("documentCountryOfIssue")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentCountryOfIssue)
  }
}
