/*
 * Turns the register module's provideScreen method into a provider. It holds the module and three
 * providers, and on get it takes one value from each provider and passes them to the module,
 * failing when the module returns null. The register component wraps it in DoubleCheck, so in that
 * component get runs at most once.
 */
package com.lorrerio.v2.presentation.userzone.register;

import com.lorrerio.service.flavorvariant.FlavorVariantProvider;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.register.screen.RegisterScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserZoneRegisterModule_ProvideScreenFactory implements Factory<RegisterScreen> {
  private final UserZoneRegisterModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FlavorVariantProvider> flavorVariantProvider;

  public UserZoneRegisterModule_ProvideScreenFactory(UserZoneRegisterModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<FlavorVariantProvider> flavorVariantProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.flavorVariantProvider = flavorVariantProvider;
  }

  @Override
  public RegisterScreen get() {
    // Each call asks every provider anew and calls the module again, so without a caching wrapper
    // around this factory the module is asked for a screen on every get.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get(), flavorVariantProvider.get());
  }

  public static UserZoneRegisterModule_ProvideScreenFactory create(UserZoneRegisterModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<FlavorVariantProvider> flavorVariantProvider) {
    return new UserZoneRegisterModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider, flavorVariantProvider);
  }

  /**
   * Static so that a caller who already holds the three values can skip the providers;
   * checkNotNullFromProvides throws NullPointerException when the module returns null.
   */
  public static RegisterScreen provideScreen(UserZoneRegisterModule instance,
      UIContext uiContext, ResourcesProvider resourcesProvider,
      FlavorVariantProvider flavorVariantProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider, flavorVariantProvider));
  }
}
