/*
 * Describes the insurance-countries GraphQL query to the Apollo runtime. The companion holds the
 * operation text, id and name, and the query has no variables to write. adapter() gives the
 * response adapter that reads the reply's data object into Data. rootField names the root "data"
 * field, of type Query.
 */
package com.lorrerio.v2.insurance

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.insurance.adapter.InsuranceCountriesQuery_ResponseAdapter

/**
 * The countries an insurance can be bought for; the query has no variables.
 */
class InsuranceCountriesQuery : Query<InsuranceCountriesQuery.Data> {
  /**
   * The id is the operation name itself, the same string as OPERATION_NAME.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = InsuranceCountriesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  /**
   * All instances are equal, since the query has no variables. hashCode agrees by hashing the
   * fixed operation name.
   */
  override fun equals(other: Any?): Boolean = other is InsuranceCountriesQuery

  override fun hashCode(): Int = OPERATION_NAME.hashCode()

  /**
   * The list and each entry in it may be null. An entry's code never is.
   */
  data class Data(
    val insuranceCountries: List<InsuranceCountry?>?,
  ) : Query.Data

  data class InsuranceCountry(
    val code: String,
    val name: String?,
  )

  companion object {
    const val OPERATION_ID: String = "InsuranceCountries"

    /**
     * Must select the same fields the response adapter reads: code and name under
     * insuranceCountries.
     */
    val OPERATION_DOCUMENT: String = "query InsuranceCountries { insuranceCountries { code name } }"

    val OPERATION_NAME: String = "InsuranceCountries"
  }
}
