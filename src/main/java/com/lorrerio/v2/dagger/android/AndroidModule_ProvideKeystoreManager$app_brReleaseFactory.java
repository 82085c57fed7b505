/*
 * Exposes AndroidModule.provideKeystoreManager as a Dagger Factory. get() calls the static helper
 * with the stored module. The helper passes the module's result through checkNotNullFromProvides,
 * so a null becomes a NullPointerException.
 */
package com.lorrerio.v2.dagger.android;

import com.lorrerio.v2.services.keystore.KeystoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideKeystoreManager$app_brReleaseFactory implements Factory<KeystoreManager> {
    private final AndroidModule module;

    public AndroidModule_ProvideKeystoreManager$app_brReleaseFactory(AndroidModule module) {
        this.module = module;
    }

    @Override
    public KeystoreManager get() {
        return provideKeystoreManager(module);
    }

    public static AndroidModule_ProvideKeystoreManager$app_brReleaseFactory create(
            AndroidModule module) {
        return new AndroidModule_ProvideKeystoreManager$app_brReleaseFactory(module);
    }

    /**
     * Needs no dependencies besides the module.
     */
    public static KeystoreManager provideKeystoreManager(AndroidModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideKeystoreManager());
    }
}
