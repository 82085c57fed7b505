/*
 * Produces EncryptionClient objects from a KeystoreManager. get() asks keystoreManagerProvider for
 * a manager, and the static provideEncryptionClient passes it to
 * AndroidModule.provideEncryptionClient, refusing a null return with a NullPointerException. Each
 * get() resolves the keystore manager again; whether that yields the same object every time
 * depends on the provider passed in.
 */
package com.lorrerio.v2.dagger.android;

import com.lorrerio.userzone.access.infrastructure.EncryptionClient;
import com.lorrerio.v2.services.keystore.KeystoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideEncryptionClient$app_brReleaseFactory implements Factory<EncryptionClient> {
    private final AndroidModule module;

    /**
     * Held as a Provider rather than a KeystoreManager, so resolution waits until get() runs.
     */
    private final Provider<KeystoreManager> keystoreManagerProvider;

    public AndroidModule_ProvideEncryptionClient$app_brReleaseFactory(AndroidModule module,
            Provider<KeystoreManager> keystoreManagerProvider) {
        this.module = module;
        this.keystoreManagerProvider = keystoreManagerProvider;
    }

    @Override
    public EncryptionClient get() {
        return provideEncryptionClient(module, keystoreManagerProvider.get());
    }

    public static AndroidModule_ProvideEncryptionClient$app_brReleaseFactory create(
            AndroidModule module, Provider<KeystoreManager> keystoreManagerProvider) {
        return new AndroidModule_ProvideEncryptionClient$app_brReleaseFactory(module, keystoreManagerProvider);
    }

    public static EncryptionClient provideEncryptionClient(AndroidModule instance,
            KeystoreManager keystoreManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideEncryptionClient(keystoreManager));
    }
}
