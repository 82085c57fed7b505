/*
 * Supplies the search form module. Each call to get reads a UI context and resources from their
 * providers and passes them to the module's searchFormModule method. Dagger's Preconditions check
 * raises a NullPointerException if that method returns null. The static provideSearchFormModule
 * does the same for callers that hold both values directly, and construction only stores
 * references.
 */
package com.lorrerio.v2.presentation.hotels.searchform;

import android.content.res.Resources;

import com.lorrerio.v2.presentation.hotels.searchform.module.HotelSearchFormModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelSearchFormScreenModule_ProvideSearchFormModuleFactory implements Factory<HotelSearchFormModule> {
  private final HotelSearchFormScreenModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<Resources> resourcesProvider;

  public HotelSearchFormScreenModule_ProvideSearchFormModuleFactory(
      HotelSearchFormScreenModule module, Provider<UIContext> uiContextProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static HotelSearchFormScreenModule_ProvideSearchFormModuleFactory create(
      HotelSearchFormScreenModule module, Provider<UIContext> uiContextProvider,
      Provider<Resources> resourcesProvider) {
    return new HotelSearchFormScreenModule_ProvideSearchFormModuleFactory(module, uiContextProvider, resourcesProvider);
  }

  public static HotelSearchFormModule provideSearchFormModule(HotelSearchFormScreenModule instance,
      UIContext uiContext, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.searchFormModule(uiContext, resources));
  }

  @Override
  public HotelSearchFormModule get() {
    // Providers are read on every call and the result is not kept, so repeated get calls run
    // searchFormModule each time.
    return provideSearchFormModule(module, uiContextProvider.get(), resourcesProvider.get());
  }
}
