package com.lorrerio.v2

import com.lorrerio.v2.autocomplete.infrastructure.AutocompleteDataProvider
import com.lorrerio.v2.autocomplete.infrastructure.EskyAutocompleteDataProvider
import com.lorrerio.v2.common.KtxClockProvider
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.fhpackage.packagesKoinModule
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Koin, which the Compose screens read through GlobalContext: the services of the Dagger graph
 * they need, and the bindings of the areas written for Koin.
 */
object AppKoin {
    /**
     * Each call stops any running Koin first, so calling start again rebuilds the graph rather
     * than failing.
     */
    @JvmStatic
    fun start(services: ServicesComponent) {
        // A new App (a test's) replaces the graph of the one before.
        stopKoin()
        // Koin allows one started application at a time, and startKoin throws if one is already
        // running.
        startKoin {
            modules(
                module {
                    // Koin does not create these services: each single hands out the object the
                    // Dagger graph already holds, read on first get and kept.
                    single<PartnerDataProvider> { services.partnerDataProvider }
                    single { services.httpClient }
                    single { services.environmentProvider }
                    single { KtxClockProvider() }
                    // Built from the same Dagger services, so Koin users share the partner data,
                    // client and environment with the rest of the app.
                    single<AutocompleteDataProvider> {
                        EskyAutocompleteDataProvider(
                            services.crashLogger,
                            services.partnerDataProvider,
                            services.httpClient,
                            services.autocompleteConfigProvider,
                            services.environmentProvider,
                        )
                    }
                },
                packagesKoinModule,
            )
        }
    }
}
