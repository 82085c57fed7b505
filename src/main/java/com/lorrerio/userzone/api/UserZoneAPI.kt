package com.lorrerio.userzone.api

import com.lorrerio.userzone.access.api.AccessAPI
import com.lorrerio.userzone.account.api.AccountAPI
import com.lorrerio.userzone.bookings.api.BookingsAPI

/** The user zone's domain services that the rest of the app reaches through the application services. */
class UserZoneAPI(private val accessApi: AccessAPI, private val bookingsApi: BookingsAPI, private val accountApi: AccountAPI) {
    /**
     * Each getter returns the instance passed to the constructor. Nothing is built per call.
     */
    fun accessApi(): AccessAPI = accessApi

    fun bookings(): BookingsAPI = bookingsApi

    fun account(): AccountAPI = accountApi
}
