/*
 * Creates a CriteoAnalyticsClient from seven resolved inputs: application name provider, a String,
 * device info, partner data, advertising id provider, the ktor HttpClient and a CrashLogger. get
 * resolves each Provider and passes the values through the static provideCriteoAnalyticsClient to
 * InfrastructureModule.provideCriteoAnalyticsClient. The factory keeps only the module and
 * Providers, so each get call constructs through the module again.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider;
import com.lorrerio.v2.infrastructure.ApplicationNameProvider;
import com.lorrerio.v2.infrastructure.DeviceInfoProvider;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.criteo.CriteoAnalyticsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class InfrastructureModule_ProvideCriteoAnalyticsClientFactory implements Factory<CriteoAnalyticsClient> {
  private final InfrastructureModule module;

  /**
   * Yields the ApplicationNameProvider object itself, not a resolved name; the module decides when
   * to read it.
   */
  private final Provider<ApplicationNameProvider> applicationNameProvider;

  /**
   * Provider whose value is passed to the module as appKey; nothing else in this factory reads it.
   */
  private final Provider<String> stringProvider;

  private final Provider<DeviceInfoProvider> deviceInfoProvider;

  private final Provider<PartnerDataProvider> partnerDataProvider;

  private final Provider<AdvertisingIdProvider> advertisingIdProvider;

  /**
   * ktor HttpClient source; whether the same client is reused across calls depends on this
   * Provider, not on this factory.
   */
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  public InfrastructureModule_ProvideCriteoAnalyticsClientFactory(InfrastructureModule module,
      Provider<ApplicationNameProvider> applicationNameProvider, Provider<String> stringProvider,
      Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<PartnerDataProvider> partnerDataProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<HttpClient> httpClientProvider, Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.applicationNameProvider = applicationNameProvider;
    this.stringProvider = stringProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.partnerDataProvider = partnerDataProvider;
    this.advertisingIdProvider = advertisingIdProvider;
    this.httpClientProvider = httpClientProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public CriteoAnalyticsClient get() {
    // All seven Providers are resolved on every call before the module method runs; since every
    // parameter type is distinct, a misordered argument fails to compile rather than passing the
    // wrong object.
    return provideCriteoAnalyticsClient(module, applicationNameProvider.get(), stringProvider.get(), deviceInfoProvider.get(), partnerDataProvider.get(), advertisingIdProvider.get(), httpClientProvider.get(), crashLoggerProvider.get());
  }

  public static InfrastructureModule_ProvideCriteoAnalyticsClientFactory create(
      InfrastructureModule module, Provider<ApplicationNameProvider> applicationNameProvider,
      Provider<String> stringProvider, Provider<DeviceInfoProvider> deviceInfoProvider,
      Provider<PartnerDataProvider> partnerDataProvider,
      Provider<AdvertisingIdProvider> advertisingIdProvider,
      Provider<HttpClient> httpClientProvider, Provider<CrashLogger> crashLoggerProvider) {
    // Wiring only; the Providers are stored, not resolved.
    return new InfrastructureModule_ProvideCriteoAnalyticsClientFactory(module, applicationNameProvider, stringProvider, deviceInfoProvider, partnerDataProvider, advertisingIdProvider, httpClientProvider, crashLoggerProvider);
  }

  /**
   * Here the String becomes the named appKey parameter; the remaining values are forwarded
   * unchanged in the same order.
   */
  public static CriteoAnalyticsClient provideCriteoAnalyticsClient(InfrastructureModule instance,
      ApplicationNameProvider applicationNameProvider, String appKey,
      DeviceInfoProvider deviceInfoProvider, PartnerDataProvider partnerDataProvider,
      AdvertisingIdProvider advertisingIdProvider, HttpClient httpClient,
      CrashLogger crashLogger) {
    // Preconditions.checkNotNullFromProvides checks the constructed client before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCriteoAnalyticsClient(applicationNameProvider, appKey, deviceInfoProvider, partnerDataProvider, advertisingIdProvider, httpClient, crashLogger));
  }
}
