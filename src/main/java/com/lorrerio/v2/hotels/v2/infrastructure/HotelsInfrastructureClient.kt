package com.lorrerio.v2.hotels.v2.infrastructure

import com.lorrerio.application.infrastructure.ObservableEventsStream
import com.lorrerio.infrastructure.EntityRepository
import com.lorrerio.userzone.access.LoggedUserDataProvider
import com.lorrerio.v2.hotels.v2.booking.infrastructure.BookingUrlRepository
import com.lorrerio.v2.hotels.v2.booking.infrastructure.HotelOrderRepository
import com.lorrerio.v2.hotels.v2.hoteldetails.infrastructure.HotelDetailsProvider
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.hotels.v2.hotelform.domain.inrastructure.LastKnownHotelFormRepository
import com.lorrerio.v2.hotels.v2.hotelvariants.infrastructure.HotelVariantsProvider
import com.lorrerio.v2.hotels.v2.memberpricing.domain.infrastructure.MemberPricingIgnoreStatusRepository
import com.lorrerio.v2.hotels.v2.offer.infrastructure.HotelsFilterExpandStateRepository
import com.lorrerio.v2.hotels.v2.offer.infrastructure.OfferProvider
import com.lorrerio.v2.hotels.v2.tripadvisorratings.infrastructure.TripAdvisorRatingsProvider
import com.lorrerio.v2.services.clock.ClockProvider
import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * Everything the hotels application services are built on, handed over in one piece: the event
 * stream, the backend providers and the local repositories.
 */
class HotelsInfrastructureClient(
    val observableEventsStream: ObservableEventsStream,
    val crashLogger: CrashLogger,
    val clockProvider: ClockProvider,
    val offerProvider: OfferProvider,
    val hotelDetailsProvider: HotelDetailsProvider,
    val hotelVariantsProvider: HotelVariantsProvider,
    val tripAdvisorRatingsProvider: TripAdvisorRatingsProvider,
    val hotelFormRepository: EntityRepository<String, HotelForm>,
    val lastKnownHotelFormRepository: LastKnownHotelFormRepository,
    val loggedUserDataProvider: LoggedUserDataProvider,
    val memberPricingIgnoreStatusRepository: MemberPricingIgnoreStatusRepository,
    val filterExpandStateRepository: HotelsFilterExpandStateRepository,
    val hotelOrderRepository: HotelOrderRepository,
    val bookingUrlRepository: BookingUrlRepository,
)
