/*
 * Runs launch-time housekeeping. On the first launch it logs the event and deletes files through
 * OldDataCleaner; on every launch it then removes one stored preference key.
 */
package com.lorrerio.v2.services;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lorrerio.v2.App;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.analytic.general.AnalyticLog;

public class LaunchCheckerService
{
    private final SharedPreferences preferences;

    private AnalyticLog analyticLog;

    public LaunchCheckerService(UIContext uiContext) {
        this.analyticLog = uiContext.analytics().analyticLog();
        this.preferences = PreferenceManager.getDefaultSharedPreferences(App.appContext());
    }

    private void runFirstRunTasks() {
        // A missing key counts as a first run. The flag is written false only after logging and
        // cleanup, so an exception in either leaves it unset and the tasks repeat on the next run.
        Boolean isFirstRun = preferences.getBoolean("com.lorrerio.v2.services.FIRST_RUN_KEY", true);

        if(!isFirstRun) {
            return;
        }

        analyticLog.logFirstLaunch();
        new OldDataCleaner().clearAll();

        // apply writes to disk asynchronously, but the in-memory value reads false at once.
        preferences.edit().putBoolean("com.lorrerio.v2.services.FIRST_RUN_KEY", false).apply();
    }

    private void removeOldPreferences() {
        preferences.edit().remove("com.lorrerio.v2.presentation.common.UpdateAppPilot.PREVIOUS_VERSION").apply();
    }

    public void run() {
        if(this.preferences == null) {
            return;
        }

        runFirstRunTasks();
        removeOldPreferences();
    }
}
