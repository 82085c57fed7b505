/*
 * Declares the Koin bindings for the packages flow: the search form service and view model, the
 * offers repository and service, and one hotels repository that backs both the details service and
 * the hotels API.
 */
package com.lorrerio.v2.fhpackage

import com.lorrerio.v2.fhpackage.hotels.details.api.DefaultPackagesHotelsApi
import com.lorrerio.v2.fhpackage.hotels.details.api.PackagesHotelsApi
import com.lorrerio.v2.fhpackage.hotels.details.infrastructure.RemotePackagesHotelsRepository
import com.lorrerio.v2.fhpackage.hotels.details.service.DefaultHotelDetailsService
import com.lorrerio.v2.fhpackage.hotels.details.service.HotelDetailsService
import com.lorrerio.v2.fhpackage.hotels.offer.infrastructure.PackagesOfferRepository
import com.lorrerio.v2.fhpackage.hotels.offer.infrastructure.RemotePackagesOfferRepository
import com.lorrerio.v2.fhpackage.hotels.services.PackagesOfferService
import com.lorrerio.v2.fhpackage.searchform.PackagesSearchFormViewModel
import com.lorrerio.v2.fhpackage.searchform.services.DefaultPackagesSearchFormService
import com.lorrerio.v2.fhpackage.searchform.services.PackagesSearchFormService
import kotlinx.coroutines.Dispatchers
import org.koin.dsl.module

/** The packages (flight + hotel) bindings: the search form, its hotel offers and the hotel details. */
val packagesKoinModule = module {
    single<PackagesSearchFormService> { DefaultPackagesSearchFormService(get()) }
    single<PackagesOfferRepository> { RemotePackagesOfferRepository(get(), get(), get()) }
    single { PackagesOfferService(get(), get()) }
    // Registered under its concrete class so the two definitions below receive this same single
    // instance by asking for that class by name.
    single { RemotePackagesHotelsRepository(get(), get(), get()) }
    single<HotelDetailsService> { DefaultHotelDetailsService(Dispatchers.IO, get<RemotePackagesHotelsRepository>()) }
    single<PackagesHotelsApi> { DefaultPackagesHotelsApi(Dispatchers.IO, get(), get<RemotePackagesHotelsRepository>()) }
    // factory, unlike single, builds a new view model on each get().
    factory { PackagesSearchFormViewModel(get()) }
}
