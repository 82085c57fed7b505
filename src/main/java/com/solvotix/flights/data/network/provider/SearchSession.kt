package com.solvotix.flights.data.network.provider

import com.solvotix.flights.domain.repository.HeaderRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.UUID

/**
 * The flights API session of this app run: one id for all its calls, and the header settings (the provider
 * communication log is never set, so the header says false).
 */
class SearchSession : SessionProvider, HeaderRepository {
    /**
     * Made once per instance, so every call through this session carries the same id for as long
     * as the instance lives.
     */
    private val sessionId = UUID.randomUUID().toString()
    /**
     * Nothing here ever sets it, so collectors of this state flow get null at once and keep it.
     */
    private val logProviderCommunication = MutableStateFlow<Boolean?>(null)

    override fun getSessionId(): String = sessionId

    override fun getLogProviderCommunication(): Flow<Boolean?> = logProviderCommunication
}
