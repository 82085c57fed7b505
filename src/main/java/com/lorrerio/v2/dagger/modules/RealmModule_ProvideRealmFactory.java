/*
 * Supplies a Realm by passing the Context from its provider to RealmModule.provideRealm, which
 * initialises Realm and opens the default instance.
 */
package com.lorrerio.v2.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Factory for the Realm instance opened with the application context.
 */
public final class RealmModule_ProvideRealmFactory implements Factory<Realm> {
  private final RealmModule module;

  private final Provider<Context> contextProvider;

  public RealmModule_ProvideRealmFactory(RealmModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Realm get() {
    // Each get() initialises Realm again and opens another default instance. A Realm instance is
    // confined to the thread that opened it, so use the result on the thread that called get().
    return provideRealm(module, contextProvider.get());
  }

  public static RealmModule_ProvideRealmFactory create(RealmModule module, Provider<Context> contextProvider) {
    return new RealmModule_ProvideRealmFactory(module, contextProvider);
  }

  public static Realm provideRealm(RealmModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealm(context));
  }
}
