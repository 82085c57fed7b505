/*
 * Groups PassengersViewImpl's local observable state with the call-center number and converts it
 * back into the component model that the event handler receives.
 */
package com.lorrerio.v2.presentation.qsf.passengers

import com.lorrerio.v2.presentation.qsf.passengers.component.PassengersComponent

data class ViewModel(
    val passengers: PassengersViewModel,
    val validation: ValidationViewModel,
    val callCenterNumber: String
) {
    /**
     * Reads the current counts and flags at call time into new objects, so later edits to the
     * observables do not change a model already returned.
     */
    fun toComponentModel(): PassengersComponent.ViewModel =
        PassengersComponent.ViewModel(
            passengers = PassengersComponent.ViewModel.NumberOfPassengers(
                adults = passengers.adults,
                babies = passengers.babies,
                children = passengers.children,
                youth = passengers.youth
            ),
            status = PassengersComponent.ViewModel.ValidationStatus(
                callCenterRequired = validation.callCenterRequired,
                tooFewPassengers = validation.tooFewPassengers,
                tooManyPassengers = validation.tooManyPassengers
            ),
            callCenterNumber = callCenterNumber
        )
}
