/*
 * Supplies the hotels map module for the search results screen. Each call to get reads a UI
 * context and resources from their providers and passes them to the module's hotelsMapModule.
 * Dagger's Preconditions check raises a NullPointerException on a null result. The static
 * provideHotelsMapModule serves callers that hold both values, and construction only stores
 * references.
 */
package com.lorrerio.v2.presentation.hotels.searchresults;

import android.content.res.Resources;

import com.lorrerio.v2.presentation.hotels.searchresults.map.module.HotelsMapModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelSearchResultsScreenModule_ProvideHotelsMapModuleFactory implements Factory<HotelsMapModule> {
  private final HotelSearchResultsScreenModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<Resources> resourcesProvider;

  public HotelSearchResultsScreenModule_ProvideHotelsMapModuleFactory(
      HotelSearchResultsScreenModule module, Provider<UIContext> uiContextProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static HotelSearchResultsScreenModule_ProvideHotelsMapModuleFactory create(
      HotelSearchResultsScreenModule module, Provider<UIContext> uiContextProvider,
      Provider<Resources> resourcesProvider) {
    return new HotelSearchResultsScreenModule_ProvideHotelsMapModuleFactory(module, uiContextProvider, resourcesProvider);
  }

  public static HotelsMapModule provideHotelsMapModule(HotelSearchResultsScreenModule instance,
      UIContext uiContext, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.hotelsMapModule(uiContext, resources));
  }

  @Override
  public HotelsMapModule get() {
    // Both providers are read per call, and nothing is kept, so each get runs hotelsMapModule
    // again.
    return provideHotelsMapModule(module, uiContextProvider.get(), resourcesProvider.get());
  }
}
