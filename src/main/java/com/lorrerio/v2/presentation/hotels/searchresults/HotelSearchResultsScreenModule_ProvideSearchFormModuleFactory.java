package com.lorrerio.v2.presentation.hotels.searchresults;

import android.content.res.Resources;

import com.lorrerio.v2.presentation.hotels.searchform.SearchFormDataFormatter;
import com.lorrerio.v2.presentation.hotels.searchresults.qsf.module.MiniSearchModule;
import com.lorrerio.v2.presentation.shared.UIContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the mini search module that the results screen factory takes as its first sub-module.
 * Each call to get reads a UI context, resources and a search form data formatter from their
 * providers and passes them to the module's miniSearchModule. Dagger's Preconditions check turns a
 * null result into a NullPointerException. The constructor and create only store references, and
 * the static provideMiniSearchModule serves callers that already hold all three values.
 */
public final class HotelSearchResultsScreenModule_ProvideSearchFormModuleFactory implements Factory<MiniSearchModule> {
  private final HotelSearchResultsScreenModule module;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<SearchFormDataFormatter> searchFormDataFormatterProvider;

  public HotelSearchResultsScreenModule_ProvideSearchFormModuleFactory(
      HotelSearchResultsScreenModule module, Provider<UIContext> uiContextProvider,
      Provider<Resources> resourcesProvider,
      Provider<SearchFormDataFormatter> searchFormDataFormatterProvider) {
    this.module = module;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.searchFormDataFormatterProvider = searchFormDataFormatterProvider;
  }

  public static HotelSearchResultsScreenModule_ProvideSearchFormModuleFactory create(
      HotelSearchResultsScreenModule module, Provider<UIContext> uiContextProvider,
      Provider<Resources> resourcesProvider,
      Provider<SearchFormDataFormatter> searchFormDataFormatterProvider) {
    return new HotelSearchResultsScreenModule_ProvideSearchFormModuleFactory(module, uiContextProvider, resourcesProvider, searchFormDataFormatterProvider);
  }

  public static MiniSearchModule provideMiniSearchModule(HotelSearchResultsScreenModule instance,
      UIContext uiContext, Resources resources, SearchFormDataFormatter formDataFormatter) {
    // The formatter comes in as a ready object, so whatever provider backs
    // searchFormDataFormatterProvider decides which formatter the mini search module receives.
    return Preconditions.checkNotNullFromProvides(instance.miniSearchModule(uiContext, resources, formDataFormatter));
  }

  @Override
  public MiniSearchModule get() {
    // The three providers are read in order on each call, uiContext first and the formatter last.
    // The module is not kept, so every get runs miniSearchModule again.
    return provideMiniSearchModule(module, uiContextProvider.get(), resourcesProvider.get(), searchFormDataFormatterProvider.get());
  }
}
