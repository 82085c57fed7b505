/*
 * Builds price formatting: the system formatter factory, and a PriceFormattingService that takes a
 * crash logger, a formatter factory and a formatting configuration provider from the graph. Each
 * call constructs a new object.
 */
package com.lorrerio.v2.dagger.deprecation

import com.lorrerio.v2.localisation.priceformats.configuration.infrastructure.FormattingConfigurationProvider
import com.lorrerio.v2.localisation.priceformats.formatter.services.PriceFormattingService
import com.lorrerio.v2.localisation.priceformats.formatter.services.SystemPriceFormatterFactory
import com.lorrerio.v2.services.crashlogger.CrashLogger

class AndroidInfrastructureModule {
    fun provideSystemFormatterFactory(): SystemPriceFormatterFactory = SystemPriceFormatterFactory()

    fun providerFormattingService(
        crashLogger: CrashLogger,
        formatterFactory: SystemPriceFormatterFactory,
        configurationProvider: FormattingConfigurationProvider,
    ): PriceFormattingService = PriceFormattingService(crashLogger, formatterFactory, configurationProvider)
}
