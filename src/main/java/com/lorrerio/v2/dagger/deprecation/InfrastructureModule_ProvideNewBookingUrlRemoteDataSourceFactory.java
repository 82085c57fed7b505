/*
 * Assembles a NewBookingUrlRemoteDataSource from seven collaborators: partner data, the
 * environment, an HttpClient, the application type, an HttpCookieManager, a WebViewCookieManager
 * and the authenticated user repository. get() resolves each provider in that order. It hands the
 * results to the static provideNewBookingUrlRemoteDataSource, which forwards them to
 * InfrastructureModule and refuses a null result. The constructor, create and get share only the
 * eight final references stored at construction. The constructor, create and both provide methods
 * all take the dependencies in the same order, so a new dependency has to be added at the same
 * position in each of them.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.infrastructure.environment.EnvironmentProvider;
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository;
import com.lorrerio.v2.infrastructure.ApplicationTypeProvider;
import com.lorrerio.v2.infrastructure.WebViewCookieManager;
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider;
import com.lorrerio.v2.infrastructure.clients.cookie.HttpCookieManager;
import com.lorrerio.v2.infrastructure.hotels.booking.NewBookingUrlRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class InfrastructureModule_ProvideNewBookingUrlRemoteDataSourceFactory implements Factory<NewBookingUrlRemoteDataSource> {
  private final InfrastructureModule module;

  private final Provider<PartnerDataProvider> partnerDataProvider;

  private final Provider<EnvironmentProvider> environmentProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<ApplicationTypeProvider> applicationTypeProvider;

  /**
   * Two separate cookie managers are injected, one typed HttpCookieManager and one
   * WebViewCookieManager. Both reach the module, so neither can be dropped without changing the
   * module method.
   */
  private final Provider<HttpCookieManager> httpCookieManagerProvider;

  private final Provider<WebViewCookieManager> webViewCookieManagerProvider;

  private final Provider<AuthenticatedUserRepository> authenticatedUserRepositoryProvider;

  public InfrastructureModule_ProvideNewBookingUrlRemoteDataSourceFactory(
      InfrastructureModule module, Provider<PartnerDataProvider> partnerDataProvider,
      Provider<EnvironmentProvider> environmentProvider, Provider<HttpClient> httpClientProvider,
      Provider<ApplicationTypeProvider> applicationTypeProvider,
      Provider<HttpCookieManager> httpCookieManagerProvider,
      Provider<WebViewCookieManager> webViewCookieManagerProvider,
      Provider<AuthenticatedUserRepository> authenticatedUserRepositoryProvider) {
    this.module = module;
    this.partnerDataProvider = partnerDataProvider;
    this.environmentProvider = environmentProvider;
    this.httpClientProvider = httpClientProvider;
    this.applicationTypeProvider = applicationTypeProvider;
    this.httpCookieManagerProvider = httpCookieManagerProvider;
    this.webViewCookieManagerProvider = webViewCookieManagerProvider;
    this.authenticatedUserRepositoryProvider = authenticatedUserRepositoryProvider;
  }

  @Override
  public NewBookingUrlRemoteDataSource get() {
    // All seven providers are called on every get(), left to right as written, before the module
    // method runs. The factory keeps nothing, so repeated calls repeat every lookup.
    return provideNewBookingUrlRemoteDataSource(module, partnerDataProvider.get(), environmentProvider.get(), httpClientProvider.get(), applicationTypeProvider.get(), httpCookieManagerProvider.get(), webViewCookieManagerProvider.get(), authenticatedUserRepositoryProvider.get());
  }

  public static InfrastructureModule_ProvideNewBookingUrlRemoteDataSourceFactory create(
      InfrastructureModule module, Provider<PartnerDataProvider> partnerDataProvider,
      Provider<EnvironmentProvider> environmentProvider, Provider<HttpClient> httpClientProvider,
      Provider<ApplicationTypeProvider> applicationTypeProvider,
      Provider<HttpCookieManager> httpCookieManagerProvider,
      Provider<WebViewCookieManager> webViewCookieManagerProvider,
      Provider<AuthenticatedUserRepository> authenticatedUserRepositoryProvider) {
    // Uses the same argument order as the constructor. Every provider here has a distinct type, so
    // passing two of them in swapped positions fails to compile rather than silently miswiring.
    return new InfrastructureModule_ProvideNewBookingUrlRemoteDataSourceFactory(module, partnerDataProvider, environmentProvider, httpClientProvider, applicationTypeProvider, httpCookieManagerProvider, webViewCookieManagerProvider, authenticatedUserRepositoryProvider);
  }

  public static NewBookingUrlRemoteDataSource provideNewBookingUrlRemoteDataSource(
      InfrastructureModule instance, PartnerDataProvider partnerDataProvider,
      EnvironmentProvider environmentProvider, HttpClient httpClient,
      ApplicationTypeProvider applicationTypeProvider, HttpCookieManager httpCookieManager,
      WebViewCookieManager webViewCookieManager,
      AuthenticatedUserRepository authenticatedUserRepository) {
    // A null data source from the module fails fast here through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideNewBookingUrlRemoteDataSource(partnerDataProvider, environmentProvider, httpClient, applicationTypeProvider, httpCookieManager, webViewCookieManager, authenticatedUserRepository));
  }
}
