package com.lorrerio.v2.domain

import com.lorrerio.v2.data.persistance.dao.AirTrafficRuleDAO
import com.lorrerio.v2.domain.model.AirTrafficRule
import javax.inject.Inject

/**
 * Answers which air traffic rule, if any, applies to a route. The rules come from the DAO.
 */
class AirTrafficRuleProvider @Inject constructor(
    private val airTrafficRuleDAO: AirTrafficRuleDAO<AirTrafficRule>
) {

    fun getRules(): List<AirTrafficRule> = airTrafficRuleDAO.findAll()

    fun updateRules(rules: List<AirTrafficRule>) = airTrafficRuleDAO.saveAll(rules)

    /**
     * All rules are read on each call. When several rules match, the first in DAO order wins, and
     * no match gives null.
     */
    fun findRule(departureCountryCode: String, arrivalCountryCode: String): AirTrafficRule? =
        getRules().firstOrNull { it.appliesTo(departureCountryCode, arrivalCountryCode) }
}
