/*
 * Deletes a fixed set of on-device data through FileUtils: a cache directory, a database file with
 * its journal, and two preference XML files; clearAll runs the three steps in that order.
 */
package com.lorrerio.v2.services;

import com.lorrerio.v2.utils.FileUtils;

public class OldDataCleaner
{
    private void clearPicassoCache() {
        FileUtils.removeDirectory("cache/picasso-cache");
    }

    private void clearLocalStorage() {
        FileUtils.removeFile("databases", "localstorage.db");
        FileUtils.removeFile("databases", "localstorage.db-journal");
    }

    private void clearPreferenceFiles() {
        FileUtils.removeFile("shared_prefs", "PREFERENCES_GLOBAL.xml");
        FileUtils.removeFile("shared_prefs", "PREFS_GLOBAL_PREF_OBJ.xml");
    }

    public void clearAll() {
        clearPicassoCache();
        clearLocalStorage();
        clearPreferenceFiles();
    }
}
