/*
 * Describes the editContactData mutation field as Apollo compiled selections: it passes the
 * contactData variable as its contactData argument and asks for the email of the returned
 * ContactData object.
 */
package com.lorrerio.v2.userzone.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.ObjectType

/** editContactData(contactData: $contactData) { email } */
object ChangeContactDataMutationSelections {
  /**
   * A single root field whose only sub-selection is email, typed as a String scalar.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "editContactData",
      type = ObjectType.Builder("ContactData").build()
    ).arguments(listOf(
      CompiledArgument.Builder("contactData", CompiledVariable("contactData")).build(),
    )).selections(listOf(
      CompiledField.Builder("email", CustomScalarType("String", "kotlin.String")).build()
    )).build()
  )
}
