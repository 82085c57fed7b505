/*
 * Supplies the Tom Catalyst event-to-session map by delegating to the module's
 * provideEventSessionStore, with no other inputs.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.v2.services.tomCatalyst.EventCode;
import com.lorrerio.v2.services.tomCatalyst.SessionId;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

/**
 * Factory for the map of TomCatalyst event codes to session ids.
 */
public final class AnalyticsInfrastructureModule_EventSessionStoreFactory implements Factory<HashMap<EventCode, SessionId>> {
  private final AnalyticsInfrastructureModule module;

  public AnalyticsInfrastructureModule_EventSessionStoreFactory(AnalyticsInfrastructureModule module) {
    this.module = module;
  }

  @Override
  public HashMap<EventCode, SessionId> get() {
    // The factory keeps nothing, so each get() returns the new empty map the module creates, and
    // entries recorded in one map are absent from maps returned later.
    return provideEventSessionStore(module);
  }

  public static AnalyticsInfrastructureModule_EventSessionStoreFactory create(AnalyticsInfrastructureModule module) {
    return new AnalyticsInfrastructureModule_EventSessionStoreFactory(module);
  }

  public static HashMap<EventCode, SessionId> provideEventSessionStore(AnalyticsInfrastructureModule instance) {
    // A null map from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEventSessionStore());
  }
}
