/*
 * Supplies the HotelsAnalyticLog binding by resolving a HotelsTomCatalystLogV2, a CrashLogger and
 * an AuditLog and passing them to AnalyticModule.createHotelAnalyticLogV2. get resolves the three
 * Providers and forwards them to the static provideInstance, which null-checks the module's
 * result.
 */
package com.lorrerio.v2.dagger.modules;

import com.lorrerio.service.audit.AuditLog;
import com.lorrerio.v2.services.analytic.hotels.HotelsAnalyticLog;
import com.lorrerio.v2.services.analytic.hotels.v2.HotelsTomCatalystLogV2;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticModule_ProvideHotelAnalyticLogV2Factory implements Factory<HotelsAnalyticLog> {
  private final AnalyticModule module;

  private final Provider<HotelsTomCatalystLogV2> hotelsTomCatalystLogProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<AuditLog> auditLogProvider;

  public AnalyticModule_ProvideHotelAnalyticLogV2Factory(AnalyticModule module,
      Provider<HotelsTomCatalystLogV2> hotelsTomCatalystLogProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<AuditLog> auditLogProvider) {
    this.module = module;
    this.hotelsTomCatalystLogProvider = hotelsTomCatalystLogProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.auditLogProvider = auditLogProvider;
  }

  @Override
  public HotelsAnalyticLog get() {
    // Resolved in the order catalyst log, crash logger, audit log, which is the order
    // createHotelAnalyticLogV2 declares; the module then gives the audit log to its constructor
    // before the crash logger.
    return provideInstance(module, hotelsTomCatalystLogProvider.get(), crashLoggerProvider.get(), auditLogProvider.get());
  }

  public static AnalyticModule_ProvideHotelAnalyticLogV2Factory create(AnalyticModule module,
      Provider<HotelsTomCatalystLogV2> hotelsTomCatalystLogProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<AuditLog> auditLogProvider) {
    return new AnalyticModule_ProvideHotelAnalyticLogV2Factory(module, hotelsTomCatalystLogProvider, crashLoggerProvider, auditLogProvider);
  }

  public static HotelsAnalyticLog provideInstance(AnalyticModule module,
      HotelsTomCatalystLogV2 hotelsTomCatalystLogProvider, CrashLogger crashLoggerProvider,
      AuditLog auditLogProvider) {
    // A null from createHotelAnalyticLogV2 raises a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.createHotelAnalyticLogV2(hotelsTomCatalystLogProvider, crashLoggerProvider, auditLogProvider));
  }
}
