/*
 * Sends the hotels search-form-opened event through the shared analytics service, with its base
 * fields taken from the stored analytic data and the current session.
 */
package com.lorrerio.v2.services.analytic.hotels.v2

import com.lorrerio.infrastructure.GenericRepository
import com.lorrerio.v2.services.analytic.general.AreaTomCatalystAnalytic
import com.lorrerio.v2.services.analytic.general.BaseAnalyticData
import com.lorrerio.v2.services.tomCatalyst.TomCatalystService
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService
import com.lorrerio.v2.services.tomCatalyst.model.event.HotelsSearchFormOpened

/** Sends the hotels events to the app's own analytics backend. */
open class HotelsTomCatalystLogV2(
    tomCatalystService: TomCatalystService,
    repository: GenericRepository<BaseAnalyticData>,
    sessionService: TomCatalystSessionService,
) : AreaTomCatalystAnalytic(tomCatalystService, repository, sessionService) {

    /**
     * buildBaseEventData runs only when the service invokes observe; if no base data is stored
     * yet, checkNotNull throws IllegalStateException there.
     */
    open fun logSearchFormOpened(): Unit = tomCatalystService.track(
        observe = { HotelsSearchFormOpened(baseEventData = buildBaseEventData()) }
    )
}
