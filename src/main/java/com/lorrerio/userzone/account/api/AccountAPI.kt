package com.lorrerio.userzone.account.api

import com.lorrerio.userzone.account.infrastructure.CoTraveler
import com.lorrerio.userzone.account.infrastructure.Country
import com.lorrerio.userzone.account.query.AccountDetailsProjection
import com.lorrerio.userzone.application.UserZoneApplicationClient
import com.lorrerio.v2.type.ContactDataInput
import com.lorrerio.v2.type.TravelerInput
import java.util.UUID

/**
 * The signed-in user's account: its details, contact data, co-travellers and removal. The calls
 * go to the account service and block until it answers: call them off the main thread. Removing
 * the account also ends the session on the device.
 */
class AccountAPI(private val client: UserZoneApplicationClient) {
    private val service get() = client.accountDetailsProviderClient

    /**
     * The call blocks until the service answers; failures reach the caller.
     */
    fun accountDetails(): AccountDetailsProjection = service.getAccountDetails()

    fun changeContactData(contactData: ContactDataInput) = service.changeContactData(contactData)

    fun changeBillingData(billing: AccountDetailsProjection.PayerDetails) = service.changeBillingData(billing)

    fun countries(): List<Country> = service.getCountries()

    fun coTravelers(): List<CoTraveler> = service.getCoTravelers()

    /** Adds a co-traveller when [id] is null, otherwise replaces the data of the one with [id]. */
    fun saveCoTraveler(id: String?, traveler: TravelerInput) = service.saveCoTraveler(id ?: UUID.randomUUID().toString(), traveler)

    fun deleteCoTraveler(id: String) = service.deleteCoTraveler(id)

    /** Removes the account and signs the user out; false when the service kept the account. */
    fun removeAccount(): Boolean {
        // When the service keeps the account, the session on the device is not touched.
        if (!service.removeAccount()) return false
        // With nobody signed in, true is returned and no event is published.
        val user = client.authenticatedUserRepository.find() ?: return true
        client.authenticatedUserRepository.clear()
        // The same local steps as AccessAPI.logout, without calling the service's sign-out.
        client.cookieManager.clearAuthCookies()
        client.googleSignInClient.signOut()
        client.observableEventsStream.publish(com.lorrerio.userzone.access.api.PublicAccessEvents.UserLoggedOutEvent(user.email))
        return true
    }
}
