/*
 * Supplies the trips store to the dependency graph by calling the module's provideTripsRepository.
 * get delegates to the static provideTripsRepository, which throws a NullPointerException if the
 * module method returns null, so the graph never holds a null store. Each get yields a fresh
 * store, since the module method constructs a new one on each call.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.screen;

import com.lorrerio.v2.presentation.userzone.bookingdetails.module.shared.TripsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicesComponentModule_ProvideTripsRepositoryFactory implements Factory<TripsRepository> {
  private final ServicesComponentModule module;

  public ServicesComponentModule_ProvideTripsRepositoryFactory(ServicesComponentModule module) {
    this.module = module;
  }

  @Override
  public TripsRepository get() {
    return provideTripsRepository(module);
  }

  public static ServicesComponentModule_ProvideTripsRepositoryFactory create(ServicesComponentModule module) {
    return new ServicesComponentModule_ProvideTripsRepositoryFactory(module);
  }

  public static TripsRepository provideTripsRepository(ServicesComponentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTripsRepository());
  }
}
