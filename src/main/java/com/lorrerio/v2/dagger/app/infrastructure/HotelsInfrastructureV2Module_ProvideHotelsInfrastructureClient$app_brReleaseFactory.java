/*
 * Assembles a HotelsInfrastructureClient from fourteen collaborators by calling
 * HotelsInfrastructureV2Module.provideHotelsInfrastructureClient. Each collaborator is held as a
 * Provider and resolved only inside get(), which forwards all of them with the module to the
 * static proxy; the proxy makes the module call and the non-null check. Several inputs share types
 * that other factories in this package produce, such as OfferProvider, the HotelForm
 * EntityRepository, LastKnownHotelFormRepository, HotelsFilterExpandStateRepository and
 * HotelOrderRepository. The constructor, create and the proxy all take their parameters in one
 * fixed order, the order the module method expects.
 */
package com.lorrerio.v2.dagger.app.infrastructure;

import com.lorrerio.application.infrastructure.ObservableEventsStream;
import com.lorrerio.infrastructure.EntityRepository;
import com.lorrerio.userzone.access.LoggedUserDataProvider;
import com.lorrerio.v2.hotels.v2.booking.infrastructure.BookingUrlRepository;
import com.lorrerio.v2.hotels.v2.booking.infrastructure.HotelOrderRepository;
import com.lorrerio.v2.hotels.v2.hoteldetails.infrastructure.HotelDetailsProvider;
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm;
import com.lorrerio.v2.hotels.v2.hotelform.domain.inrastructure.LastKnownHotelFormRepository;
import com.lorrerio.v2.hotels.v2.hotelvariants.infrastructure.HotelVariantsProvider;
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient;
import com.lorrerio.v2.hotels.v2.memberpricing.domain.infrastructure.MemberPricingIgnoreStatusRepository;
import com.lorrerio.v2.hotels.v2.offer.infrastructure.HotelsFilterExpandStateRepository;
import com.lorrerio.v2.hotels.v2.offer.infrastructure.OfferProvider;
import com.lorrerio.v2.hotels.v2.tripadvisorratings.infrastructure.TripAdvisorRatingsProvider;
import com.lorrerio.v2.services.clock.ClockProvider;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * All fields are final and set once in the constructor, so one factory can be asked for clients
 * repeatedly without any internal state changing between calls.
 */
public final class HotelsInfrastructureV2Module_ProvideHotelsInfrastructureClient$app_brReleaseFactory implements Factory<HotelsInfrastructureClient> {
  private final HotelsInfrastructureV2Module module;

  /**
   * The fourteen Provider fields mirror the module method's parameters one to one. Adding or
   * removing a dependency means changing the fields, the constructor, create, get and the proxy
   * together.
   */
  private final Provider<ObservableEventsStream> observableEventsStreamProvider;

  private final Provider<CrashLogger> crashLoggerProvider;

  private final Provider<ClockProvider> clockProvider;

  private final Provider<OfferProvider> offerProvider;

  private final Provider<HotelDetailsProvider> hotelDetailsProvider;

  private final Provider<HotelVariantsProvider> hotelVariantsProvider;

  private final Provider<TripAdvisorRatingsProvider> tripAdvisorRatingsProvider;

  /**
   * Shares the EntityRepository<String, HotelForm> type produced by the hotel-form repository
   * factory in this package.
   */
  private final Provider<EntityRepository<String, HotelForm>> hotelFormRepositoryProvider;

  private final Provider<LastKnownHotelFormRepository> lastKnownHotelFormRepositoryProvider;

  /**
   * The offer provider factory takes the same type; this client gets its own resolution of it on
   * each get().
   */
  private final Provider<LoggedUserDataProvider> loggedUserDataProvider;

  private final Provider<MemberPricingIgnoreStatusRepository> memberPricingIgnoreStatusRepositoryProvider;

  /**
   * The offer provider factory also takes this HotelsFilterExpandStateRepository type. Whether
   * both consumers get it from one source depends on the Providers passed in.
   */
  private final Provider<HotelsFilterExpandStateRepository> filterExpandStateRepositoryProvider;

  private final Provider<HotelOrderRepository> hotelOrderRepositoryProvider;

  private final Provider<BookingUrlRepository> bookingUrlRepositoryProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never constructs the
   * offer provider, the repositories or other collaborators. None of them is checked for null
   * here.
   */
  public HotelsInfrastructureV2Module_ProvideHotelsInfrastructureClient$app_brReleaseFactory(
      HotelsInfrastructureV2Module module,
      Provider<ObservableEventsStream> observableEventsStreamProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<ClockProvider> clockProvider,
      Provider<OfferProvider> offerProvider,
      Provider<HotelDetailsProvider> hotelDetailsProvider,
      Provider<HotelVariantsProvider> hotelVariantsProvider,
      Provider<TripAdvisorRatingsProvider> tripAdvisorRatingsProvider,
      Provider<EntityRepository<String, HotelForm>> hotelFormRepositoryProvider,
      Provider<LastKnownHotelFormRepository> lastKnownHotelFormRepositoryProvider,
      Provider<LoggedUserDataProvider> loggedUserDataProvider,
      Provider<MemberPricingIgnoreStatusRepository> memberPricingIgnoreStatusRepositoryProvider,
      Provider<HotelsFilterExpandStateRepository> filterExpandStateRepositoryProvider,
      Provider<HotelOrderRepository> hotelOrderRepositoryProvider,
      Provider<BookingUrlRepository> bookingUrlRepositoryProvider) {
    // Assignment only; a null Provider surfaces as a NullPointerException later, when get()
    // dereferences it.
    this.module = module;
    this.observableEventsStreamProvider = observableEventsStreamProvider;
    this.crashLoggerProvider = crashLoggerProvider;
    this.clockProvider = clockProvider;
    this.offerProvider = offerProvider;
    this.hotelDetailsProvider = hotelDetailsProvider;
    this.hotelVariantsProvider = hotelVariantsProvider;
    this.tripAdvisorRatingsProvider = tripAdvisorRatingsProvider;
    this.hotelFormRepositoryProvider = hotelFormRepositoryProvider;
    this.lastKnownHotelFormRepositoryProvider = lastKnownHotelFormRepositoryProvider;
    this.loggedUserDataProvider = loggedUserDataProvider;
    this.memberPricingIgnoreStatusRepositoryProvider = memberPricingIgnoreStatusRepositoryProvider;
    this.filterExpandStateRepositoryProvider = filterExpandStateRepositoryProvider;
    this.hotelOrderRepositoryProvider = hotelOrderRepositoryProvider;
    // This is the last assignment; once the constructor returns, the factory is fully initialised
    // and ready for get().
    this.bookingUrlRepositoryProvider = bookingUrlRepositoryProvider;
  }

