/*
 * Declares getters through which other code reaches Android-backed services of the app, from
 * Context and resources to threading, cookie and notification helpers. It carries no state or
 * logic. An implementing class decides how each object is obtained and whether repeated calls
 * return the same one.
 */
package com.lorrerio.v2.dagger.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.lorrerio.service.PartnerCookieManager;
import com.lorrerio.service.accessibility.AccessibilityApi;
import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.userzone.access.service.UserZoneCookieManager;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;
import com.lorrerio.v2.infrastructure.flights_v2.offer.remote.OfferLocalConfigurationProvider;
import com.lorrerio.v2.services.installreferrer.InstallReferrerProvider;
import com.lorrerio.v2.services.pushnotification.NotificationChannelManager;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

/**
 * Several return types here, among them AccessibilityApi, InstallReferrerProvider,
 * ApplicationSchedulers, ApplicationDispatchers, PartnerCookieManager, NotificationChannelManager
 * and SharedPreferences, are the types the AndroidModule factories in this package produce.
 */
public interface AndroidServices {
    Context getContext();

    Resources getResources();

    ResourcesProvider getResourcesProvider();

    SharedPreferences getSharedPreferences();

    NetworkStateApi getNetworkStateApi();

    AccessibilityApi getAccessibilityApi();

    InstallReferrerProvider getInstallReferrerProvider();

    ApplicationSchedulers getApplicationSchedulers();

    ApplicationDispatchers getApplicationDispatchers();

    PartnerCookieManager getPartnerCookieManager();

    UserZoneCookieManager getUserZoneCookieManager();

    PartnerDataProvider getPartnerDataProvider();

    NotificationChannelManager getNotificationChannelManager();

    OfferLocalConfigurationProvider getOfferLocalConfiguration();
}
