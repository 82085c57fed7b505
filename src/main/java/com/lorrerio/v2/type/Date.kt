package com.lorrerio.v2.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL custom scalar `Date`, read into org.threeten.bp.LocalDateTime.
 */
class Date {
  companion object {
    /**
     * The target class is named in a string, so the compiler does not check it.
     */
    val type: CustomScalarType = CustomScalarType("Date", "org.threeten.bp.LocalDateTime")
  }
}
