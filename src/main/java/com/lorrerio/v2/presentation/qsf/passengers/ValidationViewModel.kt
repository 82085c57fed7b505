/*
 * Observable set of three validation flags. The bound layout reads them, and isValid decides
 * whether PassengersViewImpl schedules the scroll to the validation message.
 */
package com.lorrerio.v2.presentation.qsf.passengers

import androidx.databinding.BaseObservable

open class ValidationViewModel : BaseObservable() {

    // every flag change also notifies property id 10
    var tooFewPassengers: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(10)
            notifyPropertyChanged(4)
        }

    var tooManyPassengers: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(10)
            notifyPropertyChanged(3)
        }

    var callCenterRequired: Boolean = false
        set(value) {
            field =value
            notifyPropertyChanged(10)
            notifyPropertyChanged(2)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ValidationViewModel

        if (tooFewPassengers != other.tooFewPassengers) return false
        if (tooManyPassengers != other.tooManyPassengers) return false
        if (callCenterRequired != other.callCenterRequired) return false

        return true
    }

    /**
     * True only when all three flags are false; setting any one of them makes the model invalid.
     */
    open val isValid
        get() = !tooFewPassengers
            && !tooManyPassengers
            && !callCenterRequired

    override fun hashCode(): Int {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With all flags false the hash
        // steps through 1237 and 39584 and ends at 1228341.
        var result = tooFewPassengers.hashCode()
        result = 31 * result + tooManyPassengers.hashCode()
        result = 31 * result + callCenterRequired.hashCode()
        return result
    }
}
