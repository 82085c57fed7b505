/*
 * Holds the four passenger counts as a data-binding observable. Each setter stores its value and
 * notifies its own property id so bound views refresh, and equality and hashing use only the
 * counts.
 */
package com.lorrerio.v2.presentation.qsf.passengers

import androidx.databinding.BaseObservable

open class PassengersViewModel : BaseObservable() {
    companion object {
        const val MAX_PASSENGERS = 8
        private const val DEFAULT_ADULTS = 1
        private const val DEFAULT_YOUTH = 1
        private const val DEFAULT_CHILDREN = 1
        private const val DEFAULT_BABIES = 1
    }

    var adults: Int = DEFAULT_ADULTS
        set(value) {
            field =value
            notifyPropertyChanged(5)
        }

    var youth: Int = DEFAULT_YOUTH
        set(value) {
            field = value
            notifyPropertyChanged(8)
        }

    var children: Int = DEFAULT_CHILDREN
        set(value) {
            field = value
            notifyPropertyChanged(7)
        }

    var babies: Int = DEFAULT_BABIES
        set(value) {
            field = value
            notifyPropertyChanged(6)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because javaClass is compared, a subclass instance never equals a plain
        // PassengersViewModel, even with identical counts.
        if (javaClass != other?.javaClass) return false

        other as PassengersViewModel

        if (adults != other.adults) return false
        if (youth != other.youth) return false
        if (children != other.children) return false
        if (babies != other.babies) return false

        return true
    }

    override fun hashCode(): Int {
        // With the defaults 1, 1, 1, 1 the hash steps through 1, 32, 993 and ends at 30784.
        var result = adults
        result = 31 * result + youth
        result = 31 * result + children
        result = 31 * result + babies
        return result
    }
}
