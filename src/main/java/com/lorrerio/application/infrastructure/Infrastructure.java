package com.lorrerio.application.infrastructure;

/**
 * The infrastructure the application's domain services run on: the shared repositories and
 * services, the user zone's clients and the audit and crash logs.
 */
public interface Infrastructure extends SharedInfrastructure, UserZoneInfrastructure, AuditInfrastructure {
}
