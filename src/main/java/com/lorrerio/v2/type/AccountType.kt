package com.lorrerio.v2.type

import com.apollographql.apollo3.api.EnumType

/**
 * The GraphQL enum `AccountType`: the kind of account: opened with an e-mail address and password, or through Google or Facebook sign-in. A value this build does not know is read as UNKNOWN__.
 */
enum class AccountType(
  val rawValue: String,
) {
  EMAIL("EMAIL"),
  GOOGLE("GOOGLE"),
  FACEBOOK("FACEBOOK"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType("AccountType", listOf("EMAIL", "GOOGLE", "FACEBOOK"))

    /**
     * Exact, case-sensitive match over all constants. An unmatched string yields UNKNOWN__ instead
     * of throwing, so new schema values cannot crash parsing.
     */
    fun safeValueOf(rawValue: String): AccountType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
