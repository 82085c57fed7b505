/*
 * Defines a variable-free GraphQL query for the signed-in user's co-travellers: personal fields
 * for each, plus an idCard and a passport block. TRAVELER_FIELDS and DOCUMENT_FIELDS feed both the
 * OPERATION_DOCUMENT text and the CompiledField tree from rootField(), so a field added to either
 * list shows up in both. The response adapter returned by adapter() fills Data, User, CoTraveler,
 * Documents, IdCard and Passport.
 */
package com.lorrerio.v2.userzone

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.Gender
import com.lorrerio.v2.type.RootQuery
import com.lorrerio.v2.userzone.adapter.GetUserCoTravelersQuery_ResponseAdapter

/** The signed-in user's co-travellers, each with the ID card and passport kept for them. */
class GetUserCoTravelersQuery : Query<GetUserCoTravelersQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetUserCoTravelersQuery_ResponseAdapter.Data.obj()

  /**
   * field and obj are local builders. field makes a String-scalar leaf, and obj wraps a list of
   * children in an object field of the given type name.
   */
  override fun rootField(): CompiledField {
    val scalar = CustomScalarType("String", "kotlin.String")
    fun field(name: String) = CompiledField.Builder(name, scalar).build()
    fun obj(name: String, type: String, fields: List<CompiledField>) =
      CompiledField.Builder(name, ObjectType.Builder(type).build()).selections(fields).build()
    // Built once and shared by idCard and passport, which select the same six fields.
    val document = DOCUMENT_FIELDS.map(::field)
    // The resulting tree is data → user → coTravelers. Under coTravelers are the seven traveller
    // leaves plus documents → {idCard, passport}, and each of those two holds the six document
    // leaves.
    return CompiledField.Builder(name = "data", type = RootQuery.type)
      .selections(listOf(obj("user", "User", listOf(obj("coTravelers", "CoTraveler",
        TRAVELER_FIELDS.map(::field) + obj("documents", "Documents", listOf(obj("idCard", "Document", document), obj("passport", "Document", document))))))))
      .build()
  }

  override fun equals(other: Any?): Boolean = other is GetUserCoTravelersQuery

  override fun hashCode(): Int = GetUserCoTravelersQuery::class.hashCode()

  data class Data(
    val user: User?,
  ) : Query.Data

  data class User(
    val coTravelers: List<CoTraveler?>,
  )

  data class CoTraveler(
    val __typename: String,
    val id: String?,
    val firstName: String,
    val lastName: String,
    val gender: Gender,
    val birthDate: String?,
    val nationality: String?,
    val documents: Documents?,
  )

  data class Documents(
    val idCard: IdCard?,
    val passport: Passport?,
  )

  data class IdCard(
    val documentType: String?,
    val documentNumber: String?,
    val documentIssueDate: String?,
    val documentExpirationDate: String?,
    val documentCountryOfResidence: String?,
    val documentCountryOfIssue: String?,
  )

  data class Passport(
    val documentType: String?,
    val documentNumber: String?,
    val documentIssueDate: String?,
    val documentExpirationDate: String?,
    val documentCountryOfResidence: String?,
    val documentCountryOfIssue: String?,
  )

  companion object {
    /**
     * Order matters here. These two lists are declared before OPERATION_DOCUMENT, which reads them
     * while the companion initializes. Moved below it, joinToString would run on lists that are
     * not yet set.
     */
    private val TRAVELER_FIELDS = listOf("__typename", "id", "firstName", "lastName", "gender", "birthDate", "nationality")
    private val DOCUMENT_FIELDS = listOf("documentType", "documentNumber", "documentIssueDate", "documentExpirationDate", "documentCountryOfResidence", "documentCountryOfIssue")

    /**
     * For example, DOCUMENT_FIELDS.joinToString(" ") expands to "documentType documentNumber
     * documentIssueDate documentExpirationDate documentCountryOfResidence documentCountryOfIssue".
     * That string is placed once under idCard and once under passport.
     */
    val OPERATION_DOCUMENT: String = "query GetUserCoTravelers { user { coTravelers { ${TRAVELER_FIELDS.joinToString(" ")} " +
      "documents { idCard { ${DOCUMENT_FIELDS.joinToString(" ")} } passport { ${DOCUMENT_FIELDS.joinToString(" ")} } } } } }"

    val OPERATION_ID: String = sha256(OPERATION_DOCUMENT)

    const val OPERATION_NAME: String = "GetUserCoTravelers"
  }
}
