/*
 * Stores a WebContentClient into the pilot's viewModelFactory field, whatever view type the pilot
 * is parameterised with.
 */
package com.lorrerio.v2.presentation.common.webview;

public final class WebContentPilot_MembersInjector<T extends WebContentView> {
  public static <T extends WebContentView> void injectClient(WebContentPilot<T> instance,
      WebContentClient viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
