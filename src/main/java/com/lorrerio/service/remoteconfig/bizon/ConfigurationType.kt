package com.lorrerio.service.remoteconfig.bizon

import com.lorrerio.v2.thirdparties.remoteconfig.bizon.ConfigurationResponse

/**
 * A part of the remote (Bizon) configuration, with how it is read from the configuration response.
 */
enum class ConfigurationType(internal val read: (ConfigurationResponse) -> RemoteConfiguration?) {
    /**
     * Null when the answer has no eskyShield section, so getConfiguration then returns null.
     */
    EskyShield({ response ->
        response.eskyShield?.let {
            RemoteConfiguration.EskyShield(it.enableForMultiline, it.enableForMultiTicket)
        }
    }),
}
