package com.lorrerio.v2.commonUi.input.packages.dates.models

/** A dates rule the form's dates fields show as broken, per field. */
sealed class DatesValidationError {
    /** Why a single date was refused. */
    enum class Reason { NotSet, PastDate, MaxDateReached, DatesConflict, MaxMonthsFromDateRangeStartReached }

    /**
     * Each field's error carries every reason found for it, so one error may hold several reasons.
     */
    sealed class Fixed : DatesValidationError() {
        data class DepartureDate(val reasons: List<Reason>) : Fixed()
        data class ArrivalDate(val reasons: List<Reason>) : Fixed()
    }

    sealed class Flexible : DatesValidationError() {
        sealed class Date : Flexible() {
            data class StartDate(val reasons: List<Reason>) : Date()
            data class EndDate(val reasons: List<Reason>) : Date()
        }

        /**
         * Carries no reasons. Its field shows one fixed message for it instead.
         */
        object LengthOfStayOtOfRange : Flexible()
    }
}
