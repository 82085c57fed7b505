/*
 * Defines a GraphQL query that asks for the confirmation of one booking to be sent again, answered
 * with a nullable Boolean. bookingId is the single variable, and rootField() binds the
 * resendBookingConfirmation argument to it. The private DataAdapter inside this class reads and
 * writes the one-field Data. Being a data class, two queries are equal when their bookingId values
 * match.
 */
package com.lorrerio.v2.userzone

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.RootQuery

/** Sends the confirmation of booking [bookingId] to its e-mail address again; the answer says whether it went out. */
data class ResendBookingConfirmationQuery(
  val bookingId: String,
) : Query<ResendBookingConfirmationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * bookingId is non-null and declared String! in the document, so it is written unconditionally,
   * with no Optional check.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("bookingId")
    StringAdapter.toJson(writer, customScalarAdapters, bookingId)
  }

  /**
   * Uses this class's own DataAdapter, wrapped by obj(), which opens and closes the JSON object
   * around fromJson and toJson.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = RootQuery.type)
    .selections(listOf(CompiledField.Builder("resendBookingConfirmation", CustomScalarType("Boolean", "kotlin.Boolean"))
      .arguments(listOf(CompiledArgument.Builder("bookingId", CompiledVariable("bookingId")).build())).build()))
    .build()

  data class Data(
    val resendBookingConfirmation: Boolean?,
  ) : Query.Data

  private object DataAdapter : Adapter<Data> {
    /**
     * Loops until selectName returns anything other than 0. If the field never appears, the result
     * is Data(null), the same as when the server sends a JSON null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var resendBookingConfirmation: Boolean? = null
      while (true) {
        when (reader.selectName(listOf("resendBookingConfirmation"))) {
          0 -> resendBookingConfirmation = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(resendBookingConfirmation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("resendBookingConfirmation")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.resendBookingConfirmation)
    }
  }

  companion object {
    val OPERATION_DOCUMENT: String =
        "query ResendBookingConfirmation(\$bookingId: String!) { resendBookingConfirmation(bookingId: \$bookingId) }"

    /**
     * Recomputed from the document text on every access, so it does not depend on the companion's
     * property order.
     */
    val OPERATION_ID: String get() = OPERATION_DOCUMENT.sha256()

    const val OPERATION_NAME: String = "ResendBookingConfirmation"
  }
}
