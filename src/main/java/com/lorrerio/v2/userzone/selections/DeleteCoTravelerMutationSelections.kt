/*
 * Describes the deleteCoTraveler mutation field as compiled selections, asking for the id of the
 * returned CoTraveler object.
 */
package com.lorrerio.v2.userzone.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.ObjectType

/** deleteCoTraveler(id: $input) { id } */
object DeleteCoTravelerMutationSelections {
  /**
   * The field's id argument takes the variable named input, not one named id, so the operation's
   * variables must supply the key input.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteCoTraveler",
      type = ObjectType.Builder("CoTraveler").build()
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("input")).build(),
    )).selections(listOf(
      CompiledField.Builder("id", CustomScalarType("String", "kotlin.String")).build()
    )).build()
  )
}
