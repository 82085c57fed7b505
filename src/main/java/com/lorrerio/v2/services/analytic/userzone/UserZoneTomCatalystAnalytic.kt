package com.lorrerio.v2.services.analytic.userzone

import com.lorrerio.infrastructure.GenericRepository
import com.lorrerio.v2.services.analytic.general.AreaTomCatalystAnalytic
import com.lorrerio.v2.services.analytic.general.BaseAnalyticData
import com.lorrerio.v2.services.tomCatalyst.TomCatalystService
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService

/**
 * Sends the user zone events to the app's own analytics backend. No user zone event is logged in
 * the code yet; the events are added here as the user zone screens log them.
 */
open class UserZoneTomCatalystAnalytic(
    tomCatalystService: TomCatalystService,
    repository: GenericRepository<BaseAnalyticData>,
    sessionService: TomCatalystSessionService,
) : AreaTomCatalystAnalytic(tomCatalystService, repository, sessionService)
