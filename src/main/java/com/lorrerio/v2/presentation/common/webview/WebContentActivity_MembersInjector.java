/*
 * Writes a pilot and a partner config provider straight into a WebContentActivity's
 * package-visible fields, so these setters must sit in the same package.
 */
package com.lorrerio.v2.presentation.common.webview;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;

public final class WebContentActivity_MembersInjector {
  public static void injectPilot(WebContentActivity instance, WebContentPilot<WebContentView> pilot) {
    instance.pilot = pilot;
  }

  public static void injectPartnerConfigProvider(WebContentActivity instance,
      PartnerConfigProvider partnerConfigProvider) {
    instance.partnerConfigProvider = partnerConfigProvider;
  }
}
