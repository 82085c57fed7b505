package com.lorrerio.v2.services.analytic;

import com.lorrerio.v2.services.analytic.flights.FlightsAnalytics;
import com.lorrerio.v2.services.analytic.general.AnalyticLog;
import com.lorrerio.v2.services.analytic.hotels.HotelsAnalyticLog;
import com.lorrerio.v2.services.analytic.insurance.InsuranceAnalyticLog;
import com.lorrerio.v2.services.analytic.userzone.UserZoneAnalyticLog;

/**
 * The analytics logs the screens use: the app-wide log and one log per area.
 */
public interface AnalyticsAPI {
    UserZoneAnalyticLog userZoneAnalyticLog();

    HotelsAnalyticLog hotelsAnalyticLog();

    FlightsAnalytics flightsAnalytics();

    /**
     * The app-wide log, for events that belong to no single area.
     */
    AnalyticLog analyticLog();

    InsuranceAnalyticLog insuranceAnalyticLog();
}
