package com.lorrerio.v2.presentation.qsf.passengers.component

/**
 * The passengers picker of the search forms: the view shows the counts of each passenger type with
 * the form's rules on them, and reports changes, confirmation and cancel to its event handler.
 */
interface PassengersComponent {

    interface View {
        fun setEventHandler(handler: PassengersEventHandler)

        fun setViewModel(model: ViewModel)
    }

    data class ViewModel(
        val passengers: NumberOfPassengers,
        val status: ValidationStatus,
        val callCenterNumber: String
    ) {
        data class NumberOfPassengers(
            val adults: Int,
            val babies: Int,
            val children: Int,
            val youth: Int
        ) {
            val total: Int get() = adults + babies + children + youth
        }

        data class ValidationStatus(
            val callCenterRequired: Boolean,
            val tooFewPassengers: Boolean,
            val tooManyPassengers: Boolean
        ) {
            val isValid: Boolean get() = !callCenterRequired && !tooFewPassengers && !tooManyPassengers

            companion object {
                /** Most passengers one booking takes; a bigger group books through the call center. */
                const val MAX_PASSENGERS = 8

                /**
                 * The rules of the counts: someone travels, every baby sits on the lap of an adult
                 * or a youth, and a group above [MAX_PASSENGERS] is too many and needs the call
                 * center.
                 */
                fun of(passengers: NumberOfPassengers): ValidationStatus {
                    val grownUps = passengers.adults + passengers.youth
                    val tooMany = passengers.total > MAX_PASSENGERS
                    return ValidationStatus(
                        callCenterRequired = tooMany,
                        tooFewPassengers = grownUps < 1 || passengers.babies > grownUps,
                        tooManyPassengers = tooMany
                    )
                }
            }
        }

        companion object {
            /** A model for the counts with their rules applied. */
            fun of(passengers: NumberOfPassengers, callCenterNumber: String): ViewModel =
                ViewModel(passengers, ValidationStatus.of(passengers), callCenterNumber)
        }
    }
}
