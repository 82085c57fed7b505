/*
 * Declares the accessors through which shared infrastructure objects are obtained: user
 * repository, endpoint and environment data, device and advertising identifiers, the ktor
 * HttpClient, cookie managers, autocomplete configuration and cache repositories. It holds no
 * state; whatever implements it decides whether each getter returns a shared or a new object.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider;
import com.lorrerio.v2.infrastructure.ApplicationNameProvider;
import com.lorrerio.v2.infrastructure.CacheRepositories;
import com.lorrerio.v2.infrastructure.DeviceInfoProvider;
import com.lorrerio.v2.infrastructure.WebViewCookieManager;
import com.lorrerio.v2.infrastructure.clients.EndpointProvider;
import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager;
import com.lorrerio.v2.infrastructure.common.autocomplete.AutocompleteConfigProvider;

import io.ktor.client.HttpClient;

public interface Infrastructure {
    AuthenticatedUserRepository getAuthenticatedUserRepository();

    EndpointProvider getEndpointProvider();

    ApplicationNameProvider getApplicationNameProvider();

    EnvironmentProvider getEnvironmentProvider();

    DeviceInfoProvider getDeviceInfoProvider();

    /**
     * The one accessor that returns a plain String rather than a service object.
     */
    String getAppKey();

    AdvertisingIdProvider getAdvertisingIdProvider();

    HttpClient getHttpClient();

    WebViewCookieManager getWebViewCookieManager();

    AutocompleteConfigProvider getAutocompleteConfigProvider();

    HttpCookieManager getHttpCookieManager();

    CacheRepositories getCacheRepositories();
}
