/*
 * Builds a LoginScreen by taking a UIContext, a ResourcesProvider and a FlavorVariantProvider from
 * their providers and passing them to UserZoneLoginModule.provideScreen. create only stores the
 * providers, and nothing is fetched until get is called. Each get asks every provider again and
 * calls the module again, because this class caches nothing.
 */
package com.lorrerio.v2.presentation.userzone.login;

import com.lorrerio.service.flavorvariant.FlavorVariantProvider;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.presentation.userzone.login.screen.LoginScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserZoneLoginModule_ProvideScreenFactory implements Factory<LoginScreen> {
  private final UserZoneLoginModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FlavorVariantProvider> flavorVariantProvider;

  public UserZoneLoginModule_ProvideScreenFactory(UserZoneLoginModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<FlavorVariantProvider> flavorVariantProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.flavorVariantProvider = flavorVariantProvider;
  }

  @Override
  public LoginScreen get() {
    // The three providers are queried left to right on every call. The result goes through the
    // static provideScreen below, so the null check applies on this path as well.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get(), flavorVariantProvider.get());
  }

  public static UserZoneLoginModule_ProvideScreenFactory create(UserZoneLoginModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<FlavorVariantProvider> flavorVariantProvider) {
    return new UserZoneLoginModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider, flavorVariantProvider);
  }

  /**
   * Also callable without a factory instance. If the module returns a null screen, this throws
   * NullPointerException instead of handing the null back to the caller.
   */
  public static LoginScreen provideScreen(UserZoneLoginModule instance, UIContext uiContext,
      ResourcesProvider resourcesProvider, FlavorVariantProvider flavorVariantProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider, flavorVariantProvider));
  }
}
