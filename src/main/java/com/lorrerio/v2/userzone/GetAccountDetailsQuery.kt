/*
 * Fetches the signed-in user's account details in one query that takes no variables: e-mail,
 * contact data with a phone of two possible shapes, billing data and account type. The query text
 * and the compiled tree in rootField are built from the same names, with BILLING_FIELDS shared by
 * both. GetAccountDetailsQuery_ResponseAdapter reads the answer into the data classes below. The
 * operation id is computed once, as the SHA-256 of the text.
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
import com.lorrerio.v2.type.AccountType
import com.lorrerio.v2.type.PayerType
import com.lorrerio.v2.type.RootQuery
import com.lorrerio.v2.userzone.adapter.GetAccountDetailsQuery_ResponseAdapter

/** The signed-in user's account: e-mail, account type, contact data and billing (payer) data. */
class GetAccountDetailsQuery : Query<GetAccountDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes nothing, because the query declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetAccountDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val scalar = CustomScalarType("String", "kotlin.String")
    // Each leaf field is built with the same String scalar type.
    fun field(name: String) = CompiledField.Builder(name, scalar).build()
    // Builds an object field of the named type, with the given fields as its selections.
    fun obj(name: String, type: String, vararg fields: CompiledField) =
      CompiledField.Builder(name, ObjectType.Builder(type).build()).selections(fields.toList()).build()
    return CompiledField.Builder(name = "data", type = RootQuery.type)
      .selections(listOf(obj("user", "User",
        field("email"),
        obj("contactData", "ContactData",
          obj("phone", "Phone", field("__typename"), field("number"), field("countryCode"), field("regionCode"), field("value")),
          field("email")),
        obj("billingData", "BillingData", *BILLING_FIELDS.map(::field).toTypedArray()),
        field("accountType"))))
      .build()
  }

  /**
   * The query holds no state, so any two instances are equal and hash alike.
   */
  override fun equals(other: Any?): Boolean = other is GetAccountDetailsQuery

  override fun hashCode(): Int = GetAccountDetailsQuery::class.hashCode()

  data class Data(
    val user: User?,
  ) : Query.Data

  /**
   * Every field here is non-null, while Data.user itself may be null.
   */
  data class User(
    val email: String,
    val contactData: ContactData,
    val billingData: BillingData,
    val accountType: AccountType,
  )

  data class ContactData(
    val phone: Phone?,
    val email: String?,
  )

  /** The phone is either a full one (number, country and dialling code) or a single text. */
  data class Phone(
    val __typename: String,
    val asFullPhone: AsFullPhone?,
    val asSimplePhone: AsSimplePhone?,
  )

  /**
   * Holds the FullPhone fragment's fields, which the document selects only for that type.
   */
  data class AsFullPhone(
    val __typename: String,
    val number: String?,
    val countryCode: String?,
    val regionCode: String?,
  )

  /**
   * Holds the SimplePhone fragment's single value field.
   */
  data class AsSimplePhone(
    val __typename: String,
    val value: String?,
  )

  /**
   * type is non-null, and every other billing field is nullable.
   */
  data class BillingData(
    val type: PayerType,
    val firstName: String?,
    val lastName: String?,
    val companyName: String?,
    val taxNumber: String?,
    val country: String?,
    val zipCode: String?,
    val city: String?,
    val street: String?,
    val houseNumber: String?,
  )

  companion object {
    /**
     * The order of these names sets both the document text and the compiled selections, so
     * reordering them changes the operation id.
     */
    private val BILLING_FIELDS = listOf("type", "firstName", "lastName", "companyName", "taxNumber", "country", "zipCode", "city", "street", "houseNumber")

    val OPERATION_DOCUMENT: String = "query GetAccountDetails { user { email " +
      "contactData { phone { __typename ... on FullPhone { number countryCode regionCode } ... on SimplePhone { value } } email } " +
      "billingData { ${BILLING_FIELDS.joinToString(" ")} } accountType } }"

    /**
     * Unlike the other operations, this id is computed once when the companion is initialised,
     * using the top-level sha256 with explicit UTF-8.
     */
    val OPERATION_ID: String = sha256(OPERATION_DOCUMENT)

    const val OPERATION_NAME: String = "GetAccountDetails"
  }
}

/** The persisted-query id of a document: its SHA-256 in hex. */
internal fun sha256(document: String): String =
  java.security.MessageDigest.getInstance("SHA-256").digest(document.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
