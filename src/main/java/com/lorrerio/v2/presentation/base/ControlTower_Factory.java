/*
 * Dagger factory for ControlTower: get() builds a fresh tower through newInstance() and then fills
 * its bus field from the provider, so each call yields a distinct tower.
 */
package com.lorrerio.v2.presentation.base;

import com.lorrerio.v2.services.eventbus.GreenBus;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() creates a new ControlTower and sets its bus.
 */
public final class ControlTower_Factory implements Factory<ControlTower> {
  private final Provider<GreenBus> busProvider;

  public ControlTower_Factory(Provider<GreenBus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public ControlTower get() {
    ControlTower instance = newInstance();
    // The bus is set after construction, as a field, and the provider is asked once per tower.
    ControlTower_MembersInjector.injectBus(instance, busProvider.get());
    return instance;
  }

  public static ControlTower_Factory create(Provider<GreenBus> busProvider) {
    return new ControlTower_Factory(busProvider);
  }

  public static ControlTower newInstance() {
    return new ControlTower();
  }
}
