/*
 * Defines a GraphQL query with no variables that fetches the country dictionary: each country's
 * name, value and phoneCode, under dictionaries.countries. The response adapter returned by
 * adapter() turns the server's JSON into the nested Data, Dictionaries and Country classes.
 * rootField() spells out the same selection tree as OPERATION_DOCUMENT, built from CompiledField
 * objects. With no variables, serializeVariables writes nothing, and every instance is equal to
 * every other.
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
import com.lorrerio.v2.type.RootQuery
import com.lorrerio.v2.userzone.adapter.GetCountriesDictionaryQuery_ResponseAdapter

/** The countries the account forms offer: name, code (value) and phone dialling code. */
class GetCountriesDictionaryQuery : Query<GetCountriesDictionaryQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = GetCountriesDictionaryQuery_ResponseAdapter.Data.obj()

  /**
   * The tree is data → dictionaries → countries → {name, value, phoneCode}, and all three leaves
   * are typed as the String scalar. It has to name the same fields as OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    val scalar = CustomScalarType("String", "kotlin.String")
    val country = CompiledField.Builder("countries", ObjectType.Builder("Country").build())
      .selections(listOf("name", "value", "phoneCode").map { CompiledField.Builder(it, scalar).build() }).build()
    return CompiledField.Builder(name = "data", type = RootQuery.type)
      .selections(listOf(CompiledField.Builder("dictionaries", ObjectType.Builder("Dictionaries").build()).selections(listOf(country)).build()))
      .build()
  }

  override fun equals(other: Any?): Boolean = other is GetCountriesDictionaryQuery

  override fun hashCode(): Int = GetCountriesDictionaryQuery::class.hashCode()

  data class Data(
    val dictionaries: Dictionaries?,
  ) : Query.Data

  data class Dictionaries(
    val countries: List<Country?>?,
  )

  data class Country(
    val name: String,
    val value: String,
    val phoneCode: String,
  )

  companion object {
    val OPERATION_DOCUMENT: String = "query GetCountriesDictionary { dictionaries { countries { name value phoneCode } } }"

    /**
     * This is declared after OPERATION_DOCUMENT because companion properties are initialized in
     * declaration order. If it were placed above, sha256 would be handed a document that is not
     * yet set.
     */
    val OPERATION_ID: String = sha256(OPERATION_DOCUMENT)

    const val OPERATION_NAME: String = "GetCountriesDictionary"
  }
}
