/*
 * On each start, compares the installed app version with the newest and critical versions from
 * UpdateInfoAPI, shows an update dialog through DialogsPilot, and then records version changes for
 * analytics. A critical update always takes priority, and an optional one is shown only outside
 * excluded screens. SharedPreferences persist the last seen version name and a count of update
 * dialogs. The count grows with each dialog shown from start and resets to zero when the user
 * picks update. Bus events for update clicks, cancels and available-update notices drive
 * everything else.
 */
package com.lorrerio.v2.presentation.common;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.lorrerio.R;
import com.lorrerio.updates.UpdateInfo;
import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.updates.Version;
import com.lorrerio.v2.App;
import com.lorrerio.v2.presentation.actions.OnUpdateAction;
import com.lorrerio.v2.presentation.actions.OnUpdateCancelAction;
import com.lorrerio.v2.presentation.base.BlindPilot;
import com.lorrerio.v2.presentation.common.dialog.DialogBuilder;
import com.lorrerio.v2.presentation.common.dialog.DialogBuilderUpdateApp;
import com.lorrerio.v2.presentation.common.dialog.DialogsPilot;
import com.lorrerio.v2.presentation.events.UpdateCriticalAvailable;
import com.lorrerio.v2.presentation.events.UpdateNewestAvailable;
import com.lorrerio.v2.presentation.transaction.TransactionActivity;
import com.lorrerio.v2.utils.GooglePlayActivityHelper;
import com.lorrerio.v2.utils.log.L;

public class UpdateAppPilot extends BlindPilot {

    private static final String PREVIOUS_VERSION_NAME_KEY = "com.lorrerio.v2.presentation.common.UpdateAppPilot.PREVIOUS_VERSION_NAME";
    private static final String UPDATE_DIALOG_NUMBER_OF_VIEWS_KEY = "com.lorrerio.v2.presentation.common.UpdateAppPilot.UPDATE_DIALOG_NUMBER_OF_VIEWS";

    /**
     * Static, so all instances in the process share it: it is loaded from preferences only while
     * still Empty, then kept in memory and updated by savePreviousVersion.
     */
    private static Version previousVersion = new Version.Empty();
    /**
     * Compared with the Activity's simple class name; on these screens only the optional dialog is
     * suppressed.
     */
    private static final String[] excludedActivityNames = new String[]{TransactionActivity.class.getSimpleName()};

    UpdateInfoAPI updateInfoApi;
    DialogsPilot dialogsPilot;

    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;

    private Version currentVersion;
    private Version newestVersion;
    private Version criticalVersion;

    private int dialogViewCount;

    DialogBuilder newestDialog;
    DialogBuilder criticalDialog;

    /**
     * Opts into bus registration, so start registers this pilot with the bus and stop unregisters
     * it.
     */
    public UpdateAppPilot() {
        setBusRegistered(true);
    }

    private void prepareDialogs() {
        UpdateInfo.Update criticalInfo = updateInfoApi.getCriticalUpdate();
        UpdateInfo.Update newestInfo = updateInfoApi.getNewestUpdate();

        // Both dialogs are built up front from the server's title and message, with string
        // resources used whenever either is empty or null.
        criticalDialog = new DialogBuilderUpdateApp()
                .createForcedUpdate(textOrDefault(criticalInfo.getTitle(), R.string.update_msg_critical_title),
                        textOrDefault(criticalInfo.getMessage(), R.string.update_msg_content));

        newestDialog = new DialogBuilderUpdateApp()
                .createOptionalUpdate(textOrDefault(newestInfo.getTitle(), R.string.update_msg_title),
                        textOrDefault(newestInfo.getMessage(), R.string.update_msg_content));

    }

    private void trackVersionChange() {
        loadPreviousVersion();

        // Only an upgrade is tracked and saved; an equal or lower current version leaves the
        // stored name unchanged.
        if (currentVersion.compareTo(previousVersion) > 0) {
            uiContext.analytics().analyticLog().trackVersionChanged(previousVersion.toString(), String.valueOf(currentVersion));
            savePreviousVersion();
        }
    }

    private void showUpdateDialog(boolean critical) {
        dialogsPilot.showDialog(critical ? criticalDialog : newestDialog);
        // Example: a stored count of 2 becomes 3, is saved, and 3 is reported along with whether
        // the dialog was critical.
        incrementDialogViewCount();
        uiContext.analytics().analyticLog().trackUpdateDialogShown(dialogViewCount, critical);
    }

