/*
 * Describes one GraphQL mutation that sends a contact-data input object and reads back the email
 * of the edited contact data. An Apollo client takes the text and name from document() and name(),
 * writes the variable through serializeVariables, and parses the reply into Data with the adapter
 * from adapter(). rootField() gives the same selection as a compiled tree under the mutation root
 * type.
 */
package com.lorrerio.v2.userzone

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.ContactDataInput
import com.lorrerio.v2.type.RootMutation
import com.lorrerio.v2.userzone.adapter.ChangeContactDataMutation_ResponseAdapter
import com.lorrerio.v2.userzone.adapter.ChangeContactDataMutation_VariablesAdapter
import com.lorrerio.v2.userzone.selections.ChangeContactDataMutationSelections

data class ChangeContactDataMutation(
  val contactData: ContactDataInput,
) : Mutation<ChangeContactDataMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Hands this instance to the variables adapter, which writes contactData as $contactData; the
   * document declares it non-null, so the property has no nullable form.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChangeContactDataMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChangeContactDataMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = RootMutation.type
  )
    .selections(selections = ChangeContactDataMutationSelections.root)
    .build()

  /**
   * @param editContactData Zmieniamy dane kontaktu
   */
  data class Data(
    val editContactData: EditContactData?,
  ) : Mutation.Data

  /**
   * @param email Adres email user'a
   */
  data class EditContactData(
    val email: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "dca4f64d37cfdec7fb69822cc2bd7719e3c6a6dce27af033117af23ea49d710a"

    /**
     * The dollar signs are escaped so Kotlin keeps $contactData as literal text instead of
     * interpolating a property.
     */
    val OPERATION_DOCUMENT: String =
        "mutation changeContactData(\$contactData: ContactDataInput!) { editContactData(contactData: \$contactData) { email } }"

    val OPERATION_NAME: String = "changeContactData"
  }
}
