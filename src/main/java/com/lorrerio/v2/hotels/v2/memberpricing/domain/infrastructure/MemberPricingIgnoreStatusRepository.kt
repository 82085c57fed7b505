package com.lorrerio.v2.hotels.v2.memberpricing.domain.infrastructure

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether the user dismissed the member-pricing (log in for better prices) banner of the hotel
 * results. The choice lasts for the app session.
 */
interface MemberPricingIgnoreStatusRepository {
    fun isIgnored(): Boolean

    fun setIgnored(ignored: Boolean)
}

/**
 * Held in memory only, so a new process shows the banner again. The atomic flag lets any thread
 * read or set it.
 */
class InMemoryMemberPricingIgnoreStatusRepository : MemberPricingIgnoreStatusRepository {
    private val ignored = AtomicBoolean(false)

    override fun isIgnored(): Boolean = ignored.get()

    override fun setIgnored(ignored: Boolean) = this.ignored.set(ignored)
}
