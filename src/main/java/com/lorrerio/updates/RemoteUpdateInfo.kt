package com.lorrerio.updates

/**
 * [UpdateInfoAPI] fed by the remote configuration: [update] replaces what is known.
 */
class RemoteUpdateInfo : UpdateInfoAPI {

    /**
     * Volatile so that a replaced UpdateInfo is seen at once by readers on other threads.
     */
    @Volatile
    private var info = UpdateInfo()

    /**
     * Each getter reads info on its own, so the two updates read around a call to update can come
     * from different UpdateInfo values.
     */
    override val criticalUpdate: UpdateInfo.Update
        get() = info.critical

    override val newestUpdate: UpdateInfo.Update
        get() = info.newest

    fun update(updateInfo: UpdateInfo) {
        info = updateInfo
    }
}
