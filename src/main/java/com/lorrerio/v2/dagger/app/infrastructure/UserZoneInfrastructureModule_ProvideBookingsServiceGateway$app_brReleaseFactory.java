/*
 * Supplies a BookingsServiceGateway from
 * UserZoneInfrastructureModule.provideBookingsServiceGateway, which needs an ApolloClientProvider,
 * a CrashLogger and a ResourcesProvider. The factory stores one Provider for each and resolves all
 * three inside get(), in that argument order, before calling the static proxy. The proxy makes the
 * module call and applies Dagger's non-null check to the result.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.userzone.bookings.infrastructure.BookingsServiceGateway;
import com.lorrerio.v2.ResourcesProvider;
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserZoneInfrastructureModule_ProvideBookingsServiceGateway$app_brReleaseFactory implements Factory<BookingsServiceGateway> {
  private final UserZoneInfrastructureModule module;

  private final Provider<ApolloClientProvider> clientProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public UserZoneInfrastructureModule_ProvideBookingsServiceGateway$app_brReleaseFactory(
      UserZoneInfrastructureModule module, Provider<ApolloClientProvider> clientProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BookingsServiceGateway get() {
    // Java evaluates these three get() calls left to right, so if the CrashLogger provider throws,
    // the ApolloClientProvider has already been fetched, the ResourcesProvider has not, and the
    // module method is never reached.
    return proxyProvideBookingsServiceGateway(module, clientProvider.get(), crashLoggerProvider.get(), resourcesProvider.get());
  }

  public static UserZoneInfrastructureModule_ProvideBookingsServiceGateway$app_brReleaseFactory create(
      UserZoneInfrastructureModule module, Provider<ApolloClientProvider> clientProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new UserZoneInfrastructureModule_ProvideBookingsServiceGateway$app_brReleaseFactory(module, clientProvider, crashLoggerProvider, resourcesProvider);
  }

  /**
   * Values are forwarded positionally, so this parameter order follows the module method's
   * signature.
   */
  public static BookingsServiceGateway proxyProvideBookingsServiceGateway(
      UserZoneInfrastructureModule instance, ApolloClientProvider clientProvider,
      CrashLogger crashLogger, ResourcesProvider resourcesProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookingsServiceGateway(clientProvider, crashLogger, resourcesProvider));
  }
}
