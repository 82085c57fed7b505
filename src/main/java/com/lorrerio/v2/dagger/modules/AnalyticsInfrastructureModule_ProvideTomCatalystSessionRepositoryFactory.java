/*
 * Supplies the in-memory Tom Catalyst session repository from the module, needing nothing but the
 * module itself.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.infrastructure.GenericRepositoryKotlin;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the TomCatalyst session repository.
 */
public final class AnalyticsInfrastructureModule_ProvideTomCatalystSessionRepositoryFactory implements Factory<GenericRepositoryKotlin<TomCatalystSession>> {
  private final AnalyticsInfrastructureModule module;

  public AnalyticsInfrastructureModule_ProvideTomCatalystSessionRepositoryFactory(AnalyticsInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public GenericRepositoryKotlin<TomCatalystSession> get() {
    // Nothing is cached here, so every get() returns a new, empty InMemoryRepository. A session
    // saved through one is not visible through another, which matters because the session service
    // and TomCatalystLog both take this type.
    return provideTomCatalystSessionRepository(module);
  }

  public static AnalyticsInfrastructureModule_ProvideTomCatalystSessionRepositoryFactory create(AnalyticsInfrastructureModule module) {
    return new AnalyticsInfrastructureModule_ProvideTomCatalystSessionRepositoryFactory(module);
  }

  public static GenericRepositoryKotlin<TomCatalystSession> provideTomCatalystSessionRepository(AnalyticsInfrastructureModule instance) {
    // A null repository throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTomCatalystSessionRepository());
  }
}
