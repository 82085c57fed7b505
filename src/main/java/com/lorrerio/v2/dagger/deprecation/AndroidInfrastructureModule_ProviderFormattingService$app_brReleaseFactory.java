/*
 * Produces a PriceFormattingService for the graph from a CrashLogger, a
 * SystemPriceFormatterFactory and a FormattingConfigurationProvider. get resolves those three
 * Providers and calls the static providePriceFormattingService, which forwards them to
 * AndroidInfrastructureModule.providerFormattingService. The static method can also be called
 * directly by code that already holds the three objects, skipping the Providers.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.localisation.priceformats.configuration.infrastructure.FormattingConfigurationProvider;
import com.lorrerio.v2.localisation.priceformats.formatter.services.PriceFormattingService;
import com.lorrerio.v2.localisation.priceformats.formatter.services.SystemPriceFormatterFactory;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AndroidInfrastructureModule_ProviderFormattingService$app_brReleaseFactory implements Factory<PriceFormattingService> {
  private final AndroidInfrastructureModule module;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<SystemPriceFormatterFactory> formatterFactoryProvider;

  /**
   * Yields the formatting configuration object that is passed last to the module method.
   */
  private final Provider<FormattingConfigurationProvider> configurationProviderProvider;

  public AndroidInfrastructureModule_ProviderFormattingService$app_brReleaseFactory(
      AndroidInfrastructureModule module, Provider<CrashLogger> crashLoggerProvider,
      Provider<SystemPriceFormatterFactory> formatterFactoryProvider,
      Provider<FormattingConfigurationProvider> configurationProviderProvider) {
    this.module = module;
    this.crashLoggerProvider = crashLoggerProvider;
    this.formatterFactoryProvider = formatterFactoryProvider;
    this.configurationProviderProvider = configurationProviderProvider;
  }

  @Override
  public PriceFormattingService get() {
    // Dependencies are pulled in the same order as the module method's parameters: crash logger,
    // formatter factory, configuration; nothing is cached between calls, so each get runs the
    // module method again.
    return providePriceFormattingService(module, crashLoggerProvider.get(), formatterFactoryProvider.get(), configurationProviderProvider.get());
  }

  public static AndroidInfrastructureModule_ProviderFormattingService$app_brReleaseFactory create(
      AndroidInfrastructureModule module, Provider<CrashLogger> crashLoggerProvider,
      Provider<SystemPriceFormatterFactory> formatterFactoryProvider,
      Provider<FormattingConfigurationProvider> configurationProviderProvider) {
    return new AndroidInfrastructureModule_ProviderFormattingService$app_brReleaseFactory(module, crashLoggerProvider, formatterFactoryProvider, configurationProviderProvider);
  }

  /**
   * Takes the already-resolved dependencies rather than Providers, so it performs no lookups of
   * its own.
   */
  public static PriceFormattingService providePriceFormattingService(
      AndroidInfrastructureModule instance, CrashLogger crashLogger,
      SystemPriceFormatterFactory formatterFactory,
      FormattingConfigurationProvider configurationProvider) {
    // Preconditions.checkNotNullFromProvides checks the module's return value before it is handed back.
    return Preconditions.checkNotNullFromProvides(instance.providerFormattingService(crashLogger, formatterFactory, configurationProvider));
  }
}
