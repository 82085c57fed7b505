/*
 * Supplies a TomCatalystService from the module's v, which receives a CrashLogger, a
 * TomCatalystSessionService, an HttpClient and a HashMap keyed by EventCode with SessionId values.
 * get resolves all four providers and forwards to the static provideChecked, where Dagger's
 * provides check rejects a null result with a NullPointerException. No result is kept between
 * calls, so every get repeats the four lookups and the call to v.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.tomCatalyst.EventCode;
import com.lorrerio.v2.services.tomCatalyst.SessionId;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystService;
import com.lorrerio.v2.services.tomCatalyst.TomCatalystSessionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import java.util.HashMap;

import javax.inject.Provider;

public final class AnalyticsInfrastructureModule_ProvideTomCatalystService$app_brReleaseFactory implements Factory<TomCatalystService> {
  private final AnalyticsInfrastructureModule module;

  private final Provider<CrashLogger> loggerProvider;

  private final Provider<TomCatalystSessionService> sessionServiceProvider;

  private final Provider<HttpClient> clientProvider;

  /**
   * The type is the concrete HashMap rather than Map, so the binding must supply exactly a HashMap
   * of EventCode to SessionId; a provider typed to another Map type does not match.
   */
  private final Provider<HashMap<EventCode, SessionId>> sessionMapProvider;

  public AnalyticsInfrastructureModule_ProvideTomCatalystService$app_brReleaseFactory(
      AnalyticsInfrastructureModule module, Provider<CrashLogger> loggerProvider,
      Provider<TomCatalystSessionService> sessionServiceProvider,
      Provider<HttpClient> clientProvider,
      Provider<HashMap<EventCode, SessionId>> sessionMapProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.clientProvider = clientProvider;
    this.sessionMapProvider = sessionMapProvider;
  }

  @Override
  public TomCatalystService get() {
    // Providers are queried in argument order, logger first and map last; if one throws, the later
    // ones and v are skipped.
    return provideChecked(module, loggerProvider.get(), sessionServiceProvider.get(), clientProvider.get(), sessionMapProvider.get());
  }

  public static AnalyticsInfrastructureModule_ProvideTomCatalystService$app_brReleaseFactory create(
      AnalyticsInfrastructureModule module, Provider<CrashLogger> loggerProvider,
      Provider<TomCatalystSessionService> sessionServiceProvider,
      Provider<HttpClient> clientProvider,
      Provider<HashMap<EventCode, SessionId>> sessionMapProvider) {
    return new AnalyticsInfrastructureModule_ProvideTomCatalystService$app_brReleaseFactory(module, loggerProvider, sessionServiceProvider, clientProvider, sessionMapProvider);
  }

  /**
   * Direct form for callers that already hold all four dependencies; it skips the Provider fields
   * and behaves like get from the call to v onward.
   */
  public static TomCatalystService provideChecked(AnalyticsInfrastructureModule module,
      CrashLogger logger, TomCatalystSessionService sessionService, HttpClient client,
      HashMap<EventCode, SessionId> sessionMap) {
    return Preconditions.checkNotNullFromProvides(module.v(logger, sessionService, client, sessionMap));
  }
}
