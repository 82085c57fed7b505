/*
 * Assembles an InstallReferrerProvider from three dependencies: a CrashLogger, a Context and
 * ApplicationDispatchers. get() resolves them through their providers in that order. It then
 * forwards them, with the stored AndroidModule, to the static provideInstallReferrerProvider,
 * which throws NullPointerException if the module returns null. Nothing is stored beyond the
 * module and the providers, so every get() repeats both the resolution and the module call.
 */
package com.lorrerio.v2.dagger.android;

import android.content.Context;

import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.installreferrer.InstallReferrerProvider;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideInstallReferrerProvider$app_brReleaseFactory implements Factory<InstallReferrerProvider> {
    private final AndroidModule module;

    private final Provider<CrashLogger> crashLoggerProvider;

    private final Provider<Context> contextProvider;

    /**
     * Same ApplicationDispatchers type the dispatchers factory produces; this class sees it only
     * through a Provider.
     */
    private final Provider<ApplicationDispatchers> dispatchersProvider;

    public AndroidModule_ProvideInstallReferrerProvider$app_brReleaseFactory(
            AndroidModule module, Provider<CrashLogger> crashLoggerProvider,
            Provider<Context> contextProvider,
            Provider<ApplicationDispatchers> dispatchersProvider) {
        this.module = module;
        this.crashLoggerProvider = crashLoggerProvider;
        this.contextProvider = contextProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    @Override
    public InstallReferrerProvider get() {
        // Arguments are evaluated left to right, so if crashLoggerProvider throws, the other two
        // providers are never asked.
        return provideInstallReferrerProvider(module, crashLoggerProvider.get(), contextProvider.get(), dispatchersProvider.get());
    }

    public static AndroidModule_ProvideInstallReferrerProvider$app_brReleaseFactory create(
            AndroidModule module, Provider<CrashLogger> crashLoggerProvider,
            Provider<Context> contextProvider,
            Provider<ApplicationDispatchers> dispatchersProvider) {
        return new AndroidModule_ProvideInstallReferrerProvider$app_brReleaseFactory(module, crashLoggerProvider, contextProvider, dispatchersProvider);
    }

    public static InstallReferrerProvider provideInstallReferrerProvider(AndroidModule instance,
            CrashLogger crashLogger, Context context, ApplicationDispatchers dispatchers) {
        return Preconditions.checkNotNullFromProvides(instance.provideInstallReferrerProvider(crashLogger, context, dispatchers));
    }
}
