/*
 * Builds a WebCookieManager from an Android Context and a PartnerDataProvider, both taken from
 * injected providers. get() resolves the Context and then the partner data. The static proxy
 * passes them to the module and null-checks the result. Nothing is resolved in create(), and
 * nothing is cached between get() calls.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import android.content.Context;

import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;
import com.lorrerio.v2.services.cookiemanager.WebCookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedModule_ProvideWebCookieManagerFactory implements Factory<WebCookieManager> {
  private final SharedModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PartnerDataProvider> partnerDataProvider;

  public SharedModule_ProvideWebCookieManagerFactory(SharedModule module,
      Provider<Context> contextProvider, Provider<PartnerDataProvider> partnerDataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.partnerDataProvider = partnerDataProvider;
  }

  @Override
  public WebCookieManager get() {
    // The Context is resolved before the partner data because Java evaluates arguments left to
    // right; if the Context provider fails, the partner provider is never asked.
    return proxyProvideWebCookieManager(module, contextProvider.get(), partnerDataProvider.get());
  }

  public static SharedModule_ProvideWebCookieManagerFactory create(SharedModule module,
      Provider<Context> contextProvider, Provider<PartnerDataProvider> partnerDataProvider) {
    return new SharedModule_ProvideWebCookieManagerFactory(module, contextProvider, partnerDataProvider);
  }

  public static WebCookieManager proxyProvideWebCookieManager(SharedModule instance,
      Context context, PartnerDataProvider partnerDataProvider) {
    // A null WebCookieManager from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWebCookieManager(context, partnerDataProvider));
  }
}
