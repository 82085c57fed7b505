package com.lorrerio.core.flights.infrastructure

import com.google.gson.Gson
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.ktor.http.URLBuilder

/**
 * JSON over the app's Ktor client for the flights, deals and insurance clients, at paths of the
 * app's endpoint (read anew on each call). Bodies are written and read with Gson as text, so the
 * calls don't depend on the client's content features; a non-2xx answer throws.
 */
internal class JsonRequests(
    private val httpClient: HttpClient,
    private val environmentProvider: EnvironmentProvider,
    val gson: Gson = Gson()
) {

    /** The endpoint URL of [path] with [query] as parameters (null values left out). */
    fun url(path: String, query: Map<String, Any?> = emptyMap()): String =
        URLBuilder(environmentProvider.environment.url(path)).apply {
            // A null value leaves the parameter out rather than sending the text "null"; any other
            // value is sent as its toString().
            query.forEach { (name, value) -> if (value != null) parameters.append(name, value.toString()) }
        }.buildString()

    /**
     * The body is read as text and parsed by Gson into type.
     */
    suspend fun <T> get(path: String, query: Map<String, Any?>, type: Class<T>): T {
        val response: HttpResponse = httpClient.get(url(path, query))
        return gson.fromJson(response.readText(), type)
    }

    suspend fun <T> post(path: String, body: Any, type: Class<T>): T {
        val response: HttpResponse = httpClient.post(url(path)) {
            // TextContent sends the Gson JSON as it is, with its JSON content type, so no
            // serialization feature is needed on the client.
            this.body = TextContent(gson.toJson(body), ContentType.Application.Json)
        }
        return gson.fromJson(response.readText(), type)
    }
}
