package com.lorrerio.v2.services.tomCatalyst

/** Id of one Tom Catalyst analytics session. */
data class SessionId(val value: String)
