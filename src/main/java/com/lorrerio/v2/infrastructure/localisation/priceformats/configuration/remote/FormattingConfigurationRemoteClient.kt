/*
 * Reads the GET body as text and decodes it with this class's own Json instance into
 * FormattingConfigurationResponse, so the result does not depend on how the HTTP client decodes
 * content.
 */
package com.lorrerio.v2.infrastructure.localisation.priceformats.configuration.remote

import com.lorrerio.infrastructure.environment.EnvironmentProvider
import com.lorrerio.v2.infrastructure.clients.PartnerDataProvider
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Fetches a currency's price formatting configuration for the current partner:
 * GET {endpoint}/[PATH]/{currencyCode}?partner={partnerId}.
 */
class FormattingConfigurationRemoteClient(
    private val httpClient: HttpClient,
    private val partnerDataProvider: PartnerDataProvider,
    private val environmentProvider: EnvironmentProvider,
) {
    @Serializable
    data class FormattingConfigurationResponse(
        val currencyCode: String,
        val currencySymbol: String,
        val symbolPosition: String,
        val decimalSeparator: String,
        val groupingSeparator: String,
        val decimalPlaces: Int,
    )

    /**
     * Unknown keys are skipped, so extra fields in the answer do not fail decoding; a missing
     * declared field still throws, since none has a default.
     */
    private val json = Json { ignoreUnknownKeys = true }

    suspend fun fetchConfiguration(currencyCode: String): FormattingConfigurationResponse {
        // The currency code goes into the path unchanged, e.g. EUR gives
        // .../formatting/configuration/EUR.
        val body = httpClient.get<String>(environmentProvider.environment.url("$PATH/$currencyCode")) {
            parameter("partner", partnerDataProvider.partnerId)
        }
        return json.decodeFromString(FormattingConfigurationResponse.serializer(), body)
    }

    companion object {
        const val PATH = "api/v1.0/formatting/configuration"
    }
}
