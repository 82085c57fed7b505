/*
 * Defines a GraphQL mutation that sends an ImportMyBookingInput to importMyBooking and reads back
 * only the position of the resulting MyPackage. serializeVariables writes the optional input, and
 * the adapter returned by adapter() parses the answer. rootField() binds the field's input
 * argument to the input variable. As a data class, two instances are equal when their input values
 * are equal.
 */
package com.lorrerio.v2.userzone

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.lorrerio.v2.type.ImportMyBookingInput
import com.lorrerio.v2.type.RootMutation
import com.lorrerio.v2.type.adapter.ImportMyBookingInput_InputAdapter
import com.lorrerio.v2.userzone.adapter.ImportBookingMutation_ResponseAdapter

/** Attaches the booking of [input] to the signed-in account; the answer names the booking's position. */
data class ImportBookingMutation(
  val input: Optional<ImportMyBookingInput?> = Optional.Absent,
) : Mutation<ImportBookingMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Absent leaves the key out entirely, while Present(null) writes "input": null through the
   * nullable wrapper. For example, ImportBookingMutation() sends no variables at all.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    if (input is Optional.Present) {
      writer.name("input")
      ImportMyBookingInput_InputAdapter.obj().nullable().toJson(writer, customScalarAdapters, input.value)
    }
  }

  override fun adapter(): Adapter<Data> = ImportBookingMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = RootMutation.type)
    .selections(listOf(
      CompiledField.Builder("importMyBooking", ObjectType.Builder("MyPackage").build())
        .arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build()))
        .selections(listOf(CompiledField.Builder("position", CustomScalarType("String", "kotlin.String")).build()))
        .build()
    ))
    .build()

  /** importMyBooking is null when the server attaches nothing. */
  data class Data(
    val importMyBooking: ImportMyBooking?,
  ) : Mutation.Data

  /**
   * position is typed non-null, unlike the importMyBooking object that holds it.
   */
  data class ImportMyBooking(
    val position: String,
  )

  companion object {
    /**
     * This is a getter, so the id is recomputed from OPERATION_DOCUMENT via sha256 on each access.
     * Its place among the companion's properties therefore does not matter.
     */
    val OPERATION_ID: String get() = OPERATION_DOCUMENT.sha256()

    val OPERATION_DOCUMENT: String =
        "mutation ImportBooking(\$input: ImportMyBookingInput) { importMyBooking(input: \$input) { position } }"

    const val OPERATION_NAME: String = "ImportBooking"
  }
}
