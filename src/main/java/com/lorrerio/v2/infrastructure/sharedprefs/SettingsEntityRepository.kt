package com.lorrerio.v2.infrastructure.sharedprefs

import com.lorrerio.infrastructure.EntityRepository
import com.russhwolf.settings.ExperimentalSettingsApi
import com.russhwolf.settings.Settings
import com.russhwolf.settings.serialization.decodeValueOrNull
import com.russhwolf.settings.serialization.encodeValue
import com.russhwolf.settings.serialization.removeValue
import kotlinx.serialization.KSerializer

/**
 * [EntityRepository] that keeps each entity, encoded with [serializer], under its id in one
 * [Settings] file. An entity that no longer decodes (e.g. after a model change) is removed and read
 * as absent.
 */
@OptIn(ExperimentalSettingsApi::class)
open class SettingsEntityRepository<T : Any>(
    private val settings: Settings,
    private val serializer: KSerializer<T>,
) : EntityRepository<String, T> {

    /** Ids of the stored entities; the library keeps several keys per entity, all prefixed with its id. */
    private val ids = mutableSetOf<String>().apply {
        // Empty parts are dropped, so a list stored with no ids reads back as none and no blank id
        // is kept.
        settings.getStringOrNull(IDS_KEY)?.split(SEPARATOR)?.filter { it.isNotEmpty() }?.let(::addAll)
    }

    @Synchronized
    override fun findById(id: String): T? = try {
        settings.decodeValueOrNull(serializer, keyOf(id))
    } catch (e: Exception) {
        deleteById(id)
        null
    }

    /**
     * Iterates a copy, because findById deletes an entity that fails to decode and so removes its
     * id from ids mid-loop.
     */
    @Synchronized
    override fun findAll(): List<T> = ids.toList().mapNotNull { findById(it) }

    @Synchronized
    override fun save(id: String, entity: T) {
        settings.encodeValue(serializer, keyOf(id), entity)
        ids += id
        storeIds()
    }

    @Synchronized
    override fun deleteById(id: String) {
        settings.removeValue(serializer, keyOf(id))
        ids -= id
        storeIds()
    }

    @Synchronized
    override fun clear() {
        // This wipes the whole Settings file, other keys included. The id list needs no rewrite
        // since nothing is left.
        settings.clear()
        ids.clear()
    }

    private fun storeIds() = settings.putString(IDS_KEY, ids.joinToString(SEPARATOR))

    private fun keyOf(id: String) = "entity.$id"

    private companion object {
        const val IDS_KEY = "entityIds"
        /**
         * Ids are joined with this, so an id holding a newline would read back as two ids.
         */
        const val SEPARATOR = "\n"
    }
}
