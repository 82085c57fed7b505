/*
 * Supplies a DomainEventsLogger by resolving an AuditLog and EskyApplicationServices from their
 * Providers and passing both to LoggersModule.provideDomainEventsLogger. The factory stores no
 * result, so each get call produces whatever the module returns for that call.
 */
package com.lorrerio.v2.dagger.app.services;

import com.lorrerio.application.EskyApplicationServices;
import com.lorrerio.service.audit.AuditLog;
import com.lorrerio.v2.services.crashlogger.DomainEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggersModule_ProvideDomainEventsLogger$app_brReleaseFactory implements Factory<DomainEventsLogger> {
  private final LoggersModule module;

  private final Provider<AuditLog> auditLogProvider;

  private final Provider<EskyApplicationServices> servicesProvider;

  public LoggersModule_ProvideDomainEventsLogger$app_brReleaseFactory(LoggersModule module,
      Provider<AuditLog> auditLogProvider, Provider<EskyApplicationServices> servicesProvider) {
    this.module = module;
    this.auditLogProvider = auditLogProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public DomainEventsLogger get() {
    // Both dependencies are fetched anew on every call and passed in the order auditLog, services,
    // matching the static method's parameters.
    return provideDomainEventsLogger(module, auditLogProvider.get(), servicesProvider.get());
  }

  public static LoggersModule_ProvideDomainEventsLogger$app_brReleaseFactory create(
      LoggersModule module, Provider<AuditLog> auditLogProvider,
      Provider<EskyApplicationServices> servicesProvider) {
    // Static equivalent of the constructor; it only wires the module and Providers and resolves
    // nothing until get runs.
    return new LoggersModule_ProvideDomainEventsLogger$app_brReleaseFactory(module, auditLogProvider, servicesProvider);
  }

  /**
   * The module result goes through Preconditions.checkNotNullFromProvides before return, so a null is not passed back
   * silently.
   */
  public static DomainEventsLogger provideDomainEventsLogger(LoggersModule instance,
      AuditLog auditLog, EskyApplicationServices services) {
    return Preconditions.checkNotNullFromProvides(instance.provideDomainEventsLogger(auditLog, services));
  }
}
