/*
 * Produces a RateUsScreen. get() reads an AccessibilityApi, a UIContext and a ResourcesProvider
 * from their providers and passes them to the module's provideScreen. The static provideScreen can
 * be called with ready-made arguments instead. Nothing is cached here, so every get() asks the
 * module for a new screen.
 */
package com.lorrerio.v2.presentation.shared.rateus.screen;

import com.lorrerio.service.accessibility.AccessibilityApi;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.rateus.screen.RateUsScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RateUsScreenModule_ProvideScreenFactory implements Factory<RateUsScreen> {
  private final RateUsScreenModule module;

  private final Provider<AccessibilityApi> accessibilityProvider;

  private final Provider<UIContext> uIContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public RateUsScreenModule_ProvideScreenFactory(
      RateUsScreenModule module,
      Provider<AccessibilityApi> accessibilityProvider,
      Provider<UIContext> uIContextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.accessibilityProvider = accessibilityProvider;
    this.uIContextProvider = uIContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public RateUsScreen get() {
    // The three providers are read in the order provideScreen takes its parameters, one get() each
    // per call.
    return provideScreen(module, accessibilityProvider.get(), uIContextProvider.get(), resourcesProvider.get());
  }

  public static RateUsScreenModule_ProvideScreenFactory create(
      RateUsScreenModule module,
      Provider<AccessibilityApi> accessibilityProvider,
      Provider<UIContext> uIContextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new RateUsScreenModule_ProvideScreenFactory(module, accessibilityProvider, uIContextProvider, resourcesProvider);
  }

  public static RateUsScreen provideScreen(
      RateUsScreenModule instance,
      AccessibilityApi accessibility,
      UIContext uIContext,
      ResourcesProvider resourcesProvider) {
    // A null from the module method ends in an exception rather than a null screen.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(accessibility, uIContext, resourcesProvider));
  }
}
