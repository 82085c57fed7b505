/*
 * Builds a BiometricEncryptionService for Dagger. get() fetches an EncryptionClient from its
 * provider and passes it, with the stored AndroidModule, to the static
 * provideBiometricEncryptionService. That method calls the module and, through
 * checkNotNullFromProvides, throws NullPointerException if the module returns null. Nothing is
 * cached here, so every get() resolves the client again and calls the module again.
 */
package com.lorrerio.v2.dagger.android;

import com.lorrerio.userzone.access.infrastructure.EncryptionClient;
import com.lorrerio.userzone.access.service.BiometricEncryptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvideBiometricEncryptionService$app_brReleaseFactory implements Factory<BiometricEncryptionService> {
    private final AndroidModule module;

    private final Provider<EncryptionClient> encryptionClientProvider;

    public AndroidModule_ProvideBiometricEncryptionService$app_brReleaseFactory(
            AndroidModule module, Provider<EncryptionClient> encryptionClientProvider) {
        this.module = module;
        this.encryptionClientProvider = encryptionClientProvider;
    }

    @Override
    public BiometricEncryptionService get() {
        return provideBiometricEncryptionService(module, encryptionClientProvider.get());
    }

    public static AndroidModule_ProvideBiometricEncryptionService$app_brReleaseFactory create(
            AndroidModule module, Provider<EncryptionClient> encryptionClientProvider) {
        return new AndroidModule_ProvideBiometricEncryptionService$app_brReleaseFactory(module, encryptionClientProvider);
    }

    /**
     * Static so that code already holding an EncryptionClient can get the service without going
     * through the provider.
     */
    public static BiometricEncryptionService provideBiometricEncryptionService(
            AndroidModule instance, EncryptionClient encryptionClient) {
        return Preconditions.checkNotNullFromProvides(instance.provideBiometricEncryptionService(encryptionClient));
    }
}
