/*
 * Static setters that write a Pilot's bus and UIContext fields directly; UpdateAppPilot_Factory
 * calls both.
 */
package com.lorrerio.v2.presentation.base;

import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.eventbus.GreenBus;

public final class Pilot_MembersInjector<VIEW> {

  public static <VIEW> void setBus(Pilot<VIEW> instance, GreenBus bus) {
    instance.bus = bus;
  }

  public static <VIEW> void setUiContext(Pilot<VIEW> instance, UIContext uiContext) {
    instance.uiContext = uiContext;
  }
}
