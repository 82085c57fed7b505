package com.lorrerio.v2.utils

import com.lorrerio.v2.App
import java.io.File

/**
 * Removes files and directories of the app's private data directory, given by paths relative to
 * it (e.g. "cache/picasso-cache", or "shared_prefs" and "PREFERENCES_GLOBAL.xml"). A missing one is
 * left as it is.
 */
object FileUtils {

    /** Deletes the directory at [path] with everything in it. */
    @JvmStatic
    fun removeDirectory(path: String) {
        // A missing path is not an error; if deletion fails part way, the rest stays, since the
        // result is ignored.
        File(dataDir(), path).deleteRecursively()
    }

    /** Deletes the file [name] in the directory [directory]. */
    @JvmStatic
    fun removeFile(directory: String, name: String) {
        File(File(dataDir(), directory), name).delete()
    }

    private fun dataDir(): File = File(App.appContext().applicationInfo.dataDir)
}
