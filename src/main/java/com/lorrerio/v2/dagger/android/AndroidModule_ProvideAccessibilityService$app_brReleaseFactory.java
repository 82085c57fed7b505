/*
 * Supplies AccessibilityApi instances to Dagger's object graph by forwarding to
 * AndroidModule.provideAccessibilityService. Each call to get() pulls a CrashLogger and a Context
 * from the two providers and hands them, with the stored module, to the static
 * provideAccessibilityService. That static method rejects a null result. The factory keeps no
 * cache, so every get() asks the module for a new value.
 */
package com.lorrerio.v2.dagger.android;

import android.content.Context;

import com.lorrerio.service.accessibility.AccessibilityApi;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideAccessibilityService$app_brReleaseFactory implements Factory<AccessibilityApi> {
    private final AndroidModule module;

    private final Provider<CrashLogger> crashLoggerProvider;

    private final Provider<Context> contextProvider;

    public AndroidModule_ProvideAccessibilityService$app_brReleaseFactory(AndroidModule module,
            Provider<CrashLogger> crashLoggerProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.crashLoggerProvider = crashLoggerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public AccessibilityApi get() {
        // The CrashLogger provider is resolved before the Context provider because Java evaluates
        // arguments left to right.
        return provideAccessibilityService(module, crashLoggerProvider.get(), contextProvider.get());
    }

    public static AndroidModule_ProvideAccessibilityService$app_brReleaseFactory create(
            AndroidModule module, Provider<CrashLogger> crashLoggerProvider,
            Provider<Context> contextProvider) {
        return new AndroidModule_ProvideAccessibilityService$app_brReleaseFactory(module, crashLoggerProvider, contextProvider);
    }

    public static AccessibilityApi provideAccessibilityService(AndroidModule instance,
            CrashLogger crashLogger, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityService(crashLogger, context));
    }
}
