/*
 * Describes the changePassword mutation field as compiled selections: both password arguments are
 * fed from variables of the same names, and the field returns a Boolean scalar.
 */
package com.lorrerio.v2.userzone.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType

/** changePassword(oldPassword: $oldPassword, newPassword: $newPassword): Boolean */
object ChangePasswordMutationSelections {
  /**
   * Being a scalar, the field has no sub-selections, so the response carries a single Boolean
   * value under changePassword.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "changePassword",
      type = CustomScalarType("Boolean", "kotlin.Boolean")
    ).arguments(listOf(
      CompiledArgument.Builder("oldPassword", CompiledVariable("oldPassword")).build(),
      CompiledArgument.Builder("newPassword", CompiledVariable("newPassword")).build(),
    )).build()
  )
}
