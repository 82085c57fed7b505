/*
 * Apollo Query with one variable. serializeVariables writes the locale, the operation asks for
 * bizonConfiguration with no sub-selection, and DataAdapter reads the data object into Data.
 * Because the field goes through AnyAdapter, nested objects, lists and scalars arrive as plain
 * Kotlin maps, lists and values rather than typed classes.
 */
package com.lorrerio.v2.thirdparties.remoteconfig.bizon

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Reads the remote (Bizon) configuration of one locale. The configuration comes back as one JSON
 * object, in the shape of [ConfigurationResponse].
 */
data class BizonConfigurationQuery(
    val locale: String,
) : Query<BizonConfigurationQuery.Data> {
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * obj() wraps DataAdapter, so the surrounding data object is opened before fromJson and
     * written around toJson.
     */
    override fun adapter(): Adapter<Data> = DataAdapter.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("locale")
        StringAdapter.toJson(writer, customScalarAdapters, locale)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = ObjectType.Builder(name = "Query").build()
    ).build()

    /** The configuration object as parsed JSON (maps, lists and values), null if there is none. */
    data class Data(
        val bizonConfiguration: Map<String, Any?>?,
    ) : Query.Data

    private object DataAdapter : Adapter<Data> {
        private val RESPONSE_NAMES = listOf("bizonConfiguration")

        @Suppress("UNCHECKED_CAST")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
            var configuration: Map<String, Any?>? = null
            // Any selectName result other than 0 ends the loop. A response without the field
            // leaves configuration null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The cast assumes the value is a JSON object. A JSON null comes back as null
                    // through nullable().
                    0 -> configuration = AnyAdapter.nullable().fromJson(reader, customScalarAdapters) as Map<String, Any?>?
                    else -> break
                }
            }
            return Data(configuration)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
            writer.name("bizonConfiguration")
            AnyAdapter.nullable().toJson(writer, customScalarAdapters, value.bizonConfiguration)
        }
    }

    companion object {
        const val OPERATION_NAME: String = "BizonConfiguration"

        /**
         * The \$ escapes keep $locale as GraphQL variable syntax instead of Kotlin string
         * templating.
         */
        const val OPERATION_DOCUMENT: String =
            "query BizonConfiguration(\$locale: String!) { bizonConfiguration(locale: \$locale) }"

        const val OPERATION_ID: String = OPERATION_NAME
    }
}
