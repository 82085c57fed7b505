/*
 * Assembles the BizonRemoteConfigService by giving the shared module four inputs: an
 * ApolloClientProvider, a CrashLogger, ApplicationDispatchers and an Android Context. Each input
 * sits behind its own Provider field, and none is resolved until get() runs. get() resolves all
 * four, then the static proxy calls the module and null-checks what it returns.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import android.content.Context;

import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedModule_ProvideBizonRemoteConfigProvider$app_brReleaseFactory implements Factory<BizonRemoteConfigService> {
  private final SharedModule module;

  /**
   * The field holds a Provider of ApolloClientProvider, so get() yields the ApolloClientProvider
   * object itself, not a client.
   */
  private final Provider<ApolloClientProvider> apolloClientProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<ApplicationDispatchers> dispatchersProvider;

  private final Provider<Context> contextProvider;

  public SharedModule_ProvideBizonRemoteConfigProvider$app_brReleaseFactory(SharedModule module,
      Provider<ApolloClientProvider> apolloClientProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<ApplicationDispatchers> dispatchersProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.apolloClientProvider = apolloClientProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BizonRemoteConfigService get() {
    // Arguments are evaluated left to right: Apollo, crash logger, dispatchers, then Context. If
    // one provider throws, the rest are not called and the module is never reached.
    return proxyProvideBizonRemoteConfigProvider(module, apolloClientProvider.get(), crashLoggerProvider.get(), dispatchersProvider.get(), contextProvider.get());
  }

  public static SharedModule_ProvideBizonRemoteConfigProvider$app_brReleaseFactory create(
      SharedModule module, Provider<ApolloClientProvider> apolloClientProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<ApplicationDispatchers> dispatchersProvider,
      Provider<Context> contextProvider) {
    return new SharedModule_ProvideBizonRemoteConfigProvider$app_brReleaseFactory(module, apolloClientProvider, crashLoggerProvider, dispatchersProvider, contextProvider);
  }

  /**
   * Takes instances that are already resolved, so it can be called without Provider wrappers. Its
   * return type, BizonRemoteConfigService, is what the binding is keyed on.
   */
  public static BizonRemoteConfigService proxyProvideBizonRemoteConfigProvider(SharedModule instance,
      ApolloClientProvider apolloClientProvider, CrashLogger crashLogger,
      ApplicationDispatchers dispatchers, Context context) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideBizonRemoteConfigProvider$app_brRelease(apolloClientProvider, crashLogger, dispatchers, context));
  }
}
