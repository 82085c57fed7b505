/*
 * Exposes the shared module's AutocompleteConfigProvider as a Factory with no other dependencies.
 * get() goes through the static proxy, which calls the module each time and throws
 * NullPointerException on a null result.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.v2.infrastructure.common.autocomplete.AutocompleteConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedModule_ProvideAutocompleteConfigProvider$app_brReleaseFactory implements Factory<AutocompleteConfigProvider> {
  private final SharedModule module;

  public SharedModule_ProvideAutocompleteConfigProvider$app_brReleaseFactory(SharedModule module) {
    this.module = module;
  }

  @Override
  public AutocompleteConfigProvider get() {
    return proxyProvideAutocompleteConfigProvider(module);
  }

  public static SharedModule_ProvideAutocompleteConfigProvider$app_brReleaseFactory create(
      SharedModule module) {
    return new SharedModule_ProvideAutocompleteConfigProvider$app_brReleaseFactory(module);
  }

  public static AutocompleteConfigProvider proxyProvideAutocompleteConfigProvider(
      SharedModule instance) {
    // No caching: two get() calls make two module calls.
    return Preconditions.checkNotNullFromProvides(instance.provideAutocompleteConfigProvider$app_brRelease());
  }
}
