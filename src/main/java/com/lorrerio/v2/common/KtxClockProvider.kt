package com.lorrerio.v2.common

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone

/** The clock and time zone that date rules read "now" and "today" from. */
data class KtxClockProvider(
    val clock: Clock = Clock.System,
    val timeZone: TimeZone = TimeZone.currentSystemDefault(),
)
