/*
 * Supplies an IntentGatewayScreen.Model from the IntentGatewayModule's b, given a
 * DeeplinkNavigationAPI and Android Resources that are resolved lazily through Provider fields.
 * get looks both up and delegates to the static provideChecked, which rejects a null result with
 * Dagger's provides check. Each get calls b afresh.
 */
package com.lorrerio.v2.dagger.modules;

import android.content.res.Resources;

import com.lorrerio.v2.presentation.gateway.IntentGatewayScreen;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntentGatewayModule_ProvideModelFactory implements Factory<IntentGatewayScreen.Model> {
  private final IntentGatewayModule module;

  private final Provider<DeeplinkNavigationAPI> apiProvider;

  private final Provider<Resources> resourcesProvider;

  public IntentGatewayModule_ProvideModelFactory(IntentGatewayModule module,
      Provider<DeeplinkNavigationAPI> apiProvider, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public IntentGatewayScreen.Model get() {
    // The navigation API is resolved before Resources, matching b's parameter order; a failure in
    // the first lookup skips the second and b.
    return provideChecked(module, apiProvider.get(), resourcesProvider.get());
  }

  public static IntentGatewayModule_ProvideModelFactory create(IntentGatewayModule module,
      Provider<DeeplinkNavigationAPI> apiProvider, Provider<Resources> resourcesProvider) {
    // Keeps the references; nothing is resolved until get.
    return new IntentGatewayModule_ProvideModelFactory(module, apiProvider, resourcesProvider);
  }

  /**
   * Direct form with resolved dependencies. The output of b goes through Preconditions.checkNotNullFromProvides.
   */
  public static IntentGatewayScreen.Model provideChecked(IntentGatewayModule module,
      DeeplinkNavigationAPI api, Resources resources) {
    return Preconditions.checkNotNullFromProvides(module.b(api, resources));
  }
}
