/*
 * Wraps a raw GraphQL document and its plain-value variables in Apollo Query and Mutation objects,
 * so ApolloClient can send them without generated classes. Both classes write their variables
 * through writeVariables. Both identify themselves by a SHA-256 hex of the document and parse the
 * answer through GraphQLDataAdapter into a map tree. The fetch extensions execute an operation and
 * return that map's top-level fields, turning GraphQL errors or missing data into
 * GraphQLOperationException. The obj, objects, string and other readers then pull fields from the
 * tree, giving null or an empty list when a field is absent or of another type.
 */
package com.lorrerio.v2.infrastructure.clients.graphql

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.security.MessageDigest

/**
 * A GraphQL operation sent through Apollo as its document text, with its variables as plain values
 * (maps, lists, strings, numbers, booleans) and its data read back as a JSON tree. Used by the
 * infrastructure clients whose operations have no generated classes.
 */
class GraphQLData(val fields: Map<String, Any?>) : Query.Data, Mutation.Data

class GraphQLDocumentQuery(
    private val operationName: String,
    private val document: String,
    private val variables: Map<String, Any?> = emptyMap(),
) : Query<GraphQLData> {
    /**
     * The id depends only on the document text, so two operations with the same document share an
     * id whatever their names or variables.
     */
    override fun id(): String = operationId(document)
    override fun document(): String = document
    override fun name(): String = operationName
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writeVariables(writer, customScalarAdapters, variables)
    override fun adapter(): Adapter<GraphQLData> = GraphQLDataAdapter
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}

/**
 * Same as GraphQLDocumentQuery except that the root type is named "Mutation" instead of "Query".
 */
class GraphQLDocumentMutation(
    private val operationName: String,
    private val document: String,
    private val variables: Map<String, Any?> = emptyMap(),
) : Mutation<GraphQLData> {
    override fun id(): String = operationId(document)
    override fun document(): String = document
    override fun name(): String = operationName
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
        writeVariables(writer, customScalarAdapters, variables)
    override fun adapter(): Adapter<GraphQLData> = GraphQLDataAdapter
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
}

/** The service answered with GraphQL errors (or without data). */
class GraphQLOperationException(val operationName: String, val reason: String) : RuntimeException("$operationName: $reason")

/**
 * A response carrying any error throws, even when it also carries partial data.
 */
suspend fun ApolloClient.fetch(query: GraphQLDocumentQuery): Map<String, Any?> = query(query).execute().requireFields(query)

suspend fun ApolloClient.fetch(mutation: GraphQLDocumentMutation): Map<String, Any?> = mutation(mutation).execute().requireFields(mutation)

private fun ApolloResponse<GraphQLData>.requireFields(operation: Operation<*>): Map<String, Any?> {
    /**
     * An empty error list counts as no errors; otherwise all messages are joined, e.g. two errors
     * "bad id" and "timeout" give "bad id; timeout".
     */
    errors?.takeIf { it.isNotEmpty() }?.let { errors ->
        throw GraphQLOperationException(operation.name(), errors.joinToString("; ") { it.message })
    }
    return data?.fields ?: throw GraphQLOperationException(operation.name(), "no data")
}

/** Reading helpers for the JSON tree of [GraphQLData]. */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.obj(name: String): Map<String, Any?>? = this[name] as? Map<String, Any?>

/**
 * Entries that are not objects are dropped, and a missing or non-list field gives an empty list.
 */
@Suppress("UNCHECKED_CAST")
fun Map<String, Any?>.objects(name: String): List<Map<String, Any?>> =
    (this[name] as? List<*>)?.mapNotNull { it as? Map<String, Any?> } ?: emptyList()

/**
 * Any non-null value is turned into text, so the number 12 reads as "12" and a nested map reads as
 * its toString form.
 */
fun Map<String, Any?>.string(name: String): String? = this[name]?.toString()

/**
 * Numbers are truncated by toInt (3.9 gives 3); strings are parsed, so "42" gives 42 but "4.2"
 * gives null.
 */
fun Map<String, Any?>.int(name: String): Int? = (this[name] as? Number)?.toInt() ?: (this[name] as? String)?.toIntOrNull()

fun Map<String, Any?>.double(name: String): Double? = (this[name] as? Number)?.toDouble() ?: (this[name] as? String)?.toDoubleOrNull()

/**
 * Only a real boolean counts: the string "true" gives null.
 */
fun Map<String, Any?>.boolean(name: String): Boolean? = this[name] as? Boolean

/**
 * Null entries are dropped and the others are turned into text.
 */
fun Map<String, Any?>.strings(name: String): List<String> = (this[name] as? List<*>)?.mapNotNull { it?.toString() } ?: emptyList()

private fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, variables: Map<String, Any?>) {
    variables.forEach { (name, value) ->
        writer.name(name)
        // A null is written as an explicit JSON null, so its key is still sent; AnyAdapter writes
        // maps, lists and scalars as they are.
        if (value == null) writer.nullValue() else AnyAdapter.toJson(writer, customScalarAdapters, value)
    }
}

/**
 * Each digest byte becomes two lowercase hex digits, giving a 64-character id.
 */
private fun operationId(document: String): String =
    MessageDigest.getInstance("SHA-256").digest(document.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

private object GraphQLDataAdapter : Adapter<GraphQLData> {
    /**
     * The cast assumes the data is a JSON object; any other top-level shape throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GraphQLData =
        GraphQLData(AnyAdapter.fromJson(reader, customScalarAdapters) as Map<String, Any?>)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GraphQLData) =
        AnyAdapter.toJson(writer, customScalarAdapters, value.fields)
}
