/*
 * Supplies the member pricing module for the search results screen. Each call to get reads a UI
 * context and resources from their providers and hands them to the module's memberPricingModule.
 * If that method returns null, Dagger's Preconditions check throws a NullPointerException. The
 * constructor and create only store references, and the static provideMemberPricingModule serves
 * callers that already hold both values.
 */
package com.lorrerio.v2.presentation.hotels.searchresults;

import android.content.res.Resources;

import com.lorrerio.v2.presentation.hotels.searchresults.memberpricing.module.MemberPricingModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelSearchResultsScreenModule_ProvideMemberPricingModuleFactory implements Factory<MemberPricingModule> {
  private final HotelSearchResultsScreenModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<Resources> resourcesProvider;

  public HotelSearchResultsScreenModule_ProvideMemberPricingModuleFactory(
      HotelSearchResultsScreenModule module, Provider<UIContext> uiContextProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static HotelSearchResultsScreenModule_ProvideMemberPricingModuleFactory create(
      HotelSearchResultsScreenModule module, Provider<UIContext> uiContextProvider,
      Provider<Resources> resourcesProvider) {
    return new HotelSearchResultsScreenModule_ProvideMemberPricingModuleFactory(module, uiContextProvider, resourcesProvider);
  }

  public static MemberPricingModule provideMemberPricingModule(
      HotelSearchResultsScreenModule instance, UIContext uiContext, Resources resources) {
    return Preconditions.checkNotNullFromProvides(instance.memberPricingModule(uiContext, resources));
  }

  @Override
  public MemberPricingModule get() {
    // Providers are read on every call and the result is not kept, so each get runs
    // memberPricingModule again.
    return provideMemberPricingModule(module, uiContextProvider.get(), resourcesProvider.get());
  }
}
