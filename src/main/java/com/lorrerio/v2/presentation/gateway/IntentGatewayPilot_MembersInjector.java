/*
 * Puts a model into an IntentGatewayPilot by writing its package-level field.
 */
package com.lorrerio.v2.presentation.gateway;

public final class IntentGatewayPilot_MembersInjector {

  public static void setModel(IntentGatewayPilot instance, IntentGatewayScreen.Model model) {
    instance.model = model;
  }
}
