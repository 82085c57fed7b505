/*
 * Supplies a FlavorVariantProvider from AndroidModule.provideFlavorVariantProvider, which takes no
 * arguments, so the module is the only state kept. get() delegates to the static helper. If the
 * module yields null, the helper throws NullPointerException instead of returning it.
 */
package com.lorrerio.v2.dagger.android;

import com.lorrerio.service.flavorvariant.FlavorVariantProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideFlavorVariantProvider$app_brReleaseFactory implements Factory<FlavorVariantProvider> {
    private final AndroidModule module;

    public AndroidModule_ProvideFlavorVariantProvider$app_brReleaseFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public FlavorVariantProvider get() {
        return provideFlavorVariantProvider(module);
    }

    public static AndroidModule_ProvideFlavorVariantProvider$app_brReleaseFactory create(
            AndroidModule module) {
        return new AndroidModule_ProvideFlavorVariantProvider$app_brReleaseFactory(module);
    }

    /**
     * Callable without a factory instance when the module is already at hand.
     */
    public static FlavorVariantProvider provideFlavorVariantProvider(AndroidModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFlavorVariantProvider());
    }
}
