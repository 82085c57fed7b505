/*
 * Supplies a PushTokenRepository by passing a Context to the module method pushTokenRepository,
 * while the static helper here is named providePushTokenRepository. get() resolves the Context on
 * each call. The helper throws NullPointerException through checkNotNullFromProvides if the module
 * returns null.
 */
package com.lorrerio.v2.dagger.android;

import android.content.Context;

import com.lorrerio.v2.services.pushnotification.PushTokenRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_PushTokenRepository$app_brReleaseFactory implements Factory<PushTokenRepository> {
    private final AndroidModule module;

    private final Provider<Context> contextProvider;

    public AndroidModule_PushTokenRepository$app_brReleaseFactory(AndroidModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public PushTokenRepository get() {
        return providePushTokenRepository(module, contextProvider.get());
    }

    public static AndroidModule_PushTokenRepository$app_brReleaseFactory create(
            AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_PushTokenRepository$app_brReleaseFactory(module, contextProvider);
    }

    /**
     * The helper's own name is independent of the module method it calls; renaming the module
     * method touches only this line.
     */
    public static PushTokenRepository providePushTokenRepository(AndroidModule instance,
            Context context) {
        return Preconditions.checkNotNullFromProvides(instance.pushTokenRepository(context));
    }
}
