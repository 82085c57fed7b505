/*
 * Supplies an OkHttp Interceptor by passing a LoggedUserDataProvider, resolved from its Provider,
 * to OkHttpModule.provideCookieInterceptor. get resolves the dependency and delegates to the
 * static provideInstance. provideInstance can also be called directly with a value that is already
 * resolved.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.userzone.access.LoggedUserDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpModule_ProvideCookieInterceptor$app_brReleaseFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  private final Provider<LoggedUserDataProvider> loggedUserDataProvider;

  public OkHttpModule_ProvideCookieInterceptor$app_brReleaseFactory(OkHttpModule module,
      Provider<LoggedUserDataProvider> loggedUserDataProvider) {
    this.module = module;
    this.loggedUserDataProvider = loggedUserDataProvider;
  }

  @Override
  public Interceptor get() {
    // The logged-user data provider is fetched on every get, so each call passes whatever instance
    // its Provider returns at that moment.
    return provideInstance(module, loggedUserDataProvider.get());
  }

  public static OkHttpModule_ProvideCookieInterceptor$app_brReleaseFactory create(
      OkHttpModule module, Provider<LoggedUserDataProvider> loggedUserDataProvider) {
    return new OkHttpModule_ProvideCookieInterceptor$app_brReleaseFactory(module, loggedUserDataProvider);
  }

  public static Interceptor provideInstance(OkHttpModule module,
      LoggedUserDataProvider loggedUserDataProvider) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null interceptor.
    return Preconditions.checkNotNullFromProvides(module.provideCookieInterceptor(loggedUserDataProvider));
  }
}
