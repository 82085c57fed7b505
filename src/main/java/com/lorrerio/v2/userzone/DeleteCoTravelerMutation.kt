/*
 * Describes a GraphQL mutation that removes a co-traveler by ID and reads back a list of objects
 * carrying only an id. The caller passes the ID string as input; serializeVariables writes it as
 * $input, which the document forwards as the id argument, and the response adapter builds Data
 * from the returned list.
 */
package com.lorrerio.v2.userzone

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.RootMutation
import com.lorrerio.v2.userzone.adapter.DeleteCoTravelerMutation_ResponseAdapter
import com.lorrerio.v2.userzone.adapter.DeleteCoTravelerMutation_VariablesAdapter
import com.lorrerio.v2.userzone.selections.DeleteCoTravelerMutationSelections

data class DeleteCoTravelerMutation(
  val input: String,
) : Mutation<DeleteCoTravelerMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DeleteCoTravelerMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DeleteCoTravelerMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutation.type
  )
    .selections(selections = DeleteCoTravelerMutationSelections.root)
    .build()

  /**
   * The list itself may be null and each returned id may be null, while the elements are not; an
   * empty list is a separate case from a null one.
   */
  data class Data(
    val deleteCoTraveler: List<DeleteCoTraveler>?,
  ) : Mutation.Data

  data class DeleteCoTraveler(
    val id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "a346da3ee0277e52c72a2e23a9d61c30a372240d5b67dedec4015af322656d26"

    /**
     * The ID! variable type is carried on the Kotlin side as a plain String.
     */
    val OPERATION_DOCUMENT: String =
        "mutation deleteCoTraveler(\$input: ID!) { deleteCoTraveler(id: \$input) { id } }"

    val OPERATION_NAME: String = "deleteCoTraveler"
  }
}
