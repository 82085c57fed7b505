/*
 * Supplies a TagStateRepository built by the module's s from an Android Context that is resolved
 * lazily from a Provider. get pulls the Context and forwards to the static provideChecked, which
 * rejects a null result from s with a NullPointerException. Each get repeats both the Context
 * lookup and the call to s.
 */
package com.lorrerio.v2.dagger.modules;

import android.content.Context;

import com.lorrerio.v2.services.analytic.tagscollector.TagStateRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideTagStateRepository$app_brReleaseFactory implements Factory<TagStateRepository> {
  private final AnalyticsInfrastructureModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsInfrastructureModule_ProvideTagStateRepository$app_brReleaseFactory(
      AnalyticsInfrastructureModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TagStateRepository get() {
    // The Context is fetched at call time, not at construction, so s receives whichever Context
    // the provider yields at that moment.
    return provideChecked(module, contextProvider.get());
  }

  public static AnalyticsInfrastructureModule_ProvideTagStateRepository$app_brReleaseFactory create(
      AnalyticsInfrastructureModule module, Provider<Context> contextProvider) {
    // Holds the references only; the Context provider is not queried here.
    return new AnalyticsInfrastructureModule_ProvideTagStateRepository$app_brReleaseFactory(module, contextProvider);
  }

  public static TagStateRepository provideChecked(AnalyticsInfrastructureModule module,
      Context context) {
    return Preconditions.checkNotNullFromProvides(module.s(context));
  }
}
