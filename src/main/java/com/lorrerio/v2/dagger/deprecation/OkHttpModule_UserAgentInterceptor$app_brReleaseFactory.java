/*
 * Builds an Interceptor via OkHttpModule.userAgentInterceptor from a String supplied by a
 * Provider. get resolves the string on every call and forwards it to provideInstance.
 */
package com.lorrerio.v2.dagger.deprecation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpModule_UserAgentInterceptor$app_brReleaseFactory implements Factory<Interceptor> {
  private final OkHttpModule module;

  // The String type is the only thing in this class that identifies the dependency, and it is
  // fetched anew on each get.
  private final Provider<String> userAgentProvider;

  public OkHttpModule_UserAgentInterceptor$app_brReleaseFactory(OkHttpModule module,
      Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, userAgentProvider.get());
  }

  public static OkHttpModule_UserAgentInterceptor$app_brReleaseFactory create(OkHttpModule module,
      Provider<String> userAgentProvider) {
    return new OkHttpModule_UserAgentInterceptor$app_brReleaseFactory(module, userAgentProvider);
  }

  // The parameter named userAgentProvider already holds the resolved String, not a Provider. A
  // null result from the module is rejected with a NullPointerException.
  public static Interceptor provideInstance(OkHttpModule module, String userAgentProvider) {
    return Preconditions.checkNotNullFromProvides(module.userAgentInterceptor(userAgentProvider));
  }
}
