package com.lorrerio.v2.presentation.qsf.calendar.module

import org.threeten.bp.LocalDate

/** The search forms' calendar: picks one date or a range, starting from the dates selected so far. */
interface CalendarModule {
    /** Single: one date (one-way trip). Range: outbound and return dates. */
    enum class Mode { Single, Range }

    /** Opens the calendar on [selectedFrom] / [selectedTo]; [onAccept] gets the accepted picks. */
    fun show(mode: Mode, selectedFrom: LocalDate?, selectedTo: LocalDate?, onAccept: (from: LocalDate, to: LocalDate?) -> Unit)
}
