/*
 * Supplies a SearchCriteriaForm.Screen for Dagger by pulling a UIContext, a ResourcesProvider and
 * a PartnerConfigProvider from their providers and passing them to the ScreenModule's
 * provideScreen method. Every get call pulls the three values again and asks the module again. The
 * static provideScreen lets the same construction run without a factory instance.
 */
package com.lorrerio.v2.presentation.flights.searchform.screen;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCriteriaFormScreenActivity_ScreenModule_ProvideScreenFactory implements Factory<SearchCriteriaForm.Screen> {
  private final SearchCriteriaFormScreenActivity.ScreenModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PartnerConfigProvider> partnerConfigProvider;

  public SearchCriteriaFormScreenActivity_ScreenModule_ProvideScreenFactory(
      SearchCriteriaFormScreenActivity.ScreenModule module, Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.partnerConfigProvider = partnerConfigProvider;
  }

  @Override
  public SearchCriteriaForm.Screen get() {
    // The providers are read in argument order: UI context, then resources, then partner config.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get(), partnerConfigProvider.get());
  }

  /**
   * Static creator taking the same four arguments as the constructor.
   */
  public static SearchCriteriaFormScreenActivity_ScreenModule_ProvideScreenFactory create(
      SearchCriteriaFormScreenActivity.ScreenModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider) {
    return new SearchCriteriaFormScreenActivity_ScreenModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider, partnerConfigProvider);
  }

  public static SearchCriteriaForm.Screen provideScreen(
      SearchCriteriaFormScreenActivity.ScreenModule module, UIContext uiContext,
      ResourcesProvider resourcesProvider, PartnerConfigProvider partnerConfigProvider) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so callers never receive a null screen.
    return Preconditions.checkNotNullFromProvides(module.provideScreen(uiContext, resourcesProvider, partnerConfigProvider));
  }
}
