/*
 * Turns the account service's GraphQL answers into the app's account types and sends account
 * changes back. Most calls build a typed Apollo operation and run it through the private execute,
 * which blocks with runBlocking and turns GraphQL errors or missing data into
 * GraphQLOperationException. The billing change, account removal and inbox instead send
 * hand-written documents through fetch. Each call takes its client from the provider at the moment
 * it runs.
 */
package com.lorrerio.userzone.account.infrastructure

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.lorrerio.userzone.account.api.PayerType
import com.lorrerio.userzone.account.query.AccountDetailsProjection
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.infrastructure.clients.graphql.GraphQLDocumentMutation
import com.lorrerio.v2.infrastructure.clients.graphql.GraphQLDocumentQuery
import com.lorrerio.v2.infrastructure.clients.graphql.GraphQLOperationException
import com.lorrerio.v2.infrastructure.clients.graphql.obj
import com.lorrerio.v2.infrastructure.clients.graphql.objects
import com.lorrerio.v2.infrastructure.clients.graphql.string
import com.lorrerio.v2.infrastructure.clients.graphql.boolean
import com.lorrerio.v2.infrastructure.clients.graphql.fetch
import com.lorrerio.v2.type.ContactDataInput
import com.lorrerio.v2.type.TravelerDocumentInput
import com.lorrerio.v2.type.TravelerInput
import com.lorrerio.v2.userzone.ChangeContactDataMutation
import com.lorrerio.v2.userzone.DeleteCoTravelerMutation
import com.lorrerio.v2.userzone.EditCoTravelerMutation
import com.lorrerio.v2.userzone.GetAccountDetailsQuery
import com.lorrerio.v2.userzone.GetCountriesDictionaryQuery
import com.lorrerio.v2.userzone.GetUserCoTravelersQuery
import kotlinx.coroutines.runBlocking

/** A country of the account forms: its name, code and phone dialling code. */
data class Country(val name: String, val code: String, val phoneCode: String)

/** A message of the account's inbox. */
data class InboxMessage(val id: String, val title: String, val body: String, val date: String?)

/** A co-traveller kept on the account: its id and its data. */
data class CoTraveler(val id: String, val traveler: TravelerInput)

/**
 * The account service of the signed-in user: account details, contact data, co-travellers, the
 * countries dictionary and the account's removal. Calls block the calling thread until the
 * service answers, so they must not be made on the main thread.
 */
interface AccountDetailsProviderClient {
    fun getAccountDetails(): AccountDetailsProjection

    fun changeContactData(contactData: ContactDataInput)

    fun changeBillingData(billing: AccountDetailsProjection.PayerDetails)

    fun getCountries(): List<Country>

    fun getCoTravelers(): List<CoTraveler>

    /** Saves the co-traveller under [id]: a new id adds one, a known one replaces its data. */
    fun saveCoTraveler(id: String, traveler: TravelerInput)

    fun deleteCoTraveler(id: String)

    /** Removes the signed-in user's account; true when the service removed it. */
    fun removeAccount(): Boolean

    /**
     * Blocks like the other calls; the inbox reaches the app through InboxService.
     */
    fun getInboxMessages(): List<InboxMessage>
}

