package com.lorrerio.userzone.api

import com.lorrerio.userzone.access.api.AccessAPI

/** The user zone's domain services that the rest of the app reaches through the application services. */
class UserZoneAPI(private val accessApi: AccessAPI) {
    fun accessApi(): AccessAPI = accessApi
}
