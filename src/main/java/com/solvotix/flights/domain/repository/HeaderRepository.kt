package com.solvotix.flights.domain.repository

import kotlinx.coroutines.flow.Flow

/** Settings sent as headers of the flights API calls. */
interface HeaderRepository {
    /** Whether the backend should log its communication with the providers; null when never set. */
    fun getLogProviderCommunication(): Flow<Boolean?>
}
