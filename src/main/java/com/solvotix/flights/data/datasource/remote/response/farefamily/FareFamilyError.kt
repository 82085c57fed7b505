package com.solvotix.flights.data.datasource.remote.response.farefamily

/** Why the fare families could not be read: no connection, or no usable answer. */
sealed class FareFamilyError {
    /**
     * Singletons with no payload; compare them with is or by identity.
     */
    object ConnectionError : FareFamilyError()
    object NoDataError : FareFamilyError()
}
