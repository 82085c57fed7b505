/*
 * Supplies a UserZoneCookieManager by giving a WebCookieManager and an HttpCookieManager to
 * UserZoneInfrastructureModule.provideUserZoneCookieManager. Both managers are fetched from their
 * Providers inside get(), web first and then HTTP, and passed to the static proxy, which performs
 * the module call and applies Dagger's non-null check. UserZoneCookieManager is also one of the
 * inputs the UserZoneApplicationClient factory in this package requests.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.userzone.access.service.UserZoneCookieManager;
import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager;
import com.lorrerio.v2.services.cookiemanager.WebCookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserZoneInfrastructureModule_ProvideUserZoneCookieManager$app_brReleaseFactory implements Factory<UserZoneCookieManager> {
  private final UserZoneInfrastructureModule module;

  private final Provider<WebCookieManager> webCookieManagerProvider;

  private final Provider<HttpCookieManager> httpCookieManagerProvider;

  public UserZoneInfrastructureModule_ProvideUserZoneCookieManager$app_brReleaseFactory(
      UserZoneInfrastructureModule module, Provider<WebCookieManager> webCookieManagerProvider,
      Provider<HttpCookieManager> httpCookieManagerProvider) {
    this.module = module;
    this.webCookieManagerProvider = webCookieManagerProvider;
    this.httpCookieManagerProvider = httpCookieManagerProvider;
  }

  @Override
  public UserZoneCookieManager get() {
    // Each call fetches values from both providers and invokes the module again; this class holds
    // no cached result, so repeated calls may yield distinct managers.
    return proxyProvideUserZoneCookieManager(module, webCookieManagerProvider.get(), httpCookieManagerProvider.get());
  }

  public static UserZoneInfrastructureModule_ProvideUserZoneCookieManager$app_brReleaseFactory create(
      UserZoneInfrastructureModule module, Provider<WebCookieManager> webCookieManagerProvider,
      Provider<HttpCookieManager> httpCookieManagerProvider) {
    return new UserZoneInfrastructureModule_ProvideUserZoneCookieManager$app_brReleaseFactory(module, webCookieManagerProvider, httpCookieManagerProvider);
  }

  public static UserZoneCookieManager proxyProvideUserZoneCookieManager(
      UserZoneInfrastructureModule instance, WebCookieManager webCookieManager,
      HttpCookieManager httpCookieManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserZoneCookieManager(webCookieManager, httpCookieManager));
  }
}
