package com.lorrerio.core.flights.order.infrastructure.bookingservice

import com.lorrerio.infrastructure.environment.EnvironmentProvider

/**
 * The conditions a traveller accepts before a flight order is placed (terms, privacy policy, fare
 * rules): where each one is published and which ones are still to accept.
 */
class ConditionsServiceClient(private val environmentProvider: EnvironmentProvider) {

    /**
     * Each path is resolved under the app's endpoint when a URL is asked for.
     */
    enum class Condition(val path: String) {
        TERMS("conditions/terms"),
        PRIVACY_POLICY("conditions/privacy"),
        FARE_RULES("conditions/fare-rules")
    }

    private val accepted = mutableSetOf<Condition>()

    /** The page of [condition] under the app's endpoint. */
    fun conditionUrl(condition: Condition): String = environmentProvider.environment.url(condition.path)

    @Synchronized
    fun accept(condition: Condition) {
        accepted += condition
    }

    @Synchronized
    fun withdraw(condition: Condition) {
        accepted -= condition
    }

    /**
     * Returned in declaration order: terms, then privacy policy, then fare rules.
     */
    @Synchronized
    fun missingConditions(): List<Condition> = Condition.values().filterNot { it in accepted }

    /**
     * Reads under the lock through missingConditions, and is true only once all three are
     * accepted.
     */
    fun allAccepted(): Boolean = missingConditions().isEmpty()
}
