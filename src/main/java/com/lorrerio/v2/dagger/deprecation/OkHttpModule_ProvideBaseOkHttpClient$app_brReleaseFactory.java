/*
 * Builds an OkHttpClient for Dagger by handing the current set of OkHttp interceptors to
 * OkHttpModule.provideBaseOkHttpClient. Callers get the factory through create or the constructor
 * and then call get. get resolves the interceptor set and forwards it to the static
 * provideInstance.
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
public final class OkHttpModule_ProvideBaseOkHttpClient$app_brReleaseFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  public OkHttpModule_ProvideBaseOkHttpClient$app_brReleaseFactory(OkHttpModule module,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call asks the provider for the set again and calls the module method anew, because this
    // class caches no client.
    return provideInstance(module, interceptorsProvider.get());
  }

  public static OkHttpModule_ProvideBaseOkHttpClient$app_brReleaseFactory create(
      OkHttpModule module, Provider<Set<Interceptor>> interceptorsProvider) {
    return new OkHttpModule_ProvideBaseOkHttpClient$app_brReleaseFactory(module, interceptorsProvider);
  }

  public static OkHttpClient provideInstance(OkHttpModule module,
      Set<Interceptor> interceptors) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideBaseOkHttpClient(interceptors));
  }
}
