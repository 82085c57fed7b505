/*
 * Assembles the UserZoneApplicationClient from the widest set of inputs in these files: an
 * ObservableEventsStream plus ten user-zone collaborators. Those collaborators cover access,
 * account details, authenticated-user storage, bookings, crash logging, Google sign-in, cookies,
 * the biometric client, the biometric encryption service and encrypted email credentials. Several
 * input types, such as AccessServiceClient, BookingsServiceGateway and UserZoneCookieManager, are
 * the same types the sibling factories in this package produce. The constructor only records one
 * Provider per input. get() resolves all eleven and forwards them positionally to the static
 * proxy, which calls the module and applies Dagger's non-null check.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.application.infrastructure.ObservableEventsStream;
import com.lorrerio.userzone.access.infrastructure.AccessServiceClient;
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository;
import com.lorrerio.userzone.access.infrastructure.BiometricClient;
import com.lorrerio.userzone.access.infrastructure.EncryptedEmailCredentialsRepository;
import com.lorrerio.userzone.access.infrastructure.GoogleSignInClient;
import com.lorrerio.userzone.access.service.BiometricEncryptionService;
import com.lorrerio.userzone.access.service.UserZoneCookieManager;
import com.lorrerio.userzone.account.infrastructure.AccountDetailsProviderClient;
import com.lorrerio.userzone.application.UserZoneApplicationClient;
import com.lorrerio.userzone.bookings.infrastructure.BookingsServiceGateway;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserZoneInfrastructureModule_ProvideUserZoneApplicationClient$app_brReleaseFactory implements Factory<UserZoneApplicationClient> {
  /**
   * Module whose provideUserZoneApplicationClient does the actual construction; the eleven
   * providers below only feed it.
   */
  private final UserZoneInfrastructureModule module;

  /**
   * Each Provider field here is read exactly once per get() call and never during construction, so
   * building this factory does not force any dependency to be created.
   */
  private final Provider<ObservableEventsStream> observableEventsStreamProvider;

  private final Provider<AccessServiceClient> accessServiceClientProvider;

  private final Provider<AccountDetailsProviderClient> accountDetailsProviderClientProvider;

  private final Provider<AuthenticatedUserRepository> authenticatedUserRepositoryProvider;

  private final Provider<BookingsServiceGateway> bookingsServiceGatewayProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  /**
   * Typed as the UserZoneCookieManager from the access service package, the same type the
   * cookie-manager factory in this package returns.
   */
  private final Provider<UserZoneCookieManager> cookieManagerProvider;

  private final Provider<BiometricClient> biometricClientProvider;

  private final Provider<BiometricEncryptionService> biometricEncryptionServiceProvider;

  private final Provider<EncryptedEmailCredentialsRepository> encryptedEmailCredentialsRepositoryProvider;

  /**
   * Twelve parameters: the module and eleven providers. None is null-checked; a null provider is
   * stored as is and throws a NullPointerException only when get() reaches it.
   */
  public UserZoneInfrastructureModule_ProvideUserZoneApplicationClient$app_brReleaseFactory(
      UserZoneInfrastructureModule module,
      Provider<ObservableEventsStream> observableEventsStreamProvider,
      Provider<AccessServiceClient> accessServiceClientProvider,
      Provider<AccountDetailsProviderClient> accountDetailsProviderClientProvider,
      Provider<AuthenticatedUserRepository> authenticatedUserRepositoryProvider,
      Provider<BookingsServiceGateway> bookingsServiceGatewayProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<UserZoneCookieManager> cookieManagerProvider,
      Provider<BiometricClient> biometricClientProvider,
      Provider<BiometricEncryptionService> biometricEncryptionServiceProvider,
      Provider<EncryptedEmailCredentialsRepository> encryptedEmailCredentialsRepositoryProvider) {
    this.module = module;
    this.observableEventsStreamProvider = observableEventsStreamProvider;
    this.accessServiceClientProvider = accessServiceClientProvider;
    this.accountDetailsProviderClientProvider = accountDetailsProviderClientProvider;
    this.authenticatedUserRepositoryProvider = authenticatedUserRepositoryProvider;
    this.bookingsServiceGatewayProvider = bookingsServiceGatewayProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.biometricClientProvider = biometricClientProvider;
    this.biometricEncryptionServiceProvider = biometricEncryptionServiceProvider;
    this.encryptedEmailCredentialsRepositoryProvider = encryptedEmailCredentialsRepositoryProvider;
  }

  @Override
  public UserZoneApplicationClient get() {
    // The eleven get() calls run left to right, ObservableEventsStream first and
    // EncryptedEmailCredentialsRepository last. If, say, the fifth (BookingsServiceGateway)
    // throws, the first four values have been obtained and dropped, the remaining six providers
    // are never asked, and the module method is not called.
    return proxyProvideUserZoneApplicationClient(module, observableEventsStreamProvider.get(), accessServiceClientProvider.get(), accountDetailsProviderClientProvider.get(), authenticatedUserRepositoryProvider.get(), bookingsServiceGatewayProvider.get(), crashLoggerProvider.get(), googleSignInClientProvider.get(), cookieManagerProvider.get(), biometricClientProvider.get(), biometricEncryptionServiceProvider.get(), encryptedEmailCredentialsRepositoryProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same twelve arguments and no added behavior.
   */
  public static UserZoneInfrastructureModule_ProvideUserZoneApplicationClient$app_brReleaseFactory create(
      UserZoneInfrastructureModule module,
      Provider<ObservableEventsStream> observableEventsStreamProvider,
      Provider<AccessServiceClient> accessServiceClientProvider,
      Provider<AccountDetailsProviderClient> accountDetailsProviderClientProvider,
      Provider<AuthenticatedUserRepository> authenticatedUserRepositoryProvider,
      Provider<BookingsServiceGateway> bookingsServiceGatewayProvider,
      Provider<CrashLogger> crashLoggerProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<UserZoneCookieManager> cookieManagerProvider,
      Provider<BiometricClient> biometricClientProvider,
      Provider<BiometricEncryptionService> biometricEncryptionServiceProvider,
      Provider<EncryptedEmailCredentialsRepository> encryptedEmailCredentialsRepositoryProvider) {
    return new UserZoneInfrastructureModule_ProvideUserZoneApplicationClient$app_brReleaseFactory(module, observableEventsStreamProvider, accessServiceClientProvider, accountDetailsProviderClientProvider, authenticatedUserRepositoryProvider, bookingsServiceGatewayProvider, crashLoggerProvider, googleSignInClientProvider, cookieManagerProvider, biometricClientProvider, biometricEncryptionServiceProvider, encryptedEmailCredentialsRepositoryProvider);
  }

  /**
   * Takes already-resolved values instead of providers, so a caller holding all eleven objects can
   * build the client directly. The module's result is returned only if it is non-null; otherwise
   * Dagger's Preconditions throws.
   */
  public static UserZoneApplicationClient proxyProvideUserZoneApplicationClient(
      UserZoneInfrastructureModule instance, ObservableEventsStream observableEventsStream,
      AccessServiceClient accessServiceClient,
      AccountDetailsProviderClient accountDetailsProviderClient,
      AuthenticatedUserRepository authenticatedUserRepository,
      BookingsServiceGateway bookingsServiceGateway, CrashLogger crashLogger,
      GoogleSignInClient googleSignInClient, UserZoneCookieManager cookieManager,
      BiometricClient biometricClient,
      BiometricEncryptionService biometricEncryptionService,
      EncryptedEmailCredentialsRepository encryptedEmailCredentialsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserZoneApplicationClient(observableEventsStream, accessServiceClient, accountDetailsProviderClient, authenticatedUserRepository, bookingsServiceGateway, crashLogger, googleSignInClient, cookieManager, biometricClient, biometricEncryptionService, encryptedEmailCredentialsRepository));
  }
}
