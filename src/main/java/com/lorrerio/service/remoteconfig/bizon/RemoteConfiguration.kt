package com.lorrerio.service.remoteconfig.bizon

/**
 * The parts of the remote (Bizon) configuration the app reads, one type per [ConfigurationType].
 */
sealed class RemoteConfiguration {

    /**
     * EskyShield is switched on separately for multiline and for multi-ticket cases.
     */
    data class EskyShield(
        val enableForMultiline: Boolean,
        val enableForMultiTicket: Boolean,
    ) : RemoteConfiguration()
}
