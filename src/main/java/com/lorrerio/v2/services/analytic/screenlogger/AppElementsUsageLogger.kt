package com.lorrerio.v2.services.analytic.screenlogger

import com.lorrerio.infrastructure.GenericRepository
import com.lorrerio.v2.services.analytic.tagscollector.TagsCollector

/**
 * Counts how often the user uses each app element, keeps the counts in the repository and hands
 * the newest count to the tags collector, so that the analytics events carry it.
 */
open class AppElementsUsageLogger(
    private val tagsCollector: TagsCollector,
    private val repository: GenericRepository<AppElementsUsage>
) {
    /** Records one more use of [element] and returns how many times it has been used. */
    @Synchronized
    open fun logUsage(element: String): Int {
        // Read, increment and save all happen under the lock, so two concurrent uses are both
        // counted.
        val usage = (repository.get() ?: AppElementsUsage()).withUsage(element)
        repository.save(usage)
        val count = usage.count(element)
        // The tag name is the prefix plus the element: "home" used three times gives
        // element_usage_home = "3".
        tagsCollector.collect(TAG_PREFIX + element, count.toString())
        return count
    }

    open fun usageCount(element: String): Int = repository.get()?.count(element) ?: 0

    private companion object {
        const val TAG_PREFIX = "element_usage_"
    }
}
