/*
 * Supplies the formatter for search form data on the results screen. Each call to get reads
 * resources and a partner config provider from their providers and passes them to the module's
 * searchFormDataFormatter. Dagger's Preconditions check raises a NullPointerException on a null
 * result. The static provideSearchFormDataFormatter serves callers that already hold both values,
 * and the constructor and create only store references.
 */
package com.lorrerio.v2.presentation.hotels.searchresults;

import android.content.res.Resources;

import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.v2.presentation.hotels.searchform.SearchFormDataFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HotelSearchResultsScreenModule_ProvideSearchFormDataFormatterFactory implements Factory<SearchFormDataFormatter> {
  private final HotelSearchResultsScreenModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<PartnerConfigProvider> partnerConfigProvider;

  public HotelSearchResultsScreenModule_ProvideSearchFormDataFormatterFactory(
      HotelSearchResultsScreenModule module, Provider<Resources> resourcesProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.partnerConfigProvider = partnerConfigProvider;
  }

  public static HotelSearchResultsScreenModule_ProvideSearchFormDataFormatterFactory create(
      HotelSearchResultsScreenModule module, Provider<Resources> resourcesProvider,
      Provider<PartnerConfigProvider> partnerConfigProvider) {
    return new HotelSearchResultsScreenModule_ProvideSearchFormDataFormatterFactory(module, resourcesProvider, partnerConfigProvider);
  }

  public static SearchFormDataFormatter provideSearchFormDataFormatter(
      HotelSearchResultsScreenModule instance, Resources resources,
      PartnerConfigProvider partnerConfigProvider) {
    // Resources come first and partner config second, which matches the module method's parameter
    // order.
    return Preconditions.checkNotNullFromProvides(instance.searchFormDataFormatter(resources, partnerConfigProvider));
  }

  @Override
  public SearchFormDataFormatter get() {
    // Both providers are read on each call, and the formatter is not kept, so repeated get calls
    // run searchFormDataFormatter again.
    return provideSearchFormDataFormatter(module, resourcesProvider.get(), partnerConfigProvider.get());
  }
}
