/*
 * Supplies a BookingUrlRepository built from a BizonRemoteConfigService, an
 * OldBookingUrlLocalDataStore and a NewBookingUrlRemoteDataSource via
 * InfrastructureModule.provideBookingUrlResolver. get resolves the three Providers and passes them
 * to the static provideBookingUrlRepository, which calls the module; the factory itself keeps no
 * built repository. Both URL sources are handed over together, so any choice between them is made
 * inside the module, not here.
 */
package com.lorrerio.v2.dagger.deprecation;

import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.v2.hotels.v2.booking.infrastructure.BookingUrlRepository;
import com.lorrerio.v2.infrastructure.hotels.booking.NewBookingUrlRemoteDataSource;
import com.lorrerio.v2.infrastructure.hotels.booking.OldBookingUrlLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructureModule_ProvideBookingUrlResolverFactory implements Factory<BookingUrlRepository> {
  private final InfrastructureModule module;

  private final Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider;

  private final Provider<OldBookingUrlLocalDataStore> oldStoreProvider;

  private final Provider<NewBookingUrlRemoteDataSource> newSourceProvider;

  public InfrastructureModule_ProvideBookingUrlResolverFactory(InfrastructureModule module,
      Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider,
      Provider<OldBookingUrlLocalDataStore> oldStoreProvider,
      Provider<NewBookingUrlRemoteDataSource> newSourceProvider) {
    this.module = module;
    this.bizonRemoteConfigServiceProvider = bizonRemoteConfigServiceProvider;
    this.oldStoreProvider = oldStoreProvider;
    this.newSourceProvider = newSourceProvider;
  }

  @Override
  public BookingUrlRepository get() {
    // Resolved in the order remote config, old local store, new remote source, matching the module
    // method's parameters; swapping the two store Providers would not compile since their types
    // differ.
    return provideBookingUrlRepository(module, bizonRemoteConfigServiceProvider.get(), oldStoreProvider.get(), newSourceProvider.get());
  }

  public static InfrastructureModule_ProvideBookingUrlResolverFactory create(
      InfrastructureModule module,
      Provider<BizonRemoteConfigService> bizonRemoteConfigServiceProvider,
      Provider<OldBookingUrlLocalDataStore> oldStoreProvider,
      Provider<NewBookingUrlRemoteDataSource> newSourceProvider) {
    // Static equivalent of the constructor; it resolves nothing until get is called.
    return new InfrastructureModule_ProvideBookingUrlResolverFactory(module, bizonRemoteConfigServiceProvider, oldStoreProvider, newSourceProvider);
  }

  /**
   * Delegates to provideBookingUrlResolver on the module; it takes resolved values, so callers
   * already holding them can skip the Providers.
   */
  public static BookingUrlRepository provideBookingUrlRepository(InfrastructureModule instance,
      BizonRemoteConfigService bizonRemoteConfigService, OldBookingUrlLocalDataStore oldStore,
      NewBookingUrlRemoteDataSource newSource) {
    // The module result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideBookingUrlResolver(bizonRemoteConfigService, oldStore, newSource));
  }
}
