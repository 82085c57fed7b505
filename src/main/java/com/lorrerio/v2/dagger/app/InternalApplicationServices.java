/*
 * Groups six application-level lookups, among them the event bus, push token storage, remote
 * config, order placement, update info and the runtime-mode cookie manager, under one interface.
 */
package com.lorrerio.v2.dagger.app;

import com.lorrerio.service.remoteconfig.firebase.FirebaseRemoteConfigProvider;
import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.v2.services.cookiemanager.RuntimeModeCookieManager;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.services.pushnotification.PushTokenRepository;
import com.lorrerio.v2.thirdparties.dbr.contract.OrderPlacingGateway;

public interface InternalApplicationServices {
    GreenBus getGreenBus();
    PushTokenRepository getPushTokenRepository();
    FirebaseRemoteConfigProvider getFirebaseRemoteConfigProvider();
    OrderPlacingGateway getOrderPlacingGateway();
    /**
     * The method name uses Api while the type uses API; implementers must match this exact
     * spelling.
     */
    UpdateInfoAPI getUpdateInfoApi();
    RuntimeModeCookieManager getRuntimeModeCookieManager();
}
