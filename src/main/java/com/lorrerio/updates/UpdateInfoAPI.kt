package com.lorrerio.updates

/**
 * The update information the app currently knows; it is filled from the remote configuration when
 * that arrives.
 */
interface UpdateInfoAPI {
    /**
     * Below this version the app must be updated.
     */
    val criticalUpdate: UpdateInfo.Update

    val newestUpdate: UpdateInfo.Update
}
