/*
 * Produces an OkHttpClient from OkHttpModule.provideUnauthorizedOkHttpClient, which takes an
 * existing OkHttpClient together with a set of interceptors. get resolves both providers and
 * forwards them to provideInstance. The client returned therefore depends on whatever OkHttpClient
 * binding feeds clientProvider, and that binding must resolve before this one can.
 */
package com.lorrerio.v2.dagger.deprecation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpModule_ProvideUnauthorizedOkHttpClient$app_brReleaseFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  public OkHttpModule_ProvideUnauthorizedOkHttpClient$app_brReleaseFactory(OkHttpModule module,
      Provider<OkHttpClient> clientProvider, Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the client is resolved before the interceptor
    // set; if the client provider throws, the interceptor provider is never called.
    return provideInstance(module, clientProvider.get(), interceptorsProvider.get());
  }

  public static OkHttpModule_ProvideUnauthorizedOkHttpClient$app_brReleaseFactory create(
      OkHttpModule module, Provider<OkHttpClient> clientProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new OkHttpModule_ProvideUnauthorizedOkHttpClient$app_brReleaseFactory(module, clientProvider, interceptorsProvider);
  }

  public static OkHttpClient provideInstance(OkHttpModule module, OkHttpClient client,
      Set<Interceptor> interceptors) {
    // A null result from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideUnauthorizedOkHttpClient(client, interceptors));
  }
}
