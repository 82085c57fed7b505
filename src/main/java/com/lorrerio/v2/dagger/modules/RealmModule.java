package com.lorrerio.v2.dagger.modules;

import android.content.Context;

import io.realm.Realm;

/**
 * Opens the app's Realm: Realm is initialised with the application context, then its default
 * instance is used.
 */
public final class RealmModule {

    Realm provideRealm(Context context) {
        // Realm.init must run first, since getDefaultInstance throws if Realm was never
        // initialised.
        Realm.init(context);
        return Realm.getDefaultInstance();
    }
}
