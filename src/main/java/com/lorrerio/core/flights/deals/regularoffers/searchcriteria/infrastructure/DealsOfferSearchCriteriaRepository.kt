package com.lorrerio.core.flights.deals.regularoffers.searchcriteria.infrastructure

import android.content.Context
import com.google.gson.Gson
import com.lorrerio.core.flights.deals.shared.capabilities.LengthOfStay

/**
 * Keeps the deals search criteria (departure and arrival places, trip length) per search criteria id
 * in SharedPreferences, so a deals list opens again with the criteria the user last chose.
 */
class DealsOfferSearchCriteriaRepository(context: Context) {

    /** The departure places, the arrival places (none: anywhere) and the trip length. */
    data class StoredSearchCriteria(
        val departureCodes: List<String>,
        val arrivalCodes: List<String> = emptyList(),
        val lengthOfStay: LengthOfStay = LengthOfStay.ANY_LENGTH
    )

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun find(searchCriteriaId: String): StoredSearchCriteria? =
        preferences.getString(searchCriteriaId, null)?.let { gson.fromJson(it, StoredSearchCriteria::class.java) }

    fun save(searchCriteriaId: String, criteria: StoredSearchCriteria) {
        // apply() writes to disk later, but the in-memory preferences already hold the value, so a
        // find() right after sees it.
        preferences.edit().putString(searchCriteriaId, gson.toJson(criteria)).apply()
    }

    fun remove(searchCriteriaId: String) {
        preferences.edit().remove(searchCriteriaId).apply()
    }

    private companion object {
        /**
         * Renaming the file loses every stored criteria.
         */
        const val PREFERENCES_NAME = "deals_offer_search_criteria"
    }
}
