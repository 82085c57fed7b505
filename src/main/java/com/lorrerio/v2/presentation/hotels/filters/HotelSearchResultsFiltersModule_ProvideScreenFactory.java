/*
 * Supplies the filters screen to the dependency graph. Each call to get pulls a UI context and a
 * resources provider from their providers and hands them to the module's createScreen. Dagger's
 * Preconditions check turns a null result into a NullPointerException, so createScreen must return
 * a screen. The constructor and create only store the module and the providers, and no value is
 * fetched until get runs.
 */
package com.lorrerio.v2.presentation.hotels.filters;

import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.presentation.hotels.filters.screen.HotelSearchResultsFiltersScreen;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelSearchResultsFiltersModule_ProvideScreenFactory implements Factory<HotelSearchResultsFiltersScreen> {
  private final HotelSearchResultsFiltersModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public HotelSearchResultsFiltersModule_ProvideScreenFactory(HotelSearchResultsFiltersModule module,
      Provider<UIContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static HotelSearchResultsFiltersModule_ProvideScreenFactory create(
      HotelSearchResultsFiltersModule module, Provider<UIContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new HotelSearchResultsFiltersModule_ProvideScreenFactory(module, uiContextProvider, resourcesProvider);
  }

  public static HotelSearchResultsFiltersScreen provideScreen(
      HotelSearchResultsFiltersModule instance, UIContext uiContext,
      ResourcesProvider resourcesProvider) {
    // Static entry for callers that already hold both values; it skips the providers but keeps the
    // null check.
    return Preconditions.checkNotNullFromProvides(instance.createScreen(uiContext, resourcesProvider));
  }

  @Override
  public HotelSearchResultsFiltersScreen get() {
    // Both providers are read on every call, and the result is not kept, so each get runs
    // createScreen again.
    return provideScreen(module, uiContextProvider.get(), resourcesProvider.get());
  }
}
