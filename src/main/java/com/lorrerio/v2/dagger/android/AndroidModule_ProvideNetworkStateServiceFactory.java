/*
 * Turns AndroidModule.provideNetworkStateService into a Dagger Factory<NetworkStateApi>, with the
 * Context supplied through a Provider.
 */
package com.lorrerio.v2.dagger.android;

import android.content.Context;

import com.lorrerio.service.network.NetworkStateApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the network state service, built from the application context.
 */
public final class AndroidModule_ProvideNetworkStateServiceFactory implements Factory<NetworkStateApi> {
  private final AndroidModule module;

  private final Provider<Context> contextProvider;

  public AndroidModule_ProvideNetworkStateServiceFactory(AndroidModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateApi get() {
    // Each get() first pulls a Context from contextProvider and then has the module build a new
    // AndroidNetworkStateService, so unscoped callers each get their own instance.
    return provideNetworkStateService(module, contextProvider.get());
  }

  public static AndroidModule_ProvideNetworkStateServiceFactory create(AndroidModule module, Provider<Context> contextProvider) {
    return new AndroidModule_ProvideNetworkStateServiceFactory(module, contextProvider);
  }

  public static NetworkStateApi provideNetworkStateService(AndroidModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null instead of a
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkStateService(context));
  }
}
