package com.lorrerio.v2.thirdparties.googleapi

import com.google.gson.Gson
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.readText
import io.ktor.content.TextContent
import io.ktor.http.ContentType
import io.reactivex.Single
import kotlinx.coroutines.runBlocking

/**
 * The URL shortener API (POST urlshortener/v1/url with the long URL; the answer's `id` is the
 * short URL), on the app's endpoint.
 */
class UrlShortenerService(
    private val httpClient: HttpClient,
    private val environmentProvider: EnvironmentProvider
) {

    private data class ShortUrl(val id: String?, val longUrl: String?)

    private val gson = Gson()

    /** The short form of [url]; the call is made when the Single is subscribed to. */
    fun shortenUrl(url: String): Single<String> = Single.fromCallable {
        runBlocking {
            val response: HttpResponse = httpClient.post(environmentProvider.environment.url(SHORTENER_PATH)) {
                body = TextContent(gson.toJson(mapOf("longUrl" to url)), ContentType.Application.Json)
            }
            // An empty body parses to null, so a missing id also ends up null.
            val shortUrl = gson.fromJson(response.readText(), ShortUrl::class.java)?.id
            // A missing or blank id throws IllegalStateException, which the Single delivers as an
            // error.
            check(!shortUrl.isNullOrBlank()) { "The URL shortener gave no short URL for $url" }
            shortUrl
        }
    }

    private companion object {
        const val SHORTENER_PATH = "urlshortener/v1/url"
    }
}
