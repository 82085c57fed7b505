/*
 * Supplies ApplicationSchedulers from AndroidModule.provideSchedulers, which takes no inputs.
 * get() forwards to the static helper, whose checkNotNullFromProvides throws NullPointerException
 * if the module returns null. Callers therefore never receive a null.
 */
package com.lorrerio.v2.dagger.android;

import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideSchedulers$app_brReleaseFactory implements Factory<ApplicationSchedulers> {
    private final AndroidModule module;

    public AndroidModule_ProvideSchedulers$app_brReleaseFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public ApplicationSchedulers get() {
        return provideSchedulers(module);
    }

    /**
     * Same effect as the public constructor.
     */
    public static AndroidModule_ProvideSchedulers$app_brReleaseFactory create(AndroidModule module) {
        return new AndroidModule_ProvideSchedulers$app_brReleaseFactory(module);
    }

    public static ApplicationSchedulers provideSchedulers(AndroidModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSchedulers());
    }
}
