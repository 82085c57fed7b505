package com.lorrerio.userzone.account.infrastructure

import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.infrastructure.clients.graphql.GraphQLDocumentQuery
import com.lorrerio.v2.infrastructure.clients.graphql.fetch
import com.lorrerio.v2.infrastructure.clients.graphql.obj
import com.lorrerio.v2.infrastructure.clients.graphql.string
import kotlinx.coroutines.runBlocking

/** The signed-in user's account as the account service keeps it. */
data class AccountDetailsResponse(
    val email: String,
    val accountType: String?,
    val contactEmail: String?,
    /** The phone as one text, e.g. "+48 123456789". */
    val phone: String?,
    val billing: Billing?,
) {
    data class Billing(
        val payerType: String?,
        val firstName: String?,
        val lastName: String?,
        val companyName: String?,
        val taxNumber: String?,
        val country: String?,
        val zipCode: String?,
        val city: String?,
        val street: String?,
        val houseNumber: String?,
    )
}

/**
 * Reads the account of the signed-in user. The call blocks the calling thread until the service
 * answers, so it must not be made on the main thread.
 */
interface AccountDetailsProviderClient {
    fun getAccountDetails(): AccountDetailsResponse
}

/** Runs the `GetAccountDetails` GraphQL query through the authorized Apollo client. */
class ApolloAccountDetailsProviderClient(
    private val clientProvider: ApolloClientProvider,
) : AccountDetailsProviderClient {

    override fun getAccountDetails(): AccountDetailsResponse = runBlocking {
        val user = clientProvider.get().fetch(GraphQLDocumentQuery(OPERATION_NAME, DOCUMENT)).obj("user")
            ?: throw IllegalStateException("$OPERATION_NAME: no user")
        val contact = user.obj("contactData")
        AccountDetailsResponse(
            email = requireNotNull(user.string("email")) { "$OPERATION_NAME: email" },
            accountType = user.string("accountType"),
            contactEmail = contact?.string("email"),
            phone = contact?.obj("phone")?.let { phone ->
                when (phone.string("__typename")) {
                    "FullPhone" -> listOfNotNull(phone.string("countryCode"), phone.string("number")).joinToString(" ")
                    else -> phone.string("value")
                }
            },
            billing = user.obj("billingData")?.let { billing ->
                AccountDetailsResponse.Billing(
                    payerType = billing.string("type"),
                    firstName = billing.string("firstName"),
                    lastName = billing.string("lastName"),
                    companyName = billing.string("companyName"),
                    taxNumber = billing.string("taxNumber"),
                    country = billing.string("country"),
                    zipCode = billing.string("zipCode"),
                    city = billing.string("city"),
                    street = billing.string("street"),
                    houseNumber = billing.string("houseNumber"),
                )
            },
        )
    }

    private companion object {
        const val OPERATION_NAME = "GetAccountDetails"
        const val DOCUMENT = "query GetAccountDetails { user { email accountType " +
            "contactData { email phone { __typename ... on FullPhone { number countryCode regionCode } ... on SimplePhone { value } } } " +
            "billingData { type firstName lastName companyName taxNumber country zipCode city street houseNumber } } }"
    }
}
