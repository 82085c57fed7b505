/*
 * Creates the Android-side objects of the graph from one Application and one Environment. Each
 * method is a single expression that either returns a constructor field or builds a new object, so
 * nothing is cached here and sharing an instance is left to whoever calls these methods. Methods
 * that take a Context use the one passed in, while provideAppContext and
 * provideAndroidResourcesProvider go to the application field directly. Objects depend on each
 * other only through parameters; for example, a CrashLogger is passed into the accessibility,
 * notification channel and install referrer objects.
 */
package com.lorrerio.v2.dagger.android

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.lorrerio.application.infrastructure.Environment
import com.lorrerio.markets.infrastructure.LocaleRepository
import com.lorrerio.service.PartnerCookieManager
import com.lorrerio.service.accessibility.AccessibilityApi
import com.lorrerio.service.accessibility.AndroidAccessibilityService
import com.lorrerio.service.flavorvariant.FlavorVariant
import com.lorrerio.service.flavorvariant.FlavorVariantProvider
import com.lorrerio.service.network.AndroidNetworkStateService
import com.lorrerio.service.network.NetworkStateApi
import com.lorrerio.userzone.access.infrastructure.EncryptionClient
import com.lorrerio.userzone.access.service.BiometricEncryptionService
import com.lorrerio.v2.AppConfig
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager
import com.lorrerio.v2.services.cookiemanager.WebCookieManager
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.services.googleplay.GoogleApi
import com.lorrerio.v2.services.installreferrer.InstallReferrerProvider
import com.lorrerio.v2.services.keystore.KeystoreManager
import com.lorrerio.v2.services.pushnotification.NotificationChannelManager
import com.lorrerio.v2.services.pushnotification.PushTokenRepository
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers
import com.lorrerio.v2.utils.rx.ApplicationSchedulers

/**
 * The Android-level services of the app, built around the [application] and the [environment]
 * that reconfigures the app when the market changes.
 */
class AndroidModule(
    private val application: Application,
    private val environment: Environment,
) {
    /**
     * Returns the Application itself, so a Context from here outlives every activity and is not
     * tied to any screen's lifecycle.
     */
    fun provideAppContext(): Context = application

    fun provideResources(context: Context): Resources = context.resources

    /**
     * The lambda reads application.resources each time the provider is used, whereas
     * provideResources reads a Context's resources once, when it runs.
     */
    fun provideAndroidResourcesProvider(): ResourcesProvider = ResourcesProvider { application.resources }

    /**
     * Returns the same Environment passed to the constructor on every call, so all holders share
     * one object.
     */
    fun provideEnvironment(): Environment = environment

    /**
     * AppConfig.fromContext runs on each call, using the Context from the caller rather than the
     * application field.
     */
    fun provideAppConfig(context: Context): AppConfig = AppConfig.fromContext(context)

    /** The app's default shared preferences file. */
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /**
     * Creates a new ApplicationSchedulers on each call; no instance is kept here.
     */
    fun provideSchedulers(): ApplicationSchedulers = ApplicationSchedulers()

    /**
     * Like provideSchedulers, this returns a fresh ApplicationDispatchers on each call;
     * provideInstallReferrerProvider takes one as a parameter.
     */
    fun provideDispatchers(): ApplicationDispatchers = ApplicationDispatchers()

    fun provideAccessibilityService(crashLogger: CrashLogger, context: Context): AccessibilityApi =
        AndroidAccessibilityService(crashLogger, context)

    fun provideNetworkStateService(context: Context): NetworkStateApi = AndroidNetworkStateService(context)

    fun provideInstallReferrerProvider(
        crashLogger: CrashLogger,
        context: Context,
        dispatchers: ApplicationDispatchers,
    ): InstallReferrerProvider = InstallReferrerProvider(crashLogger, context, dispatchers)

    fun provideGooglePlayApiClient(context: Context): GoogleApi = GoogleApi(context)

    fun pushTokenRepository(context: Context): PushTokenRepository = PushTokenRepository(context)

    fun provideNotificationChannelManager(crashLogger: CrashLogger, context: Context): NotificationChannelManager =
        NotificationChannelManager(crashLogger, context)

    fun providePartnerCookieManager(
        webCookieManager: WebCookieManager,
        httpCookieManager: HttpCookieManager,
    ): PartnerCookieManager = PartnerCookieManager(webCookieManager, httpCookieManager)

    /**
     * KeystoreManager starts a chain: provideEncryptionClient wraps it and
     * provideBiometricEncryptionService wraps that client, so changing one constructor affects the
     * next provider.
     */
    fun provideKeystoreManager(): KeystoreManager = KeystoreManager()

    fun provideEncryptionClient(keystoreManager: KeystoreManager): EncryptionClient = EncryptionClient(keystoreManager)

    fun provideBiometricEncryptionService(encryptionClient: EncryptionClient): BiometricEncryptionService =
        BiometricEncryptionService(encryptionClient)

    /** This is the Google (GMS) build of the app. */
    fun provideFlavorVariantProvider(): FlavorVariantProvider = FlavorVariantProvider { FlavorVariant.GMS }

    fun provideLocaleRepository(context: Context): LocaleRepository = LocaleRepository(context)
}
