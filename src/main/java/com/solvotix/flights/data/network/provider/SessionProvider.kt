package com.solvotix.flights.data.network.provider

/** The id of the user's search session, sent with each flights API call as the esky-sessionId header. */
interface SessionProvider {
    /**
     * Called for every flights API call; SearchSession answers with one fixed id.
     */
    fun getSessionId(): String
}
