/*
 * Fetches the signed-in user's two package lists in one query that takes no variables. The field
 * names for each list are kept in MY_PACKAGE_FIELDS and MY_PACKAGE_PP_FIELDS. Both the query text
 * and the compiled field tree in rootField are built from these lists, so adding a name there
 * changes both, and the data classes must then be changed to match. The operation id is the
 * SHA-256 of the text, so any change to the text changes the id.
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
import com.lorrerio.v2.type.BookingType
import com.lorrerio.v2.type.PackageStatus
import com.lorrerio.v2.type.PackageType
import com.lorrerio.v2.type.RootQuery
import com.lorrerio.v2.userzone.adapter.BookingsListQuery_ResponseAdapter

/** The signed-in user's packages: those booked in the app and the partner-portal ("Pp") ones. */
class BookingsListQuery : Query<BookingsListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the query has no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = BookingsListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val scalar = CustomScalarType("String", "kotlin.String")
    // Builds one list field of type MyPackage whose sub-fields are made from the given names, all
    // with the same scalar type.
    fun packages(name: String, vararg fields: String) = CompiledField.Builder(name, ObjectType.Builder("MyPackage").build())
      .selections(fields.map { CompiledField.Builder(it, scalar).build() }).build()
    // The tree goes data → user → myPackages and myPackagesPp, matching the nesting of
    // OPERATION_DOCUMENT.
    return CompiledField.Builder(name = "data", type = RootQuery.type)
      .selections(listOf(CompiledField.Builder("user", ObjectType.Builder("User").build()).selections(listOf(
        packages("myPackages", *MY_PACKAGE_FIELDS.toTypedArray()),
        packages("myPackagesPp", *MY_PACKAGE_PP_FIELDS.toTypedArray()),
      )).build()))
      .build()
  }

  /**
   * The query holds no state, so any two instances are equal and share the class's hash code.
   */
  override fun equals(other: Any?): Boolean = other is BookingsListQuery

  override fun hashCode(): Int = BookingsListQuery::class.hashCode()

  data class Data(
    val user: User?,
  ) : Query.Data

  data class User(
    val myPackages: List<MyPackage?>?,
    val myPackagesPp: List<MyPackagesPp?>?,
  )

  data class MyPackage(
    val bookingNumber: String,
    val name: String?,
    val startDate: String?,
    val endDate: String?,
    val type: PackageType?,
    val status: PackageStatus?,
    val passengerCount: Int?,
    val isCharter: Boolean?,
    val isArchival: Boolean?,
    val productTypes: List<BookingType?>?,
  )

  /**
   * Differs from MyPackage: startDate is non-null here, and there is no isCharter or productTypes
   * field.
   */
  data class MyPackagesPp(
    val bookingNumber: String,
    val name: String?,
    val startDate: String,
    val endDate: String?,
    val type: PackageType?,
    val status: PackageStatus?,
    val passengerCount: Int?,
    val isArchival: Boolean?,
  )

  companion object {
    /**
     * The order of names sets their order in the document text, and with it the hash used as the
     * id.
     */
    internal val MY_PACKAGE_FIELDS = listOf("bookingNumber", "name", "startDate", "endDate", "type", "status", "passengerCount", "isCharter", "isArchival", "productTypes")
    internal val MY_PACKAGE_PP_FIELDS = listOf("bookingNumber", "name", "startDate", "endDate", "type", "status", "passengerCount", "isArchival")

    val OPERATION_DOCUMENT: String =
        "query BookingsList { user { myPackages { ${MY_PACKAGE_FIELDS.joinToString(" ")} } myPackagesPp { ${MY_PACKAGE_PP_FIELDS.joinToString(" ")} } } }"

    /**
     * This is a getter, so the hash is recomputed on every access rather than stored.
     */
    val OPERATION_ID: String get() = OPERATION_DOCUMENT.sha256()

    const val OPERATION_NAME: String = "BookingsList"
  }
}

/** The hex SHA-256 of a document: the id Apollo sends for it. */
internal fun String.sha256(): String =
  java.security.MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }
