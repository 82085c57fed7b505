/*
 * Describes a GraphQL mutation that updates a co-traveler: it sends the traveler's ID and a
 * TravelerInput object and reads back a list of objects with only an id. serializeVariables writes
 * both properties as $id and $input, the response adapter builds Data from the reply, and
 * rootField() exposes the same selection as a compiled tree.
 */
package com.lorrerio.v2.userzone

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.RootMutation
import com.lorrerio.v2.type.TravelerInput
import com.lorrerio.v2.userzone.adapter.EditCoTravelerMutation_ResponseAdapter
import com.lorrerio.v2.userzone.adapter.EditCoTravelerMutation_VariablesAdapter
import com.lorrerio.v2.userzone.selections.EditCoTravelerMutationSelections

data class EditCoTravelerMutation(
  val id: String,
  val input: TravelerInput,
) : Mutation<EditCoTravelerMutation.Data> {
  /**
   * Unrelated to the id property: this returns the fixed operation identifier, while the property
   * holds the co-traveler ID sent as $id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EditCoTravelerMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EditCoTravelerMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutation.type
  )
    .selections(selections = EditCoTravelerMutationSelections.root)
    .build()

  data class Data(
    val editCoTraveler: List<EditCoTraveler>?,
  ) : Mutation.Data

  data class EditCoTraveler(
    val id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "bd2f2939c39249fd710340865217616f25609fe18f15d949fa3e6b2bb293f134"

    /**
     * The input property reaches the server through the traveler argument, not through an argument
     * named input.
     */
    val OPERATION_DOCUMENT: String =
        "mutation editCoTraveler(\$id: ID!, \$input: TravelerInput!) { editCoTraveler(id: \$id, traveler: \$input) { id } }"

    val OPERATION_NAME: String = "editCoTraveler"
  }
}
