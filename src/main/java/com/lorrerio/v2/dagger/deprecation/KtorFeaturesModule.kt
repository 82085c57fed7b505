/*
 * Wires the REST HttpClient. Cookies sit in a repository wrapped by KtorCustomCookieStorage, which
 * is handed to both the HttpCookies feature and HttpCookieManager. The client runs on an OkHttp
 * engine with 30-second timeouts and two interceptors, partner first and then Chucker. When built,
 * it applies each KtorFeatureInstaller in the injected set.
 */
package com.lorrerio.v2.dagger.deprecation

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.lorrerio.infrastructure.GenericRepositoryKotlin
import com.lorrerio.infrastructure.InMemoryRepository
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager
import com.lorrerio.v2.infrastructure.clients.ktor.KtorCustomCookieStorage
import com.lorrerio.v2.infrastructure.clients.ktor.KtorFeatureInstaller
import com.lorrerio.v2.infrastructure.clients.ktor.OkHttpKtorEngine
import com.lorrerio.v2.infrastructure.clients.okhttp.PartnerInterceptor
import com.lorrerio.v2.infrastructure.clients.okhttp.UserAgentInterceptor
import io.ktor.client.HttpClient
import io.ktor.client.features.UserAgent
import io.ktor.client.features.cookies.HttpCookies
import io.ktor.client.features.json.JsonFeature
import io.ktor.client.features.json.serializer.KotlinxSerializer
import io.ktor.http.Cookie
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * The Ktor client the REST calls go through (over OkHttp, with Chucker recording the traffic) and
 * its features. Requests name their full URL, built on the environment of the endpoint setting.
 */
class KtorFeaturesModule {

    fun provideKtorCookieRepository(): GenericRepositoryKotlin<Set<Cookie>> = InMemoryRepository()

    fun provideKtorCookieManager(cookieRepository: GenericRepositoryKotlin<Set<Cookie>>): KtorCustomCookieStorage =
        KtorCustomCookieStorage(cookieRepository)

    /**
     * HttpCookieManager gets the storage rather than the repository, so it works on the cookies
     * the HttpCookies feature uses whenever both receive the same storage instance.
     */
    fun provideHttpCookieManager(cookieStorage: KtorCustomCookieStorage): HttpCookieManager = HttpCookieManager(cookieStorage)

    /**
     * Cookies from [ktorCustomCookieStorage], the app's user agent (from [appFullVersionName]),
     * JSON bodies read and written with kotlinx.serialization.
     */
    fun provideFeatureInstaller(appFullVersionName: String, ktorCustomCookieStorage: KtorCustomCookieStorage): KtorFeatureInstaller =
        KtorFeatureInstaller { config ->
            config.install(HttpCookies) { storage = ktorCustomCookieStorage }
            // The agent string is built by UserAgentInterceptor.userAgent from appFullVersionName
            // when the feature is installed.
            config.install(UserAgent) { agent = UserAgentInterceptor.userAgent(appFullVersionName) }
            // Uses the shared json below. Unknown keys are ignored, lenient input is accepted, and
            // null properties are left out of encoded bodies.
            config.install(JsonFeature) { serializer = KotlinxSerializer(json) }
        }

    /**
     * Records the OkHttp traffic of the Ktor client. It is added after the partner interceptor, so
     * it sees requests as that interceptor left them.
     */
    fun provideChuckerInterceptor(context: Context): ChuckerInterceptor = ChuckerInterceptor.Builder(context).build()

    fun provideKtorClient(
        partnerDataProvider: PartnerDataProvider,
        ktorFeatureInstallers: Set<KtorFeatureInstaller>,
        chuckerInterceptor: ChuckerInterceptor,
    ): HttpClient {
        // This OkHttp client is local to the method, so its timeouts and interceptors apply only
        // to this Ktor client.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .addInterceptor(PartnerInterceptor(partnerDataProvider))
            .addInterceptor(chuckerInterceptor)
            .build()
        return HttpClient(OkHttpKtorEngine(okHttpClient)) {
            // Each installer in the set configures this client once, when the client is built.
            ktorFeatureInstallers.forEach { it.install(this) }
        }
    }

    private companion object {
        /**
         * Applied to connect, read and write. For example, a server that sends nothing for 30
         * seconds fails the call with a read timeout.
         */
        const val TIMEOUT_SECONDS = 30L
        val json = Json {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
    }
}
