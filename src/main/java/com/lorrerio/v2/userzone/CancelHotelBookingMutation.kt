/*
 * Sends a cancellation for one hotel booking and reads back a single nullable Boolean. The booking
 * id is the operation's only variable, written by serializeVariables and bound as an argument in
 * both the document and rootField. DataAdapter, wrapped in obj(), reads and writes the result.
 * Because this is a data class, two mutations with the same bookingId are equal.
 */
package com.lorrerio.v2.userzone

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.RootMutation

/** Cancels the hotel booking [bookingId]; the answer says whether it was cancelled. */
data class CancelHotelBookingMutation(
  val bookingId: String,
) : Mutation<CancelHotelBookingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("bookingId")
    // This key must match $bookingId in OPERATION_DOCUMENT and the CompiledVariable name in
    // rootField. Example: "B123" is written as "bookingId":"B123".
    StringAdapter.toJson(writer, customScalarAdapters, bookingId)
  }

  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * Mirrors the document: cancelHotelBooking is a Boolean field whose bookingId argument points at
   * the variable of the same name.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = RootMutation.type)
    .selections(listOf(CompiledField.Builder("cancelHotelBooking", CustomScalarType("Boolean", "kotlin.Boolean"))
      .arguments(listOf(CompiledArgument.Builder("bookingId", CompiledVariable("bookingId")).build())).build()))
    .build()

  data class Data(
    val cancelHotelBooking: Boolean?,
  ) : Mutation.Data

  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      // Starts as null, so a response without this field yields Data(null).
      var cancelHotelBooking: Boolean? = null
      while (true) {
        // Index 0 is the only known name, and any other result from selectName ends the loop. The
        // object's braces are handled by the obj() wrapper.
        when (reader.selectName(listOf("cancelHotelBooking"))) {
          0 -> cancelHotelBooking = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(cancelHotelBooking)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      // Writes the result under the same key it is read from, with null passed through.
      writer.name("cancelHotelBooking")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.cancelHotelBooking)
    }
  }

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation CancelHotelBooking(\$bookingId: String!) { cancelHotelBooking(bookingId: \$bookingId) }"

    /**
     * Recomputed from the document text on every access.
     */
    val OPERATION_ID: String get() = OPERATION_DOCUMENT.sha256()

    const val OPERATION_NAME: String = "CancelHotelBooking"
  }
}