/** Runs the account operations through the authorized Apollo client. */
class ApolloAccountDetailsProviderClient(
    private val clientProvider: ApolloClientProvider,
) : AccountDetailsProviderClient {

    override fun getAccountDetails(): AccountDetailsProjection {
        val query = GetAccountDetailsQuery()
        // A response with no user fails the call here rather than yielding empty account details.
        val user = execute(query) { query(query).execute() }.user ?: throw GraphQLOperationException(query.name(), "no user")
        // The phone comes as one of two shapes. A full phone gives its country code, region code
        // and number. A simple phone gives only its value, which fills phoneNumber, and both codes
        // stay null.
        val phone = user.contactData.phone
        val billing = user.billingData
        // The payer type is matched by its raw value against the enum names, so "COMPANY" becomes
        // COMPANY and a value the app does not know becomes UNKNOWN.
        return AccountDetailsProjection(
            email = user.email,
            contactData = AccountDetailsProjection.ContactData(
                email = user.contactData.email,
                phoneCountryCode = phone?.asFullPhone?.countryCode,
                phoneRegionCode = phone?.asFullPhone?.regionCode,
                phoneNumber = phone?.asFullPhone?.number ?: phone?.asSimplePhone?.value,
            ),
            payerDetails = AccountDetailsProjection.PayerDetails(
                type = PayerType.values().find { it.name == billing.type.rawValue } ?: PayerType.UNKNOWN,
                firstName = billing.firstName,
                lastName = billing.lastName,
                companyName = billing.companyName,
                taxNumber = billing.taxNumber,
                address = AccountDetailsProjection.Address(billing.street, billing.houseNumber, billing.zipCode, billing.city, billing.country),
            ),
        )
    }

    override fun changeContactData(contactData: ContactDataInput) {
        val mutation = ChangeContactDataMutation(contactData)
        execute(mutation) { mutation(mutation).execute() }
    }

    /**
     * The billing data goes as an untyped map. Street and house number come from addressLine1 and
     * addressLine2, the same order in which getAccountDetails fills the Address.
     */
    override fun changeBillingData(billing: AccountDetailsProjection.PayerDetails) = runBlocking {
        val input = mapOf(
            "type" to billing.type.name,
            "firstName" to billing.firstName,
            "lastName" to billing.lastName,
            "companyName" to billing.companyName,
            "taxNumber" to billing.taxNumber,
            "country" to billing.address?.country,
            "zipCode" to billing.address?.zipCode,
            "city" to billing.address?.city,
            "street" to billing.address?.addressLine1,
            "houseNumber" to billing.address?.addressLine2,
        )
        clientProvider.get().fetch(
            GraphQLDocumentMutation(
                "ChangeBillingData",
                "mutation ChangeBillingData(\$billingData: BillingDataInput!) { editBillingData(billingData: \$billingData) { type } }",
                mapOf("billingData" to input),
            ),
        )
        // Drops the response map so that the expression body returns Unit, as the interface
        // declares.
        Unit
    }

    override fun getCountries(): List<Country> {
        val query = GetCountriesDictionaryQuery()
        // A missing dictionary or country list gives an empty list, and null entries are skipped.
        // The country's value becomes its code.
        return execute(query) { query(query).execute() }.dictionaries?.countries.orEmpty().filterNotNull()
            .map { Country(it.name, it.value, it.phoneCode) }
    }

    override fun getCoTravelers(): List<CoTraveler> {
        val query = GetUserCoTravelersQuery()
        // Co-travellers without an id are left out, because saving or deleting them later needs
        // the id.
        return execute(query) { query(query).execute() }.user?.coTravelers.orEmpty().filterNotNull().mapNotNull { traveler ->
            val id = traveler.id ?: return@mapNotNull null
            // A document without a number is dropped by document, so the TravelerInput gets null
            // for it.
            val documents = traveler.documents
            CoTraveler(
                id,
                TravelerInput(
                    firstName = traveler.firstName,
                    lastName = traveler.lastName,
                    gender = traveler.gender,
                    birthDate = traveler.birthDate,
                    nationality = traveler.nationality,
                    idCard = documents?.idCard?.let { document(it.documentNumber, it.documentIssueDate, it.documentExpirationDate, it.documentCountryOfResidence, it.documentCountryOfIssue) },
                    passport = documents?.passport?.let { document(it.documentNumber, it.documentIssueDate, it.documentExpirationDate, it.documentCountryOfResidence, it.documentCountryOfIssue) },
                ),
            )
        }
    }

    /**
     * The same mutation covers both adding and editing. The service decides which by whether it
     * knows the id.
     */
    override fun saveCoTraveler(id: String, traveler: TravelerInput) {
        val mutation = EditCoTravelerMutation(id, traveler)
        execute(mutation) { mutation(mutation).execute() }
    }

    override fun deleteCoTraveler(id: String) {
        val mutation = DeleteCoTravelerMutation(id)
        execute(mutation) { mutation(mutation).execute() }
    }

    /**
     * A missing or non-boolean removeAccount field counts as false. AccountAPI.removeAccount then
     * keeps the local session.
     */
    override fun removeAccount(): Boolean = runBlocking {
        clientProvider.get().fetch(GraphQLDocumentMutation("RemoveAccount", "mutation RemoveAccount { removeAccount }")).boolean("removeAccount") ?: false
    }

    override fun getInboxMessages(): List<InboxMessage> = runBlocking {
        // A missing user or inbox gives an empty list. A missing id, title or body becomes "",
        // while date may stay null.
        clientProvider.get().fetch(GraphQLDocumentQuery("GetInboxMessages", "query GetInboxMessages { user { inbox { id title body date } } }"))
            .obj("user")?.objects("inbox").orEmpty()
            .map { InboxMessage(it.string("id").orEmpty(), it.string("title").orEmpty(), it.string("body").orEmpty(), it.string("date")) }
    }

    /**
     * Returns null when number is null, whatever the other fields hold.
     */
    private fun document(number: String?, issued: String?, expires: String?, residence: String?, issuer: String?): TravelerDocumentInput? =
        number?.let { TravelerDocumentInput(it, issued, expires, residence, issuer) }

    /**
     * The call lambda has the Apollo client as its receiver, so each caller chooses query or
     * mutation. The operation is used only for its name in error messages.
     */
    private fun <D : Operation.Data> execute(
        operation: Operation<D>,
        call: suspend com.apollographql.apollo3.ApolloClient.() -> ApolloResponse<D>,
    ): D = runBlocking {
        val response = clientProvider.get().call()
        // An empty error list counts as no errors. Otherwise all messages are joined with "; "
        // into a single exception.
        response.errors?.takeIf { it.isNotEmpty() }?.let { errors ->
            throw GraphQLOperationException(operation.name(), errors.joinToString("; ") { it.message })
        }
        // Fails even without errors when the response carries no data, so callers always get
        // non-null data.
        response.data ?: throw GraphQLOperationException(operation.name(), "no data")
    }
}
