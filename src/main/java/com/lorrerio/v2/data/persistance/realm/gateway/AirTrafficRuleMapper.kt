package com.lorrerio.v2.data.persistance.realm.gateway

import com.google.gson.Gson

/**
 * Maps a rule to the record the DAO stores and back. The original stored Realm objects; Realm can't
 * run here, so the record is the rule's JSON form, which keeps stored values detached from the
 * objects callers hold.
 */
class AirTrafficRuleMapper<T>(private val type: Class<T>) {

    /**
     * The target class is passed in because T is erased at runtime, and Gson needs it to rebuild
     * the rule.
     */
    private val gson = Gson()

    fun toRecord(item: T): String = gson.toJson(item)

    fun fromRecord(record: String): T = gson.fromJson(record, type)
}
