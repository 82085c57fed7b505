/*
 * Builds an InsuranceAnalyticLog on demand by pulling three dependencies from their providers and
 * passing them to AnalyticModule.createInsuranceAnalyticLog. The instance get() and the static
 * provideInsuranceAnalyticLog share one path, so the null check lives in one place. Nothing is
 * cached here: each get() call asks every provider again and calls the module again.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.v2.services.analytic.firebaseanalytics.FirebaseAnalyticsLog;
import com.lorrerio.v2.services.analytic.insurance.InsuranceAnalyticLog;
import com.lorrerio.v2.services.analytic.insurance.InsuranceTomCatalystAnalytic;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticModule_ProvideInsuranceAnalyticLogFactory implements Factory<InsuranceAnalyticLog> {
    /**
     * The module whose create method builds the log; it is set once and used on every get().
     */
    private final AnalyticModule module;

    private final Provider<InsuranceTomCatalystAnalytic> analyticProvider;

    private final Provider<CrashLogger> crashLoggerProvider;

    private final Provider<FirebaseAnalyticsLog> firebaseLogProvider;

    public AnalyticModule_ProvideInsuranceAnalyticLogFactory(
            AnalyticModule module,
            Provider<InsuranceTomCatalystAnalytic> provider,
            Provider<CrashLogger> provider2,
            Provider<FirebaseAnalyticsLog> provider3) {
        // No argument is null-checked here, so a null provider fails only later, when get()
        // dereferences it.
        this.module = module;
        this.analyticProvider = provider;
        this.crashLoggerProvider = provider2;
        this.firebaseLogProvider = provider3;
    }

    public static AnalyticModule_ProvideInsuranceAnalyticLogFactory create(
            AnalyticModule module,
            Provider<InsuranceTomCatalystAnalytic> provider,
            Provider<CrashLogger> provider2,
            Provider<FirebaseAnalyticsLog> provider3) {
        return new AnalyticModule_ProvideInsuranceAnalyticLogFactory(module, provider, provider2, provider3);
    }

    /**
     * Lets callers with ready instances skip the providers. The module's result goes through
     * Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static InsuranceAnalyticLog provideInsuranceAnalyticLog(AnalyticModule module, InsuranceTomCatalystAnalytic analytic, CrashLogger crashLogger, FirebaseAnalyticsLog firebaseLog) {
        return Preconditions.checkNotNullFromProvides(module.createInsuranceAnalyticLog(analytic, crashLogger, firebaseLog));
    }

    @Override
    public InsuranceAnalyticLog get() {
        // Java evaluates the arguments left to right, so the providers run in the order analytic,
        // crash logger, Firebase log; if one throws, the later providers and the module are never
        // reached.
        return provideInsuranceAnalyticLog(module, analyticProvider.get(), crashLoggerProvider.get(), firebaseLogProvider.get());
    }
}
