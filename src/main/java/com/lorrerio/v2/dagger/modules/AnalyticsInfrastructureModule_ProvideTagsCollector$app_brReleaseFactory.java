/*
 * Supplies a TagsCollector from the module's t, given a Context and a TagStateRepository, both
 * resolved through Provider fields. get resolves them and forwards to the static provideChecked,
 * which applies Dagger's non-null check. Because Factory extends Provider, the TagStateRepository
 * factory can fill the repository slot directly, and each get then queries it again.
 */
package com.lorrerio.v2.dagger.modules;

import android.content.Context;

import com.lorrerio.v2.services.analytic.tagscollector.TagStateRepository;
import com.lorrerio.v2.services.analytic.tagscollector.TagsCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideTagsCollector$app_brReleaseFactory implements Factory<TagsCollector> {
  private final AnalyticsInfrastructureModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TagStateRepository> tagStateRepositoryProvider;

  public AnalyticsInfrastructureModule_ProvideTagsCollector$app_brReleaseFactory(
      AnalyticsInfrastructureModule module, Provider<Context> contextProvider,
      Provider<TagStateRepository> tagStateRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tagStateRepositoryProvider = tagStateRepositoryProvider;
  }

  @Override
  public TagsCollector get() {
    // The Context is resolved before the repository; if the context provider throws, the
    // repository is never requested and t is not called.
    return provideChecked(module, contextProvider.get(), tagStateRepositoryProvider.get());
  }

  public static AnalyticsInfrastructureModule_ProvideTagsCollector$app_brReleaseFactory create(
      AnalyticsInfrastructureModule module, Provider<Context> contextProvider,
      Provider<TagStateRepository> tagStateRepositoryProvider) {
    // Holds the three references only; no dependency is resolved until get runs.
    return new AnalyticsInfrastructureModule_ProvideTagsCollector$app_brReleaseFactory(module, contextProvider, tagStateRepositoryProvider);
  }

  /**
   * Direct form. The arguments go to t in the order context, repository, and the result is wrapped
   * by Preconditions.checkNotNullFromProvides.
   */
  public static TagsCollector provideChecked(AnalyticsInfrastructureModule module, Context context,
      TagStateRepository tagStateRepository) {
    return Preconditions.checkNotNullFromProvides(module.t(context, tagStateRepository));
  }
}
