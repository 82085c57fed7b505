/*
 * Yields LocaleRepository instances by feeding a Context into
 * AndroidModule.provideLocaleRepository. The Context is fetched from contextProvider each time
 * get() runs. The static helper then calls the module and rejects a null result with a
 * NullPointerException.
 */
package com.lorrerio.v2.dagger.android;

import android.content.Context;

import com.lorrerio.markets.infrastructure.LocaleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideLocaleRepository$app_brReleaseFactory implements Factory<LocaleRepository> {
    private final AndroidModule module;

    private final Provider<Context> contextProvider;

    /**
     * Only stores the references. Neither the module nor the provider is touched until get(), so a
     * null passed here fails later, inside get().
     */
    public AndroidModule_ProvideLocaleRepository$app_brReleaseFactory(AndroidModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LocaleRepository get() {
        return provideLocaleRepository(module, contextProvider.get());
    }

    public static AndroidModule_ProvideLocaleRepository$app_brReleaseFactory create(
            AndroidModule module, Provider<Context> contextProvider) {
        return new AndroidModule_ProvideLocaleRepository$app_brReleaseFactory(module, contextProvider);
    }

    public static LocaleRepository provideLocaleRepository(AndroidModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideLocaleRepository(context));
    }
}
