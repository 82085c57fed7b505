/*
 * Builds the shared infrastructure objects for the dependency graph. Four objects are created once
 * per module instance in its fields and handed out by the provide methods, so every consumer of
 * one module sees the same environment manager, endpoint provider, partner data and update info.
 * Apart from the GreenBus default, the rest build a new object on each call of their method. The
 * endpoint provider is built over the environment manager, so the endpoint and environment views
 * read the setting that manager holds.
 */
package com.lorrerio.v2.dagger.app.infrastructure

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.service.audit.AuditLog
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService
import com.lorrerio.service.remoteconfig.firebase.FirebaseRemoteConfigProvider
import com.lorrerio.updates.RemoteUpdateInfo
import com.lorrerio.updates.UpdateInfoAPI
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.infrastructure.ApplicationNameProvider
import com.lorrerio.v2.infrastructure.DeviceInfoProvider
import com.lorrerio.v2.infrastructure.clients.CurrentPartnerData
import com.lorrerio.v2.infrastructure.clients.EndpointProvider
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import com.lorrerio.v2.infrastructure.common.autocomplete.AutocompleteConfigProvider
import com.lorrerio.v2.infrastructure.flights_v2.offer.remote.OfferLocalConfigurationProvider
import com.lorrerio.v2.services.analytic.experiments.ExperimentsAPI
import com.lorrerio.v2.services.cookiemanager.RuntimeModeCookieManager
import com.lorrerio.v2.services.cookiemanager.WebCookieManager
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.services.eventbus.GreenBus
import com.lorrerio.v2.services.evironmentmanager.ApiEnvironmentManager
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers

/**
 * The services shared by every part of the app: the endpoint setting, crash and audit logging, the
 * event bus and events stream, the partner data, the remote configuration and update info, cookies.
 * The endpoint setting ([ApiEnvironmentManager]) is one per module, and the endpoint and environment
 * providers read it; the update info is one per module, filled by the Bizon configuration.
 */
class SharedModule {

    private val environmentManager = ApiEnvironmentManager()
    /**
     * Needs environmentManager to be initialized first, which Kotlin's top-down property
     * initialization guarantees only while this line stays below it.
     */
    private val endpointProvider = EndpointProvider(environmentManager)
    private val partnerData = CurrentPartnerData()
    private val updateInfo = RemoteUpdateInfo()

    internal fun provideApiEnvironmentManager(): ApiEnvironmentManager = environmentManager

    internal fun provideEndpointProvider(): EndpointProvider = endpointProvider

    /**
     * The same endpointProvider object that provideEndpointProvider returns, seen through its
     * EnvironmentProvider supertype, so environment reads and endpoint reads come from one object.
     */
    fun provideEnvironmentProvider(): EnvironmentProvider = endpointProvider

    internal fun provideCrashLogger(): CrashLogger = CrashLogger()

    /**
     * Built over whichever CrashLogger the graph supplies, not one created here.
     */
    internal fun provideAuditLog(crashLogger: CrashLogger): AuditLog = AuditLog(crashLogger)

    internal fun provideAutocompleteConfigProvider(): AutocompleteConfigProvider = AutocompleteConfigProvider()

    /**
     * Takes the module's own updateInfo rather than an injected one, so the service is given the
     * very object that provideUpdateInfoService hands out.
     */
    internal fun provideBizonRemoteConfigProvider(
        apolloClientProvider: ApolloClientProvider,
        crashLogger: CrashLogger,
        dispatchers: ApplicationDispatchers,
        context: Context,
    ): BizonRemoteConfigService = BizonRemoteConfigService(apolloClientProvider, crashLogger, dispatchers, context, updateInfo)

    internal fun provideRemoteConfigProvider(): FirebaseRemoteConfigProvider = FirebaseRemoteConfigProvider()

    /**
     * Built over the FirebaseRemoteConfigProvider passed in, which provideRemoteConfigProvider
     * creates fresh on each call.
     */
    internal fun provideExperimentsAPI(remoteConfigProvider: FirebaseRemoteConfigProvider): ExperimentsAPI =
        ExperimentsAPI(remoteConfigProvider)

    /**
     * Unlike its neighbours, creates no bus: every call returns whatever GreenBus.getDefault()
     * returns.
     */
    internal fun provideGreenBus(): GreenBus = GreenBus.getDefault()

    internal fun provideObservableEventsStream(): ObservableEventsStream = ObservableEventsStream()

    /**
     * The single partnerData object, exposed only as a PartnerDataProvider.
     */
    internal fun providePartnerNameProvider(): PartnerDataProvider = partnerData

    internal fun provideRuntimeModeProvider(): OfferLocalConfigurationProvider = OfferLocalConfigurationProvider()

    /**
     * The same updateInfo passed to the Bizon service, exposed as UpdateInfoAPI.
     */
    internal fun provideUpdateInfoService(): UpdateInfoAPI = updateInfo

    fun provideWebCookieManager(context: Context, partnerDataProvider: PartnerDataProvider): WebCookieManager =
        WebCookieManager(context, partnerDataProvider)

    /**
     * Built over the WebCookieManager passed in, which provideWebCookieManager builds from a
     * Context and a PartnerDataProvider.
     */
    fun provideRuntimeModeCookieManager(webCookieManager: WebCookieManager): RuntimeModeCookieManager =
        RuntimeModeCookieManager(webCookieManager)

    fun provideApplicationNameProvider(context: Context): ApplicationNameProvider = ApplicationNameProvider(context)

    fun provideAndroidDeviceInfoProvider(crashLogger: CrashLogger): DeviceInfoProvider = DeviceInfoProvider(crashLogger)

    /** The installed version name with its build number, e.g. "5.12.1 (51201)"; empty parts if unknown. */
    fun provideAppFullVersionName(context: Context): String = try {
        // Flags 0 asks for no extra package data, and the name is context.packageName, so the
        // lookup is for this app. A null versionName becomes "" through orEmpty, giving e.g. "
        // (51201)". A NameNotFoundException yields the empty string, which still passes the
        // factory's not-null check.
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        "${info.versionName.orEmpty()} (${PackageInfoCompat.getLongVersionCode(info)})"
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}
