/*
 * Provides access to the audit log and crash logger services.
 */
package com.lorrerio.application.infrastructure;

import com.lorrerio.service.audit.AuditLog;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

public interface AuditInfrastructure {
    AuditLog getAuditLog();

    CrashLogger getCrashLogger();
}
