package com.lorrerio.v2.dagger.app.infrastructure

import com.lorrerio.generalinformation.infrastructure.GeneralInfoProvider
import com.lorrerio.infrastructure.environment.EnvironmentProvider

/** The general information (info pages) infrastructure, on the app's endpoint ([environmentProvider]). */
class GeneralInformationInfrastructureModule(private val environmentProvider: EnvironmentProvider) {

    /**
     * Each call builds a new provider on the endpoint given to the module's constructor.
     */
    fun provideGeneralInfoProvider(): GeneralInfoProvider = GeneralInfoProvider(environmentProvider)
}