  @Override
  public HotelsInfrastructureClient get() {
    // Java evaluates these arguments left to right, so dependencies are resolved in the listed
    // order, from the events stream to the booking URL repository. If one Provider throws, later
    // ones are never asked and the module method is not called. For example, a failure in
    // hotelDetailsProvider leaves hotelVariantsProvider and everything after it untouched.
    return proxyProvideHotelsInfrastructureClient(module, observableEventsStreamProvider.get(), crashLoggerProvider.get(), clockProvider.get(), offerProvider.get(), hotelDetailsProvider.get(), hotelVariantsProvider.get(), tripAdvisorRatingsProvider.get(), hotelFormRepositoryProvider.get(), lastKnownHotelFormRepositoryProvider.get(), loggedUserDataProvider.get(), memberPricingIgnoreStatusRepositoryProvider.get(), filterExpandStateRepositoryProvider.get(), hotelOrderRepositoryProvider.get(), bookingUrlRepositoryProvider.get());
  }

  public static HotelsInfrastructureV2Module_ProvideHotelsInfrastructureClient$app_brReleaseFactory create(
      HotelsInfrastructureV2Module module,
      Provider<ObservableEventsStream> observableEventsStreamProvider,
      Provider<CrashLogger> crashLoggerProvider, Provider<ClockProvider> clockProvider,
      Provider<OfferProvider> offerProvider,
      Provider<HotelDetailsProvider> hotelDetailsProvider,
      Provider<HotelVariantsProvider> hotelVariantsProvider,
      Provider<TripAdvisorRatingsProvider> tripAdvisorRatingsProvider,
      Provider<EntityRepository<String, HotelForm>> hotelFormRepositoryProvider,
      Provider<LastKnownHotelFormRepository> lastKnownHotelFormRepositoryProvider,
      Provider<LoggedUserDataProvider> loggedUserDataProvider,
      Provider<MemberPricingIgnoreStatusRepository> memberPricingIgnoreStatusRepositoryProvider,
      Provider<HotelsFilterExpandStateRepository> filterExpandStateRepositoryProvider,
      Provider<HotelOrderRepository> hotelOrderRepositoryProvider,
      Provider<BookingUrlRepository> bookingUrlRepositoryProvider) {
    // Static entry point equivalent to the constructor; it does no validation or resolution.
    return new HotelsInfrastructureV2Module_ProvideHotelsInfrastructureClient$app_brReleaseFactory(module, observableEventsStreamProvider, crashLoggerProvider, clockProvider, offerProvider, hotelDetailsProvider, hotelVariantsProvider, tripAdvisorRatingsProvider, hotelFormRepositoryProvider, lastKnownHotelFormRepositoryProvider, loggedUserDataProvider, memberPricingIgnoreStatusRepositoryProvider, filterExpandStateRepositoryProvider, hotelOrderRepositoryProvider, bookingUrlRepositoryProvider);
  }

  /**
   * Code that already holds resolved dependencies can call this directly and skip the Providers.
   * It returns a new client only if the module method builds one, and throws NullPointerException
   * when that method returns null.
   */
  public static HotelsInfrastructureClient proxyProvideHotelsInfrastructureClient(
      HotelsInfrastructureV2Module instance,
      ObservableEventsStream observableEventsStream, CrashLogger crashLogger,
      ClockProvider clockProvider, OfferProvider offerProvider,
      HotelDetailsProvider hotelDetailsProvider, HotelVariantsProvider hotelVariantsProvider,
      TripAdvisorRatingsProvider tripAdvisorRatingsProvider,
      EntityRepository<String, HotelForm> hotelFormRepository,
      LastKnownHotelFormRepository lastKnownHotelFormRepository,
      LoggedUserDataProvider loggedUserDataProvider,
      MemberPricingIgnoreStatusRepository memberPricingIgnoreStatusRepository,
      HotelsFilterExpandStateRepository filterExpandStateRepository,
      HotelOrderRepository hotelOrderRepository, BookingUrlRepository bookingUrlRepository) {
    // The dependencies are passed by position to the module method in its declared order, and the
    // client it returns goes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelsInfrastructureClient(observableEventsStream, crashLogger, clockProvider, offerProvider, hotelDetailsProvider, hotelVariantsProvider, tripAdvisorRatingsProvider, hotelFormRepository, lastKnownHotelFormRepository, loggedUserDataProvider, memberPricingIgnoreStatusRepository, filterExpandStateRepository, hotelOrderRepository, bookingUrlRepository));
  }
}
