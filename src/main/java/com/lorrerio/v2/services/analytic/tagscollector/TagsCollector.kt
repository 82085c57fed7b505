package com.lorrerio.v2.services.analytic.tagscollector

import android.content.Context

/**
 * Collects the analytics tags (name to value, e.g. the last searched route or the elements the user
 * used) that describe the user's activity, and keeps them through [TagStateRepository]. The tags
 * are attached to the events the analytics loggers send.
 */
open class TagsCollector(
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val tagStateRepository: TagStateRepository
) {
    /**
     * Loaded from preferences on first use, not when the collector is built.
     */
    private val tags: MutableMap<String, String> by lazy { tagStateRepository.load().toMutableMap() }

    @Synchronized
    open fun collect(name: String, value: String) {
        // An unchanged value is not written to preferences again.
        if (tags[name] == value) return
        tags[name] = value
        tagStateRepository.save(name, value)
    }

    @Synchronized
    open fun remove(name: String) {
        if (tags.remove(name) != null) tagStateRepository.remove(name)
    }

    @Synchronized
    open fun tag(name: String): String? = tags[name]

    /**
     * Returns a copy, so callers cannot change the tags and do not see later changes.
     */
    @Synchronized
    open fun tags(): Map<String, String> = tags.toMap()
}
