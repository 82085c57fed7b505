package com.lorrerio.v2.data.persistance.dao

import com.lorrerio.v2.data.persistance.realm.gateway.AirTrafficRuleMapper

/**
 * Keeps the air traffic rules for the running app, in memory (the Realm store of the original is a
 * stand-in here). Items pass through the mapper on the way in and out, so callers never share the
 * stored objects.
 */
class AirTrafficRuleDAO<T>(private val mapper: AirTrafficRuleMapper<T>) {

    private val records = mutableListOf<String>()

    /** Replaces every stored rule with the given ones. */
    @Synchronized
    fun saveAll(items: List<T>) {
        // Clearing and mapping happen under one lock, so readers never see old and new rules
        // mixed. If the mapper throws, only the rules mapped so far stay.
        records.clear()
        items.mapTo(records) { mapper.toRecord(it) }
    }

    @Synchronized
    fun findAll(): List<T> = records.map { mapper.fromRecord(it) }

    @Synchronized
    fun clear() {
        records.clear()
    }
}
