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
        )

        /**
         * The flags are independent, so several can be true at once.
         */
        data class ValidationStatus(
            val callCenterRequired: Boolean,
            val tooFewPassengers: Boolean,
            val tooManyPassengers: Boolean
        ) {
            /**
             * Valid only when all three flags are false; any single one blocks it.
             */
            val isValid: Boolean get() = !callCenterRequired && !tooFewPassengers && !tooManyPassengers
        }
    }
}
