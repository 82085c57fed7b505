/*
 * Supplies a UserZoneAnalyticLog by reading a UserZoneTomCatalystAnalytic and a CrashLogger from
 * their providers and passing both to AnalyticModule.createUserZoneAnalyticLog. get() delegates to
 * the static method, so both routes share the same null check, and each call builds afresh rather
 * than reusing an earlier result.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.v2.services.analytic.userzone.UserZoneAnalyticLog;
import com.lorrerio.v2.services.analytic.userzone.UserZoneTomCatalystAnalytic;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticModule_ProvideUserZoneAnalyticLogFactory implements Factory<UserZoneAnalyticLog> {
    private final AnalyticModule module;

    private final Provider<UserZoneTomCatalystAnalytic> analyticProvider;

    private final Provider<CrashLogger> crashLoggerProvider;

    public AnalyticModule_ProvideUserZoneAnalyticLogFactory(
            AnalyticModule module,
            Provider<UserZoneTomCatalystAnalytic> provider,
            Provider<CrashLogger> provider2) {
        // Fields are assigned as given, with no null checks, so a missing provider shows up only
        // on the first get().
        this.module = module;
        this.analyticProvider = provider;
        this.crashLoggerProvider = provider2;
    }

    public static AnalyticModule_ProvideUserZoneAnalyticLogFactory create(
            AnalyticModule module,
            Provider<UserZoneTomCatalystAnalytic> provider,
            Provider<CrashLogger> provider2) {
        return new AnalyticModule_ProvideUserZoneAnalyticLogFactory(module, provider, provider2);
    }

    /**
     * Static path for callers that already hold both instances. The module result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static UserZoneAnalyticLog provideUserZoneAnalyticLog(AnalyticModule module, UserZoneTomCatalystAnalytic analytic, CrashLogger crashLogger) {
        return Preconditions.checkNotNullFromProvides(module.createUserZoneAnalyticLog(analytic, crashLogger));
    }

    @Override
    public UserZoneAnalyticLog get() {
        // Arguments resolve left to right, so the analytic provider runs before the crash logger
        // provider, and neither is touched until get() is called.
        return provideUserZoneAnalyticLog(module, analyticProvider.get(), crashLoggerProvider.get());
    }
}
