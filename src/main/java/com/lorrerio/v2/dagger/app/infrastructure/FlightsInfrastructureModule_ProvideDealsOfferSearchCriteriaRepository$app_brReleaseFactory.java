/*
 * Supplies a DealsOfferSearchCriteriaRepository that the module builds from an Android Context.
 * get() fetches the Context from its provider and passes it, with the module, to the static
 * provideDealsOfferSearchCriteriaRepository, which calls the module and null-checks the result.
 * The DealsClient factory in this package takes this repository type as an input.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import android.content.Context;

import com.lorrerio.core.flights.deals.regularoffers.searchcriteria.infrastructure.DealsOfferSearchCriteriaRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlightsInfrastructureModule_ProvideDealsOfferSearchCriteriaRepository$app_brReleaseFactory implements Factory<DealsOfferSearchCriteriaRepository> {
  private final FlightsInfrastructureModule module;

  /**
   * The Context is resolved on each get() call, not captured when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public FlightsInfrastructureModule_ProvideDealsOfferSearchCriteriaRepository$app_brReleaseFactory(
      FlightsInfrastructureModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DealsOfferSearchCriteriaRepository get() {
    return provideDealsOfferSearchCriteriaRepository(module, contextProvider.get());
  }

  public static FlightsInfrastructureModule_ProvideDealsOfferSearchCriteriaRepository$app_brReleaseFactory create(
      FlightsInfrastructureModule module, Provider<Context> contextProvider) {
    return new FlightsInfrastructureModule_ProvideDealsOfferSearchCriteriaRepository$app_brReleaseFactory(module, contextProvider);
  }

  /**
   * Usable directly when a Context is already at hand, bypassing the provider.
   */
  public static DealsOfferSearchCriteriaRepository provideDealsOfferSearchCriteriaRepository(
      FlightsInfrastructureModule instance, Context context) {
    // A null repository from the module fails inside Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideDealsOfferSearchCriteriaRepository(context));
  }
}
