/*
 * Builds the PartnerCookieManager from two cookie sources, a WebCookieManager and an
 * HttpCookieManager, via AndroidModule.providePartnerCookieManager. get() resolves the web manager
 * first and the HTTP manager second. It then hands both, with the module, to the static
 * providePartnerCookieManager, where checkNotNullFromProvides turns a null from the module into a
 * NullPointerException. No result is cached here.
 */
package com.lorrerio.v2.dagger.android;

import com.lorrerio.service.PartnerCookieManager;
import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager;
import com.lorrerio.v2.services.cookiemanager.WebCookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidModule_ProvidePartnerCookieManagerFactory implements Factory<PartnerCookieManager> {
    private final AndroidModule module;

    private final Provider<WebCookieManager> webCookieManagerProvider;

    private final Provider<HttpCookieManager> httpCookieManagerProvider;

    /**
     * The two providers have distinct types, so they cannot be swapped by mistake at a call site
     * even though both concern cookies.
     */
    public AndroidModule_ProvidePartnerCookieManagerFactory(AndroidModule module,
            Provider<WebCookieManager> webCookieManagerProvider,
            Provider<HttpCookieManager> httpCookieManagerProvider) {
        this.module = module;
        this.webCookieManagerProvider = webCookieManagerProvider;
        this.httpCookieManagerProvider = httpCookieManagerProvider;
    }

    @Override
    public PartnerCookieManager get() {
        return providePartnerCookieManager(module, webCookieManagerProvider.get(), httpCookieManagerProvider.get());
    }

    public static AndroidModule_ProvidePartnerCookieManagerFactory create(AndroidModule module,
            Provider<WebCookieManager> webCookieManagerProvider,
            Provider<HttpCookieManager> httpCookieManagerProvider) {
        return new AndroidModule_ProvidePartnerCookieManagerFactory(module, webCookieManagerProvider, httpCookieManagerProvider);
    }

    /**
     * Argument order follows the module method: web manager, then HTTP manager.
     */
    public static PartnerCookieManager providePartnerCookieManager(AndroidModule instance,
            WebCookieManager webCookieManager, HttpCookieManager httpCookieManager) {
        return Preconditions.checkNotNullFromProvides(instance.providePartnerCookieManager(webCookieManager, httpCookieManager));
    }
}
