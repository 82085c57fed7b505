package com.lorrerio.v2.thirdparties.ipresso

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lorrerio.v2.thirdparties.ipresso.connectivity.IpressoEndpointsProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.content.TextContent
import io.ktor.http.ContentType

/**
 * Talks to iPresso over HTTP: adds contacts and logs their activities. Requests are JSON; the
 * contact answer is `{"id": "..."}`. A request that fails throws.
 */
open class IpressoActivitiesLogger(
    private val endpointsProvider: IpressoEndpointsProvider,
    private val client: HttpClient,
) {
    /**
     * Plain Gson drops null values, so a null first or last name is left out of the body instead
     * of sent as null.
     */
    private val gson = Gson()

    /** Adds the contact and returns its iPresso id. */
    open suspend fun addContact(firstName: String?, lastName: String?, email: String): String {
        val answer = post(
            endpointsProvider.contactUrl(),
            mapOf("fname" to firstName, "lname" to lastName, "email" to email)
        )
        // An answer that is not a JSON object, or lacks "id", throws.
        return JsonParser.parseString(answer).asJsonObject.get("id").asString
    }

    open suspend fun logActivity(contactId: String, activity: String, params: Map<String, Any?> = emptyMap()) {
        // The activity name goes under "key" and its params under "parameter", an empty object
        // when none are given.
        post(endpointsProvider.activityUrl(contactId), mapOf("key" to activity, "parameter" to params))
    }

    private suspend fun post(url: String, body: Map<String, Any?>): String {
        val response: HttpResponse = client.post(url) {
            this.body = TextContent(gson.toJson(body), ContentType.Application.Json)
        }
        return response.readText()
    }
}
