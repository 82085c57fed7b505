package com.lorrerio.v2.infrastructure.clients.ktor

import com.lorrerio.infrastructure.GenericRepositoryKotlin
import io.ktor.client.features.cookies.CookiesStorage
import io.ktor.http.Cookie
import io.ktor.http.Url
import io.ktor.util.date.GMTDate
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The cookies of the Ktor client, kept in [repository]. A cookie is sent to the hosts of its domain
 * (the host that set it when it names none) and the paths under its path, until it expires; a
 * cookie set again under the same name, domain and path replaces the earlier one.
 */
class KtorCustomCookieStorage(
    private val repository: GenericRepositoryKotlin<Set<Cookie>>,
) : CookiesStorage {

    /**
     * One lock around each read and each read-modify-write, so two cookies added at once cannot
     * overwrite each other's save.
     */
    private val mutex = Mutex()

    override suspend fun get(requestUrl: Url): List<Cookie> = mutex.withLock {
        val now = GMTDate()
        all().filter { it.isAlive(now) && it.matches(requestUrl) }
    }

    override suspend fun addCookie(requestUrl: Url, cookie: Cookie) = mutex.withLock {
        // The domain loses its leading dot and is lowercased, so ".Example.com" and "example.com"
        // replace each other. A Max-Age of 3600 gives an expiry one hour after storing.
        val stored = cookie.copy(
            domain = (cookie.domain ?: requestUrl.host).trimStart('.').lowercase(),
            path = cookie.path?.takeIf { it.startsWith("/") } ?: "/",
            // Max-Age counts from now, so it is turned into an expiry date when the cookie is stored.
            expires = if (cookie.maxAge > 0) GMTDate(GMTDate().timestamp + cookie.maxAge * 1000L) else cookie.expires,
        )
        val others = all().filterNot { it.name == stored.name && it.domain == stored.domain && it.path == stored.path }
        // Expired cookies are dropped on every save; a cookie set with a past expiry removes the
        // earlier one of the same name, domain and path.
        repository.save((others + stored).filter { it.isAlive(GMTDate()) }.toSet())
    }

    /** Every cookie held, for every host. */
    suspend fun cookies(): List<Cookie> = mutex.withLock { all().toList() }

    suspend fun clear() = mutex.withLock { repository.clear() }

    override fun close() = Unit

    private suspend fun all(): Set<Cookie> = repository.get().orEmpty()

    /**
     * A cookie with no expiry lasts until clear().
     */
    private fun Cookie.isAlive(now: GMTDate): Boolean = expires.let { it == null || it > now }

    private fun Cookie.matches(url: Url): Boolean {
        val host = url.host.lowercase()
        val cookieDomain = domain ?: return false
        // Domain "example.com" matches "example.com" and "a.example.com", not "badexample.com".
        val domainMatches = host == cookieDomain || host.endsWith(".$cookieDomain")
        val cookiePath = path ?: "/"
        val requestPath = url.encodedPath.ifEmpty { "/" }
        // Path "/api" matches "/api" and "/api/x", not "/apix".
        val pathMatches = requestPath == cookiePath || requestPath.startsWith(cookiePath.trimEnd('/') + "/")
        // Secure cookies go only over https.
        return domainMatches && pathMatches && (!secure || url.protocol.name == "https")
    }
}