    private void loadVersions() {
        currentVersion = readCurrentVersion();
        newestVersion = updateInfoApi.getNewestUpdate().getVersion();
        criticalVersion = updateInfoApi.getCriticalUpdate().getVersion();

        L.log(this, "Current version: ", currentVersion, " Newest: ", newestVersion, " Critical: ", criticalVersion);
    }

    private Version readCurrentVersion() {
        // Starts as Empty and stays Empty if the package lookup fails; it needs activity, which
        // start sets.
        Version version = new Version.Empty();
        try {
            PackageInfo pInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0);
            version = new Version(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    private String textOrDefault(String text, int defaultStringId) {
        return TextUtils.isEmpty(text) ? App.resourceString(defaultStringId) : text;
    }

    private void loadPreviousVersion() {

        if (previousVersion instanceof Version.Empty) {

            // An empty or missing stored name keeps previousVersion Empty.
            String lastVersionName = preferences.getString(PREVIOUS_VERSION_NAME_KEY, "");

            if (lastVersionName.equals(""))
                previousVersion = new Version.Empty();
            else
                previousVersion = new Version(lastVersionName);
        }
    }

    private void openStorePage() {
        GooglePlayActivityHelper.Companion.openStore(activity);
    }

    private boolean isCriticalUpdateAvailable() {
        // Strictly greater: a critical version equal to the current one shows nothing.
        return criticalVersion.compareTo(currentVersion) > 0;
    }

    private boolean isNewestUpdateAvailable() {
        return newestVersion.compareTo(currentVersion) > 0;
    }

    private boolean isOutsideExcludedScreen() {
        for (String name: excludedActivityNames)
            if (activity.getClass().getSimpleName().equals(name))
                return false;
        return true;
    }

    private void resetDialogViewCount() {
        editor.putInt(UPDATE_DIALOG_NUMBER_OF_VIEWS_KEY, 0);
        editor.apply();
    }

    private void showApplicableDialog() {
        // The critical update takes precedence; the optional one is not shown on excluded screens.
        if (isCriticalUpdateAvailable()) {
            showUpdateDialog(true);
        } else if (isOutsideExcludedScreen() && isNewestUpdateAvailable()) {
            showUpdateDialog(false);
        }
    }

    private void incrementDialogViewCount() {
        dialogViewCount = preferences.getInt(UPDATE_DIALOG_NUMBER_OF_VIEWS_KEY, 0) + 1;
        editor.putInt(UPDATE_DIALOG_NUMBER_OF_VIEWS_KEY, dialogViewCount);
        editor.apply();
    }

    private void savePreviousVersion() {
        previousVersion = currentVersion;
        editor
                .putString(PREVIOUS_VERSION_NAME_KEY, previousVersion.toString())
                .apply();
    }

    /**
     * Resets the stored count to 0, so the next dialog counts as 1 again, then opens the store
     * page.
     */
    public void onEvent(OnUpdateAction action) {
        uiContext.analytics().analyticLog().trackUpdateClicked(action.source, newestVersion.toString(), criticalVersion.toString());
        resetDialogViewCount();
        openStorePage();
    }

    public void onEvent(OnUpdateCancelAction action) {
        uiContext.analytics().analyticLog().trackUpdateCancelled(false);
    }

    public void onEvent(UpdateCriticalAvailable available) {
        bus.removeStickyEvent(available);  // remove from bus
        // Unlike showUpdateDialog, these event paths neither increase the view count nor report a
        // dialog shown.
        dialogsPilot.showDialog(criticalDialog);
    }

    public void onEvent(UpdateNewestAvailable available) {
        bus.removeStickyEvent(available);  // remove from bus
        dialogsPilot.showDialog(newestDialog);
    }

    @Override
    public void start(Activity activity) {
        // Order matters: super.start sets activity, which readCurrentVersion needs; preferences
        // come before the dialogs and version tracking, and dialogs and versions come before the
        // decision to show one.
        super.start(activity);
        preferences = PreferenceManager.getDefaultSharedPreferences(App.appContext());
        editor = preferences.edit();
        prepareDialogs();
        loadVersions();
        showApplicableDialog();
        trackVersionChange();
    }

    @Override
    public void stop() {
        super.stop();
        // Clears the activity after the base stop has unregistered and paused, so no Activity is
        // held between starts.
        activity = null;
    }
}
