package com.lorrerio.v2.dagger.app.services;

import com.lorrerio.application.EskyApplicationServices;
import com.lorrerio.core.flights.deals.DealsClient;
import com.lorrerio.service.audit.AuditLog;
import com.lorrerio.v2.services.analytic.flights.DealsEventsLogger;
import com.lorrerio.v2.services.analytic.flights.FlightsAnalytics;
import com.lorrerio.v2.services.crashlogger.DomainEventsLogger;
import com.lorrerio.v2.services.eventbus.GreenBus;

/**
 * The loggers that follow the domain events of the application services: both read the services'
 * event stream, one into the audit log, the other on to the GreenBus for the deals screens.
 */
public final class LoggersModule {

    DealsEventsLogger provideDealsEventsLogger(GreenBus greenBus, FlightsAnalytics flightsAnalytics,
                                               DealsClient client, EskyApplicationServices services) {
        // Both loggers are given the stream from services.eventBus(), so they see the same domain
        // events; each call builds a new logger.
        return new DealsEventsLogger(greenBus, services.eventBus());
    }

    DomainEventsLogger provideDomainEventsLogger(AuditLog auditLog, EskyApplicationServices services) {
        return new DomainEventsLogger(auditLog, services.eventBus());
    }
}
