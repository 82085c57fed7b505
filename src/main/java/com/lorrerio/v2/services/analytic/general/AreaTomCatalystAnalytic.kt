package com.lorrerio.v2.services.analytic.general

import android.os.Build
import com.lorrerio.infrastructure.GenericRepository
import com.lorrerio.v2.services.tomCatalyst.TomCatalystService
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService
import com.lorrerio.v2.services.tomCatalyst.model.event.BaseEventData

/**
 * Base of the Tom Catalyst loggers of the areas (hotels, insurance, user zone). They build the base
 * data of their events from the [BaseAnalyticData] that the app log keeps in the repository and
 * from the current session. While the app log has stored none yet, building an event fails and
 * the service reports it to the crash logger instead of sending it.
 */
abstract class AreaTomCatalystAnalytic(
    protected val tomCatalystService: TomCatalystService,
    private val repository: GenericRepository<BaseAnalyticData>,
    private val sessionService: TomCatalystSessionService,
) {
    /**
     * Read on each event, so events carry the market and user stored at the last launch or screen.
     * osVersion and sessionId are read at this moment.
     */
    protected fun buildBaseEventData(): BaseEventData {
        // checkNotNull throws IllegalStateException with this message while nothing is stored.
        val data = checkNotNull(repository.get()) { "No base analytic data stored yet" }
        return BaseEventData.create(
            uuid = data.uuid,
            marketCode = data.marketCode,
            marketRegion = data.marketRegion,
            osVersion = Build.VERSION.RELEASE,
            appVersion = data.appVersion,
            userId = data.userId,
            sessionId = sessionService.sessionId(),
            eventEnv = data.eventEnv,
            flavorVariant = data.flavorVariant,
        )
    }
}
