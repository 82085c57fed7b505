/*
 * Describes the editCoTraveler mutation field as compiled selections: the id and traveler
 * arguments are bound to the $id and $input variables, which
 * EditCoTravelerMutation_VariablesAdapter writes, and only the returned CoTraveler's id is
 * selected.
 */
package com.lorrerio.v2.userzone.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.ObjectType

/** editCoTraveler(id: $id, traveler: $input) { id } */
object EditCoTravelerMutationSelections {
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "editCoTraveler",
      type = ObjectType.Builder("CoTraveler").build()
    ).arguments(listOf(
      CompiledArgument.Builder("id", CompiledVariable("id")).build(),
      CompiledArgument.Builder("traveler", CompiledVariable("input")).build(),
    )).selections(listOf(
      CompiledField.Builder("id", CustomScalarType("String", "kotlin.String")).build()
    )).build()
  )
}
