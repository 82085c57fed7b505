/*
 * Queries each trip segment's country one after another, inside runCatching, so any exception ends
 * as a failed Result instead of being thrown. getTravelRequirements reads the GraphQL answer into
 * TravelRequirements, drops null entries from every list, and maps each entry through
 * toRequirement.
 */
package com.lorrerio.core.flights.offer.infrastructure

import com.lorrerio.Result
import com.lorrerio.runCatching
import com.lorrerio.v2.dagger.deprecation.ApolloClientProvider
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictions
import com.lorrerio.v2.flightsV2.offer.triprestrictions.capabilities.TripRestrictionsVariant
import com.lorrerio.v2.flightsV2.offer.triprestrictions.infrastructure.TripRestrictionsRepository
import com.lorrerio.v2.flights.TravelRequirementsQuery
import com.lorrerio.v2.fragment.TravelRequirementDataSelectedFields
import com.lorrerio.v2.services.crashlogger.CrashLogger

/**
 * The entry requirements of a destination country, from the GraphQL TravelRequirements query; the restrictions of a
 * trip's countries are read from them.
 */
class TravelRequirementsProvider(
    private val apolloClientProvider: ApolloClientProvider,
    private val crashLogger: CrashLogger
) : TripRestrictionsRepository {

    /**
     * There is one query per segment, and a country that appears twice is asked for twice.
     * Restriction titles are filled for every variant, while the full requirements are kept only
     * for Full. A country with no requirements gets an empty title list and null requirements.
     */
    override suspend fun findTripRestrictions(
        variant: TripRestrictionsVariant,
        segments: List<TripRestrictions.TripRestrictionsSegment>
    ): Result<TripRestrictions> = runCatching {
        TripRestrictions(variant, segments.map { segment ->
            val requirements = getTravelRequirements(segment.countryCode)
            segment.copy(
                restrictions = requirements?.restrictions.orEmpty().map { it.title },
                requirements = requirements.takeIf { variant == TripRestrictionsVariant.Full }
            )
        })
    }

    data class Requirement(
        val title: String,
        val description: String?,
        val links: List<Link>,
        val includedCountries: List<String>,
        val excludedCountries: List<String>
    )

    data class Link(val label: String, val href: String)

    data class TravelRequirements(
        val countryName: String?,
        val borderStatus: List<Requirement>,
        val restrictions: List<Requirement>,
        val quarantinePolicy: List<Requirement>,
        val healthRestrictions: List<Requirement>,
        val protectiveEquipment: List<Requirement>,
        /** Set when the texts were machine-translated: the language they were written in. */
        val sourceLanguage: String?
    )

    /**
     * Null when the backend has no requirements for the country. GraphQL errors are logged and
     * read as "none"; a failed call throws.
     */
    suspend fun getTravelRequirements(countryCode: String): TravelRequirements? {
        /**
         * The country code is uppercased before it is sent, so "de" is asked for as "DE".
         */
        val response = apolloClientProvider.get().query(TravelRequirementsQuery(countryCode.uppercase())).execute()
        /**
         * GraphQL errors are only logged here, and any data that came with them is still read
         * below.
         */
        if (response.hasErrors()) {
            crashLogger.log("Travel requirements of $countryCode: ${response.errors?.joinToString { it.message }}")
        }
        /**
         * Both a missing data block and a missing travelRequirements field give null.
         */
        val requirements = response.data?.travelRequirements ?: return null
        /**
         * sourceLanguage stays null when it equals the partner language, so it is set only when
         * the texts were translated from another language.
         */
        val translation = requirements.translationInfo
        return TravelRequirements(
            countryName = requirements.countryName,
            borderStatus = requirements.borderStatus.orEmpty().mapNotNull { it?.fragments?.travelRequirementDataSelectedFields?.toRequirement() },
            restrictions = requirements.restrictions.orEmpty().mapNotNull { it?.fragments?.travelRequirementDataSelectedFields?.toRequirement() },
            quarantinePolicy = requirements.quarantinePolicy.orEmpty().mapNotNull { it?.fragments?.travelRequirementDataSelectedFields?.toRequirement() },
            healthRestrictions = requirements.healthRestrictions.orEmpty().mapNotNull { it?.fragments?.travelRequirementDataSelectedFields?.toRequirement() },
            protectiveEquipment = requirements.PPE.orEmpty().mapNotNull { it?.fragments?.travelRequirementDataSelectedFields?.toRequirement() },
            sourceLanguage = translation?.sourceLanguage?.takeIf { it != translation.partnerLanguage }
        )
    }

    /**
     * Null entries in the included and excluded country lists are dropped.
     */
    private fun TravelRequirementDataSelectedFields.toRequirement() = Requirement(
        title = title,
        description = description,
        links = links.orEmpty().mapNotNull { link ->
            val href = link?.href ?: return@mapNotNull null
            // A link without an href is skipped, and a link without a label shows its href.
            Link(link.label ?: href, href)
        },
        includedCountries = includedCountries.orEmpty().filterNotNull(),
        excludedCountries = excludedCountries.orEmpty().filterNotNull()
    )
}
