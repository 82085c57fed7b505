/*
 * Adapts Ktor's client engine onto an OkHttpClient. execute turns each HttpRequestData into an
 * OkHttp Request, with headers merged and the body read fully into bytes, then enqueues it and
 * suspends until OkHttp's callback fires. It then copies the status, every header value, the
 * protocol and the whole body into HttpResponseData, tied to the caller's call context. Cancelling
 * the waiting coroutine cancels the OkHttp call. The engine's own fixed thread pool is its
 * dispatcher and also runs the writer that drains write-channel request bodies.
 */
package com.lorrerio.v2.infrastructure.clients.ktor

import io.ktor.client.engine.HttpClientEngineBase
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.callContext
import io.ktor.client.engine.mergeHeaders
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.Headers
import io.ktor.http.HttpMethod
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.writer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.HttpMethod as OkHttpMethod
import java.io.IOException
import java.util.concurrent.Executors
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A Ktor engine that sends the requests through an [OkHttpClient]. Ktor 1.6's own OkHttp engine
 * runs on a coroutine dispatcher that the kotlinx.coroutines version the app is built with no longer
 * has, so the app brings this one: it reads each request's body in full, sends it with OkHttp and
 * hands back the whole response body.
 */
@OptIn(InternalAPI::class)
class OkHttpKtorEngine(private val okHttpClient: OkHttpClient) : HttpClientEngineBase("lorrerio-okhttp") {

    override val config: HttpClientEngineConfig = HttpClientEngineConfig()

    /**
     * The pool size comes from threadsCount of a freshly built default config, since no other
     * config is passed in.
     */
    override val dispatcher: CoroutineDispatcher =
        Executors.newFixedThreadPool(config.threadsCount).asCoroutineDispatcher()

    override suspend fun execute(data: HttpRequestData): HttpResponseData {
        // The call context is read before sending so the response belongs to the caller's job.
        // requestTime is taken before the call, so it marks when the request started.
        val context = callContext()
        val requestTime = GMTDate()
        val response = okHttpClient.newCall(data.toOkHttpRequest()).await()
        // use closes the OkHttp response and its body once the bytes are copied, even though the
        // return happens inside the block.
        response.use {
            val headers = Headers.build {
                // Every value of each name is appended, so a header repeated in the response keeps
                // all of its values.
                it.headers.names().forEach { name -> appendAll(name, it.headers.values(name)) }
            }
            // The body is read into memory in full. A response without a body becomes an empty
            // channel rather than a null one.
            val body = it.body?.bytes() ?: ByteArray(0)
            return HttpResponseData(
                HttpStatusCode(it.code, it.message),
                requestTime,
                headers,
                it.protocol.toHttpProtocolVersion(),
                ByteReadChannel(body),
                context,
            )
        }
    }

    /** OkHttp names HTTP/2 "h2", which has no version to parse, so each protocol is mapped. */
    @Suppress("DEPRECATION")
    private fun Protocol.toHttpProtocolVersion(): HttpProtocolVersion = when (this) {
        Protocol.HTTP_1_0 -> HttpProtocolVersion.HTTP_1_0
        // Both of OkHttp's HTTP/2 variants map to Ktor's 2.0 version. Any protocol not listed
        // falls back to HTTP/1.1.
        Protocol.HTTP_2, Protocol.H2_PRIOR_KNOWLEDGE -> HttpProtocolVersion.HTTP_2_0
        Protocol.SPDY_3 -> HttpProtocolVersion.SPDY_3
        Protocol.QUIC -> HttpProtocolVersion.QUIC
        else -> HttpProtocolVersion.HTTP_1_1
    }

    private suspend fun HttpRequestData.toOkHttpRequest(): Request {
        val builder = Request.Builder().url(url.toString())
        // mergeHeaders adds the body's content headers to the request headers. Content-Length is
        // skipped because OkHttp sets it from the RequestBody built below.
        mergeHeaders(headers, body) { name, value ->
            if (name != io.ktor.http.HttpHeaders.ContentLength) builder.addHeader(name, value)
        }
        builder.method(method.value, body.toRequestBody(method))
        return builder.build()
    }

    private suspend fun OutgoingContent.toRequestBody(method: HttpMethod): RequestBody? {
        val mediaType = contentType?.toString()?.toMediaTypeOrNull()
        // Every supported content kind is drained to a byte array before sending; readRemaining
        // with Long.MAX_VALUE reads until the channel closes. Write-channel content runs writeTo
        // in a writer coroutine on the engine's dispatcher while this coroutine reads the other
        // end.
        val bytes = when (this) {
            is OutgoingContent.ByteArrayContent -> bytes()
            is OutgoingContent.ReadChannelContent -> readFrom().readRemaining(Long.MAX_VALUE, 0).readBytes()
            is OutgoingContent.WriteChannelContent ->
                GlobalScope.writer(dispatcher) { writeTo(channel) }.channel.readRemaining(Long.MAX_VALUE, 0).readBytes()
            is OutgoingContent.NoContent -> null
            else -> throw UnsupportedOperationException("Cannot send ${this::class.java.simpleName}")
        }
        return when {
            bytes != null -> bytes.toRequestBody(mediaType)
            // A method OkHttp requires a body for, such as POST, gets an empty body when the
            // content is NoContent, because Request.Builder.method rejects a null body for it.
            OkHttpMethod.requiresRequestBody(method.value) -> ByteArray(0).toRequestBody(mediaType)
            else -> null
        }
    }

    /**
     * Turns OkHttp's callback into a suspension: the coroutine resumes with the response, or with
     * the IOException passed to onFailure.
     */
    private suspend fun Call.await(): Response = suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) = continuation.resume(response)

            override fun onFailure(call: Call, e: IOException) {
                // Cancelling the call makes OkHttp report a failure, so a continuation that is
                // already cancelled is not resumed a second time.
                if (!continuation.isCancelled) continuation.resumeWithException(e)
            }
        })
        // Cancelling the coroutine cancels the enqueued OkHttp call.
        continuation.invokeOnCancellation { cancel() }
    }
}
