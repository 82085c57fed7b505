/*
 * Builds the hotels infrastructure objects and the HotelsInfrastructureClient that aggregates
 * them. Three stores persist through one SharedPreferences.SettingsFactory, each opening its own
 * file named by a companion constant. The filter expand state and member-pricing ignore status are
 * kept in memory instead. Both ApolloOfferProvider and the client take a
 * HotelsFilterExpandStateRepository, so they see one state only if the caller passes the same
 * instance to both.
 */
package com.lorrerio.v2.dagger.app.infrastructure

import android.content.Context
import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.infrastructure.EntityRepository
import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.userzone.access.LoggedUserDataProvider
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.hotels.v2.booking.infrastructure.BookingUrlRepository
import com.lorrerio.v2.hotels.v2.booking.infrastructure.HotelOrderRepository
import com.lorrerio.v2.hotels.v2.booking.infrastructure.SettingsHotelOrderRepository
import com.lorrerio.v2.hotels.v2.hoteldetails.infrastructure.HotelDetailsProvider
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.hotels.v2.hotelform.domain.inrastructure.LastKnownHotelFormRepository
import com.lorrerio.v2.hotels.v2.hotelform.domain.inrastructure.SettingsHotelFormRepository
import com.lorrerio.v2.hotels.v2.hotelform.domain.inrastructure.SettingsLastKnownHotelFormRepository
import com.lorrerio.v2.hotels.v2.hotelvariants.infrastructure.HotelVariantsProvider
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient
import com.lorrerio.v2.hotels.v2.memberpricing.domain.infrastructure.InMemoryMemberPricingIgnoreStatusRepository
import com.lorrerio.v2.hotels.v2.memberpricing.domain.infrastructure.MemberPricingIgnoreStatusRepository
import com.lorrerio.v2.hotels.v2.offer.infrastructure.ApolloOfferProvider
import com.lorrerio.v2.hotels.v2.offer.infrastructure.HotelsFilterExpandStateRepository
import com.lorrerio.v2.hotels.v2.offer.infrastructure.InMemoryHotelsFilterExpandStateRepository
import com.lorrerio.v2.hotels.v2.offer.infrastructure.OfferProvider
import com.lorrerio.v2.hotels.v2.tripadvisorratings.infrastructure.TripAdvisorRatingsProvider
import com.lorrerio.v2.infrastructure.sharedprefs.SharedPreferences
import com.lorrerio.v2.localisation.priceformats.formatter.infrastructure.CurrentMarketCurrencyCodeProvider
import com.lorrerio.v2.localisation.priceformats.formatter.services.PriceFormattingService
import com.lorrerio.v2.services.clock.ClockProvider
import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * Has no constructor arguments, unlike the sibling modules; an EnvironmentProvider reaches it only
 * as a parameter of provideOfferProvider.
 */
class HotelsInfrastructureV2Module {

    /** One factory for the hotels' local stores; each store keeps its own preferences file. */
    fun provideHotelFormSettingsFactory(context: Context): SharedPreferences.SettingsFactory =
        SharedPreferences.SettingsFactory(context)

    /**
     * Forms are kept in an EntityRepository keyed by String, backed by the settings opened under
     * HOTEL_FORMS_FILE; the ClockProvider is handed to the repository as well.
     */
    fun provideHotelFormRepository(
        clockProvider: ClockProvider,
        settingsFactory: SharedPreferences.SettingsFactory,
    ): EntityRepository<String, HotelForm> =
        SettingsHotelFormRepository(clockProvider, settingsFactory.create(HOTEL_FORMS_FILE))

    /**
     * Uses its own file, LAST_KNOWN_HOTEL_FORM_FILE, so the last known form is kept apart from the
     * form store above.
     */
    fun provideLastKnownHotelFormRepository(settingsFactory: SharedPreferences.SettingsFactory): LastKnownHotelFormRepository =
        SettingsLastKnownHotelFormRepository(settingsFactory.create(LAST_KNOWN_HOTEL_FORM_FILE))

    /**
     * Orders go to the settings opened under HOTEL_ORDERS_FILE, the third distinct file from the
     * same factory.
     */
    fun provideHotelOrderRepository(settingsFactory: SharedPreferences.SettingsFactory): HotelOrderRepository =
        SettingsHotelOrderRepository(settingsFactory.create(HOTEL_ORDERS_FILE))

    /**
     * Nothing is written to preferences, so this state lasts only as long as the returned
     * instance.
     */
    fun provideFilterExpandStateRepository(): HotelsFilterExpandStateRepository =
        InMemoryHotelsFilterExpandStateRepository()

    /**
     * Also in memory only; each call returns a new, separate repository instance.
     */
    fun provideIgnoreStatusRepository(): MemberPricingIgnoreStatusRepository =
        InMemoryMemberPricingIgnoreStatusRepository()

    /**
     * Binds OfferProvider to the Apollo-backed implementation, forwarding all seven arguments in
     * the same order they are declared.
     */
    fun provideOfferProvider(
        apolloClientProvider: ApolloClientProvider,
        crashLogger: CrashLogger,
        loggedUserDataProvider: LoggedUserDataProvider,
        priceFormattingService: PriceFormattingService,
        environmentProvider: EnvironmentProvider,
        filterExpandStateRepository: HotelsFilterExpandStateRepository,
        currentMarketCurrencyCodeProvider: CurrentMarketCurrencyCodeProvider,
    ): OfferProvider = ApolloOfferProvider(
        apolloClientProvider,
        crashLogger,
        loggedUserDataProvider,
        priceFormattingService,
        environmentProvider,
        filterExpandStateRepository,
        currentMarketCurrencyCodeProvider,
    )

    /**
     * Forwards all fourteen arguments unchanged and in declaration order; adding a dependency to
     * HotelsInfrastructureClient means inserting it at the matching position in both lists.
     */
    fun provideHotelsInfrastructureClient(
        observableEventsStream: ObservableEventsStream,
        crashLogger: CrashLogger,
        clockProvider: ClockProvider,
        offerProvider: OfferProvider,
        hotelDetailsProvider: HotelDetailsProvider,
        hotelVariantsProvider: HotelVariantsProvider,
        tripAdvisorRatingsProvider: TripAdvisorRatingsProvider,
        hotelFormRepository: EntityRepository<String, HotelForm>,
        lastKnownHotelFormRepository: LastKnownHotelFormRepository,
        loggedUserDataProvider: LoggedUserDataProvider,
        memberPricingIgnoreStatusRepository: MemberPricingIgnoreStatusRepository,
        filterExpandStateRepository: HotelsFilterExpandStateRepository,
        hotelOrderRepository: HotelOrderRepository,
        bookingUrlRepository: BookingUrlRepository,
    ): HotelsInfrastructureClient = HotelsInfrastructureClient(
        observableEventsStream,
        crashLogger,
        clockProvider,
        offerProvider,
        hotelDetailsProvider,
        hotelVariantsProvider,
        tripAdvisorRatingsProvider,
        hotelFormRepository,
        lastKnownHotelFormRepository,
        loggedUserDataProvider,
        memberPricingIgnoreStatusRepository,
        filterExpandStateRepository,
        hotelOrderRepository,
        bookingUrlRepository,
    )

    /**
     * File names given to SettingsFactory.create. Renaming one makes its repository open a
     * different file. Keeping the three distinct keeps the three stores apart.
     */
    private companion object {
        const val HOTEL_FORMS_FILE = "hotel_forms"
        const val LAST_KNOWN_HOTEL_FORM_FILE = "hotel_last_known_form"
        const val HOTEL_ORDERS_FILE = "hotel_orders"
    }
}
