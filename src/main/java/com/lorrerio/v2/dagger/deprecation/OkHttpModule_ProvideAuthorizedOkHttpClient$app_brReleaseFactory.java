/*
 * Produces an OkHttpClient by passing another OkHttpClient and a set of OkHttp interceptors to
 * OkHttpModule.provideAuthorizedOkHttpClient. get() resolves the base client provider first and
 * then the interceptor set, on each call. It routes both through the static
 * provideAuthorizedOkHttpClient, which adds the null check.
 */
package com.lorrerio.v2.dagger.deprecation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class OkHttpModule_ProvideAuthorizedOkHttpClient$app_brReleaseFactory implements Factory<OkHttpClient> {
  private final OkHttpModule module;

  /**
   * Input and output share the type OkHttpClient. The base client comes from this provider, and
   * the client the module returns is what this factory yields.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The interceptors arrive as one Set, which may hold any number of entries, including none, and
   * go to the module unchanged.
   */
  private final Provider<Set<Interceptor>> interceptorsProvider;

  public OkHttpModule_ProvideAuthorizedOkHttpClient$app_brReleaseFactory(OkHttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideAuthorizedOkHttpClient(module, okHttpClientProvider.get(), interceptorsProvider.get());
  }

  public static OkHttpModule_ProvideAuthorizedOkHttpClient$app_brReleaseFactory create(
      OkHttpModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new OkHttpModule_ProvideAuthorizedOkHttpClient$app_brReleaseFactory(module, okHttpClientProvider, interceptorsProvider);
  }

  public static OkHttpClient provideAuthorizedOkHttpClient(OkHttpModule instance,
      OkHttpClient okHttpClient, Set<Interceptor> interceptors) {
    // Preconditions.checkNotNullFromProvides throws when the module returns null instead of a client.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthorizedOkHttpClient(okHttpClient, interceptors));
  }
}
