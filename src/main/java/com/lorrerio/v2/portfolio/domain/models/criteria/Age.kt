package com.lorrerio.v2.portfolio.domain.models.criteria

/** A child's age in years. */
@JvmInline
value class Age(val value: Int)
