package com.lorrerio.v2.thirdparties.flights.deals.dealsoffer.infrastructure

import android.content.Context
import kotlin.random.Random

/**
 * The deals offer is served in groups (variants); a device picks its group number once, at random,
 * and keeps it in SharedPreferences so it sees the same group on every later request.
 */
class SharedPrefsPickedGroupNumberRepository(
    context: Context,
    private val random: Random = Random.Default
) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The stored group number, or null while none has been picked. */
    fun findPickedGroupNumber(): Int? =
        if (preferences.contains(KEY_GROUP_NUMBER)) preferences.getInt(KEY_GROUP_NUMBER, 0) else null

    /**
     * Returns the stored group number when it is within 0 until [groupsCount]; otherwise picks a new
     * one in that range and stores it.
     */
    @Synchronized
    fun getGroupNumber(groupsCount: Int): Int {
        // Checked first; nextInt(0) would throw.
        require(groupsCount > 0) { "groupsCount must be positive" }
        // A stored number out of range (e.g. 3 after the count drops to 2) is replaced.
        findPickedGroupNumber()?.takeIf { it in 0 until groupsCount }?.let { return it }
        // Uniform over 0 until groupsCount; with 4 groups, one of 0..3.
        val picked = random.nextInt(groupsCount)
        preferences.edit().putInt(KEY_GROUP_NUMBER, picked).apply()
        return picked
    }

    private companion object {
        const val PREFERENCES_NAME = "deals_offer_group"
        const val KEY_GROUP_NUMBER = "picked_group_number"
    }
}
