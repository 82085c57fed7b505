package com.lorrerio.v2.hotels.v2.offer.infrastructure

import java.util.concurrent.ConcurrentHashMap

/**
 * Remembers, for the app session, which filter groups of the hotel results the user expanded or
 * collapsed, so a new offer page shows them the same way.
 */
interface HotelsFilterExpandStateRepository {
    /** The stored state of the filter group, or null when the user never toggled it. */
    fun isExpanded(filterGroupId: String): Boolean?

    fun setExpanded(filterGroupId: String, isExpanded: Boolean)

    /**
     * After clearing, every group opens as the service suggests.
     */
    fun clear()
}

/**
 * Keyed by filter group key and held in memory only, so states last until clear or the end of the
 * process.
 */
class InMemoryHotelsFilterExpandStateRepository : HotelsFilterExpandStateRepository {
    private val states = ConcurrentHashMap<String, Boolean>()

    override fun isExpanded(filterGroupId: String): Boolean? = states[filterGroupId]

    override fun setExpanded(filterGroupId: String, isExpanded: Boolean) {
        states[filterGroupId] = isExpanded
    }

    override fun clear() = states.clear()
}
