package com.lorrerio.v2.services.analytic.general

import com.lorrerio.v2.App

/**
 * Reads the current [BaseAnalyticData] from the app: installation id, selected market and the
 * logged-in user (read the way TomCatalystLog reads them for its own events).
 */
object BaseAnalyticDataReader {
    /** The fixed release version that TomCatalystLog sends too. */
    private const val APP_VERSION = "2.8.13"

    /**
     * JvmStatic lets the Java app log call current() directly, without going through INSTANCE.
     */
    @JvmStatic
    fun current(): BaseAnalyticData {
        val marketConfig = App.getInstance().services().markets().currentMarket().config
        // userId is empty, not null, when no user is logged in. flavorVariant is left at its
        // default null.
        val api = App.getInstance().services().userZone().accessApi()
        return BaseAnalyticData(
            uuid = App.getAppUser().UUID,
            marketCode = marketConfig.marketCode,
            marketRegion = marketConfig.region,
            appVersion = APP_VERSION,
            userId = api.authUser()?.id().orEmpty(),
            eventEnv = api.environment(),
        )
    }
}
