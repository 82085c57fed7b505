/*
 * Hands out ApplicationDispatchers by calling AndroidModule.provideDispatchers, which takes no
 * inputs. Both get() and the static helper end in that call. A null from the module is not passed
 * on: checkNotNullFromProvides throws a NullPointerException instead.
 */
package com.lorrerio.v2.dagger.android;

import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideDispatchers$app_brReleaseFactory implements Factory<ApplicationDispatchers> {
    private final AndroidModule module;

    public AndroidModule_ProvideDispatchers$app_brReleaseFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public ApplicationDispatchers get() {
        return provideDispatchers(module);
    }

    /**
     * Equivalent to calling the public constructor directly.
     */
    public static AndroidModule_ProvideDispatchers$app_brReleaseFactory create(
            AndroidModule module) {
        return new AndroidModule_ProvideDispatchers$app_brReleaseFactory(module);
    }

    public static ApplicationDispatchers provideDispatchers(AndroidModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideDispatchers());
    }
}
