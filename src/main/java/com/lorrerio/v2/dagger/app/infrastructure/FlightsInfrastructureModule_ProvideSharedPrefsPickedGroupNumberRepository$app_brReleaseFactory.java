/*
 * Supplies a SharedPrefsPickedGroupNumberRepository that the module builds from an Android
 * Context. get() resolves the Context and passes it, with the module, to the static
 * provideSharedPrefsPickedGroupNumberRepository, which calls the module and checks for null. The
 * DealsClient factory in this package takes this repository type as one of its inputs.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import android.content.Context;

import com.lorrerio.v2.thirdparties.flights.deals.dealsoffer.infrastructure.SharedPrefsPickedGroupNumberRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightsInfrastructureModule_ProvideSharedPrefsPickedGroupNumberRepository$app_brReleaseFactory implements Factory<SharedPrefsPickedGroupNumberRepository> {
  private final FlightsInfrastructureModule module;

  private final Provider<Context> contextProvider;

  public FlightsInfrastructureModule_ProvideSharedPrefsPickedGroupNumberRepository$app_brReleaseFactory(
      FlightsInfrastructureModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsPickedGroupNumberRepository get() {
    // Every get() makes a new module call; this factory keeps no repository.
    return provideSharedPrefsPickedGroupNumberRepository(module, contextProvider.get());
  }

  public static FlightsInfrastructureModule_ProvideSharedPrefsPickedGroupNumberRepository$app_brReleaseFactory create(
      FlightsInfrastructureModule module, Provider<Context> contextProvider) {
    return new FlightsInfrastructureModule_ProvideSharedPrefsPickedGroupNumberRepository$app_brReleaseFactory(module, contextProvider);
  }

  public static SharedPrefsPickedGroupNumberRepository provideSharedPrefsPickedGroupNumberRepository(
      FlightsInfrastructureModule instance, Context context) {
    // checkNotNullFromProvides throws when the module returns null, so null is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPrefsPickedGroupNumberRepository(context));
  }
}
