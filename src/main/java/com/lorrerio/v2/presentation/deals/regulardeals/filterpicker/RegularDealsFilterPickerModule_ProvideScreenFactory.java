/*
 * Holds the module and three providers. On get it pulls a fresh UIContext, ResourcesProvider and
 * PartnerConfigProvider and calls the module's provideScreen. The component builds the factory
 * through the static create, and the static provideScreen makes the same call without a factory
 * instance.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filterpicker;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.screen.RegularDealsFilterPickerScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the airport picker; the module builds it from UIContext, ResourcesProvider and
 * PartnerConfigProvider.
 */
public final class RegularDealsFilterPickerModule_ProvideScreenFactory implements Factory<RegularDealsFilterPickerScreen> {
  private final RegularDealsFilterPickerModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PartnerConfigProvider> partnerConfigProvider;

  public RegularDealsFilterPickerModule_ProvideScreenFactory(RegularDealsFilterPickerModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.partnerConfigProvider = partnerConfigProvider;
  }

  @Override
  public RegularDealsFilterPickerScreen get() {
    // Every get calls all three providers and the module again, so only an outer caching wrapper
    // keeps the screen to one instance.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get(), partnerConfigProvider.get());
  }

  public static RegularDealsFilterPickerModule_ProvideScreenFactory create(
      RegularDealsFilterPickerModule module, Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider) {
    return new RegularDealsFilterPickerModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider, partnerConfigProvider);
  }

  public static RegularDealsFilterPickerScreen provideScreen(RegularDealsFilterPickerModule instance,
      UIContext uiContext, ResourcesProvider resourcesProvider,
      PartnerConfigProvider partnerConfigProvider) {
    // Throws if the module returns null, so callers never receive a null screen.
    return Preconditions.checkNotNullFromProvides(instance.provideScreen(uiContext, resourcesProvider, partnerConfigProvider));
  }
}
