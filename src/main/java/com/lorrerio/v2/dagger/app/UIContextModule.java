/*
 * Builds the UIContext that screens read their services from, wrapping five objects in a private
 * immutable holder. createUiContext takes each piece as a parameter, and the holder's getters
 * return them unchanged, so a UIContext is only as shared as the inputs it is given.
 */
package com.lorrerio.v2.dagger.app;

import com.lorrerio.application.EskyApplicationServices;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.analytic.AnalyticsAPI;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

/**
 * Puts together the UI context that every screen gets: the application services, the Rx schedulers,
 * the coroutine dispatchers, analytics and crash logging of the services graph.
 */
public final class UIContextModule {

    /**
     * Returns a new holder on every call, so two screens see the same UIContext object only if the
     * caller scopes this binding.
     */
    UIContext createUiContext(EskyApplicationServices services, ApplicationSchedulers schedulers,
                              ApplicationDispatchers dispatchers, CrashLogger crashLogger,
                              AnalyticsAPI analyticsAPI) {
        return new ApplicationUIContext(services, schedulers, dispatchers, crashLogger, analyticsAPI);
    }

    /**
     * All fields are final and set once in the constructor with no null checks, so a null argument
     * surfaces later, when a screen calls the matching getter.
     */
    private static final class ApplicationUIContext implements UIContext {
        private final EskyApplicationServices services;
        private final ApplicationSchedulers schedulers;
        private final ApplicationDispatchers dispatchers;
        private final CrashLogger crashLogger;
        private final AnalyticsAPI analytics;

        ApplicationUIContext(EskyApplicationServices services, ApplicationSchedulers schedulers,
                             ApplicationDispatchers dispatchers, CrashLogger crashLogger,
                             AnalyticsAPI analytics) {
            this.services = services;
            this.schedulers = schedulers;
            this.dispatchers = dispatchers;
            this.crashLogger = crashLogger;
            this.analytics = analytics;
        }

        /**
         * Each getter returns its field as stored; no copies or defaults are made.
         */
        @Override
        public ApplicationSchedulers schedulers() {
            return schedulers;
        }

        @Override
        public ApplicationDispatchers dispatchers() {
            return dispatchers;
        }

        @Override
        public EskyApplicationServices applicationServices() {
            return services;
        }

        @Override
        public AnalyticsAPI analytics() {
            return analytics;
        }

        @Override
        public CrashLogger crashLogger() {
            return crashLogger;
        }
    }
}
