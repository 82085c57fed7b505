package com.lorrerio.v2.flightsV2.searchform.capabilities

import com.lorrerio.v2.validation.ValidationResult

/** Passenger counts that keep the form's rules; made by [validate]. */
data class Passengers(
    val adults: Int,
    val children: Int,
    val infantsOnLap: Int,
    val infantsWithSeat: Int,
    val youth: Int = 0,
) {
    /**
     * Every age group counts, lap infants too; for example, 2 adults, 1 child and 1 lap infant
     * make 4.
     */
    val total: Int get() = adults + youth + children + infantsOnLap + infantsWithSeat

    enum class ValidationError {
        /** No passengers were chosen. */
        Missing,
        /** No adult travels. */
        NoAdult,
        /** A count below zero. */
        NegativeCount,
        /** More infants on a lap than adults to hold them. */
        TooManyInfantsOnLap,
        /** Above [MAX_PASSENGERS]: a group that big books through the call center. */
        TooManyPassengers,
    }

    /** Every rule the counts break. */
    data class ValidationErrors(val errors: Set<ValidationError>)

    companion object {
        const val MAX_PASSENGERS = 8

        fun validate(passengers: SearchForm.Passengers?): ValidationResult<Passengers, ValidationErrors> {
            if (passengers == null) return ValidationResult.Invalid(ValidationErrors(setOf(ValidationError.Missing)))
            // The form's counts are copied into this type so the checks below and the valid result
            // use one value.
            val checked = with(passengers) { Passengers(adults, children, infantsOnLap, infantsWithSeat, youth) }
            // Every broken rule is collected rather than only the first; for example, 0 adults and
            // 1 lap infant give both NoAdult and TooManyInfantsOnLap.
            val errors = buildSet {
                if (checked.adults < 1) add(ValidationError.NoAdult)
                if (minOf(checked.adults, checked.youth, checked.children, checked.infantsOnLap, checked.infantsWithSeat) < 0) {
                    add(ValidationError.NegativeCount)
                }
                if (checked.infantsOnLap > checked.adults) add(ValidationError.TooManyInfantsOnLap)
                // 8 travellers pass and 9 fail.
                if (checked.total > MAX_PASSENGERS) add(ValidationError.TooManyPassengers)
            }
            return if (errors.isEmpty()) ValidationResult.Valid(checked) else ValidationResult.Invalid(ValidationErrors(errors))
        }
    }
}
