package com.lorrerio.v2.services.analytic.userzone

import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * The user zone analytics log; it will send its events through [tomCatalyst] and report failures
 * to [crashLogger] (see [UserZoneAnalyticLog]).
 */
class EskyUserZoneAnalyticLog(
    val tomCatalyst: UserZoneTomCatalystAnalytic,
    val crashLogger: CrashLogger,
) : UserZoneAnalyticLog
