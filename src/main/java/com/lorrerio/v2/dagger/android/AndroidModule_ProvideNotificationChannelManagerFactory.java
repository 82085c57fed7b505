/*
 * Produces a NotificationChannelManager by combining a CrashLogger and a Context through
 * AndroidModule.provideNotificationChannelManager. get() pulls both from their providers, logger
 * first, and passes them to the static helper. The helper wraps the module call in
 * checkNotNullFromProvides, so a null result throws a NullPointerException. Each get() makes a
 * fresh module call.
 */
package com.lorrerio.v2.dagger.android;

import android.content.Context;

import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.pushnotification.NotificationChannelManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideNotificationChannelManagerFactory implements Factory<NotificationChannelManager> {
    private final AndroidModule module;

    /**
     * Same dependency pair as the accessibility factory, in the same order: crash logger, then
     * context.
     */
    private final Provider<CrashLogger> crashLoggerProvider;

    private final Provider<Context> contextProvider;

    public AndroidModule_ProvideNotificationChannelManagerFactory(AndroidModule module,
            Provider<CrashLogger> crashLoggerProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.crashLoggerProvider = crashLoggerProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public NotificationChannelManager get() {
        return provideNotificationChannelManager(module, crashLoggerProvider.get(), contextProvider.get());
    }

    public static AndroidModule_ProvideNotificationChannelManagerFactory create(
            AndroidModule module, Provider<CrashLogger> crashLoggerProvider,
            Provider<Context> contextProvider) {
        return new AndroidModule_ProvideNotificationChannelManagerFactory(module, crashLoggerProvider, contextProvider);
    }

    /**
     * Lets callers that already hold both dependencies call the module directly while keeping the
     * null check.
     */
    public static NotificationChannelManager provideNotificationChannelManager(AndroidModule instance,
            CrashLogger crashLogger, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideNotificationChannelManager(crashLogger, context));
    }
}
