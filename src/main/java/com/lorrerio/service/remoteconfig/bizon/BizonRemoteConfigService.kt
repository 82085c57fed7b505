package com.lorrerio.service.remoteconfig.bizon

import android.content.Context
import com.google.gson.Gson
import com.lorrerio.updates.RemoteUpdateInfo
import com.lorrerio.updates.UpdateInfo
import com.lorrerio.updates.Version
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.thirdparties.remoteconfig.bizon.BizonConfigurationQuery
import com.lorrerio.v2.thirdparties.remoteconfig.bizon.ConfigurationResponse
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * The remote (Bizon) configuration of the app's locale: feature switches, the call-center data, the
 * update info. It is fetched over GraphQL when the service is built and again on [refresh]; until
 * the first answer arrives every configuration reads as absent (null), and a failed fetch keeps the
 * last configuration. The update info of each configuration is handed to [updateInfo].
 */
class BizonRemoteConfigService(
    private val apolloClientProvider: ApolloClientProvider,
    private val crashLogger: CrashLogger,
    private val dispatchers: ApplicationDispatchers,
    private val context: Context,
    private val updateInfo: RemoteUpdateInfo,
) {
    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope, so later refresh calls still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)
    private val gson = Gson()

    /**
     * Written by fetch coroutines and read from any thread, so volatile makes a new configuration
     * visible at once.
     */
    @Volatile
    var configuration: ConfigurationResponse? = null
        private set

    init {
        // Starts the first fetch in the background. The constructor does not wait, so
        // configuration may still be null afterwards.
        refresh()
    }

    /** The part of the configuration of the given type, or null when it is not (yet) known. */
    @Suppress("UNCHECKED_CAST")
    fun <T : RemoteConfiguration> getConfiguration(type: ConfigurationType): T? =
        configuration?.let { type.read(it) as T? }

    /**
     * Each call launches a new fetch. Overlapping fetches each apply their answer, and the last
     * one to finish stays.
     */
    fun refresh(): Job = scope.launch { fetch() }

    /** Fetches the configuration now; returns it, or null when the fetch failed. */
    suspend fun fetch(): ConfigurationResponse? = withContext(dispatchers.io) {
        try {
            // Asks for the configuration of the locale of the app's resources at the time of the
            // call.
            val response = apolloClientProvider.get().query(BizonConfigurationQuery(locale())).execute()
            val json = response.data?.bizonConfiguration
            // Any GraphQL error discards the answer, even when data came with it, and the last
            // configuration stays.
            if (response.hasErrors() || json == null) {
                crashLogger.log("Bizon configuration not received: ${response.errors?.joinToString { it.message }}")
                null
            } else {
                // The query result goes through a JSON tree to map it onto ConfigurationResponse.
                // It is applied only when mapping succeeds.
                gson.fromJson(gson.toJsonTree(json), ConfigurationResponse::class.java).also { apply(it) }
            }
        } catch (e: Exception) {
            // An exception is logged and gives null; the kept configuration is not touched.
            crashLogger.logException(e)
            null
        }
    }

    private fun apply(response: ConfigurationResponse) {
        configuration = response
        // An answer without update info leaves the last one handed over in place. A missing
        // critical or newest becomes an empty Update.
        response.nativeApp?.updateInfo?.let { info ->
            updateInfo.update(
                UpdateInfo(
                    critical = info.critical?.let { UpdateInfo.Update(version(it.appVersion), it.msgHeader, it.msgContent) }
                        ?: UpdateInfo.Update(),
                    newest = info.newest?.let { UpdateInfo.Update(version(it.appVersion), it.msgHeader, it.msgContent) }
                        ?: UpdateInfo.Update(),
                )
            )
        }
    }

    /**
     * A blank or absent app version becomes Version.Empty rather than a Version built from it.
     */
    private fun version(name: String?): Version = if (name.isNullOrBlank()) Version.Empty() else Version(name)

    private fun locale(): String {
        val locales = context.resources.configuration.locales
        // Falls back to the process default when the resources list no locale. E.g. pl_PL is sent
        // as "pl-PL".
        val locale = if (locales.isEmpty) Locale.getDefault() else locales[0]
        return locale.toLanguageTag()
    }
}
