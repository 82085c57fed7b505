/*
 * Builds an AuditLog from the shared module, feeding it a CrashLogger obtained from the injected
 * provider. get() resolves the logger, then the static proxy calls the module and null-checks its
 * result.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.service.audit.AuditLog;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedModule_ProvideAuditLog$app_brReleaseFactory implements Factory<AuditLog> {
  private final SharedModule module;

  private final Provider<CrashLogger> crashLoggerProvider;

  public SharedModule_ProvideAuditLog$app_brReleaseFactory(SharedModule module,
      Provider<CrashLogger> crashLoggerProvider) {
    this.module = module;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public AuditLog get() {
    // crashLoggerProvider.get() runs again on each call, so the audit log and the crash logger are
    // shared only as far as their bindings make them.
    return proxyProvideAuditLog(module, crashLoggerProvider.get());
  }

  public static SharedModule_ProvideAuditLog$app_brReleaseFactory create(SharedModule module,
      Provider<CrashLogger> crashLoggerProvider) {
    return new SharedModule_ProvideAuditLog$app_brReleaseFactory(module, crashLoggerProvider);
  }

  public static AuditLog proxyProvideAuditLog(SharedModule instance, CrashLogger crashLogger) {
    // A NullPointerException here means provideAuditLog returned null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuditLog$app_brRelease(crashLogger));
  }
}
