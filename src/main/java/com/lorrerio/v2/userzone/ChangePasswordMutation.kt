/*
 * Describes a GraphQL mutation that sends an old and a new password as two required string
 * variables and reads back a single nullable Boolean. The Apollo runtime calls serializeVariables
 * to write both strings, parses the reply with the adapter from adapter(), and uses rootField() as
 * the compiled selection under the mutation root.
 */
package com.lorrerio.v2.userzone

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.RootMutation
import com.lorrerio.v2.userzone.adapter.ChangePasswordMutation_ResponseAdapter
import com.lorrerio.v2.userzone.adapter.ChangePasswordMutation_VariablesAdapter
import com.lorrerio.v2.userzone.selections.ChangePasswordMutationSelections

data class ChangePasswordMutation(
  val oldPassword: String,
  val newPassword: String,
) : Mutation<ChangePasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangePasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChangePasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutation.type
  )
    .selections(selections = ChangePasswordMutationSelections.root)
    .build()

  /**
   * changePassword is selected as a scalar with no subfields, so the result is the Boolean itself,
   * and it is null when the response holds null for it.
   */
  data class Data(
    val changePassword: Boolean?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "5e643a851d975e0db0337c64dc2e4b8404b1a4044de6bf1ce0c6caa561bb8e1d"

    val OPERATION_DOCUMENT: String =
        "mutation ChangePassword(\$oldPassword: String!, \$newPassword: String!) { changePassword(oldPassword: \$oldPassword, newPassword: \$newPassword) }"

    val OPERATION_NAME: String = "ChangePassword"
  }
}
