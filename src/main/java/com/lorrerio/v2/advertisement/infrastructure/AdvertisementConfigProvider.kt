package com.lorrerio.v2.advertisement.infrastructure

import com.lorrerio.v2.infrastructure.ApplicationTypeProvider

/**
 * Plain stand-in for the ads configuration (the ad service can't be had here): ads are asked for as
 * the kind of client this app is, and none is ever enabled.
 */
class AdvertisementConfigProvider(private val applicationTypeProvider: ApplicationTypeProvider) {
    /**
     * Read from the type provider on each access, not kept from construction.
     */
    val applicationType: String
        get() = applicationTypeProvider.applicationType

    /**
     * A fixed false, so AdvertisementApi always returns Disabled.
     */
    val adsEnabled: Boolean = false
}
