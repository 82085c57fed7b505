/*
 * Writes a GreenBus straight into the bus field of a ControlTower, as a static helper for
 * dependency injection.
 */
package com.lorrerio.v2.presentation.base;

import com.lorrerio.v2.services.eventbus.GreenBus;

public final class ControlTower_MembersInjector {
  public static void injectBus(ControlTower instance, GreenBus bus) {
    instance.bus = bus;
  }
}
