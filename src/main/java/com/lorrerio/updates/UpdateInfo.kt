package com.lorrerio.updates

/**
 * What the backend says about app updates: the newest version (an optional update) and the oldest
 * version still supported (a critical update, below which the app must be updated), each with the
 * title and message of its dialog. With no data both are empty, so no update is offered.
 */
data class UpdateInfo(
    val critical: Update = Update(),
    val newest: Update = Update(),
) {
    /**
     * An Empty version with no title or message means there is nothing to offer at this level.
     */
    data class Update(
        val version: Version = Version.Empty(),
        val title: String? = null,
        val message: String? = null,
    )
}
