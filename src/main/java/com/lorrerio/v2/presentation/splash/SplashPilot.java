package com.lorrerio.v2.presentation.splash;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.lorrerio.markets.api.MarketsAPI;
import com.lorrerio.updates.UpdateInfoAPI;
import com.lorrerio.updates.Version;
import com.lorrerio.v2.domain.interactors.UserInteractor;
import com.lorrerio.v2.domain.model.User;
import com.lorrerio.v2.presentation.base.Pilot;
import com.lorrerio.v2.presentation.events.OnSplashFinishEvent;
import com.lorrerio.v2.presentation.splash.events.ShowLanguageChooserDialogEvent;
import com.lorrerio.v2.services.LaunchCheckerService;

/**
 * Runs the launch work behind the splash (first-run housekeeping, the installation's user), then
 * routes on: to the language chooser while no market has been chosen, else to the dashboard. When
 * a critical update is due the splash goes nowhere: the update pilot shows its forced dialog.
 */
public class SplashPilot extends Pilot<SplashView> {
    /**
     * Package-private and set by injection after construction; null until then.
     */
    UserInteractor userInteractor;
    LaunchCheckerService launchChecker;
    UpdateInfoAPI updateInfo;

    SplashPilot() {
    }

    @Override
    public void start(Activity activity) {
        super.start(activity);
        // The animation starts before the launch work so the splash moves meanwhile.
        view.startAnimation();
        launchChecker.run();
        // Success and failure both route on, so a failed user load never keeps the app on the
        // splash.
        subscribeSingle(userInteractor.getUser(), this::onUserReady, this::onUserFailed);
    }

    @Override
    public void stop() {
        // stop can come when no view is held any more.
        if (hasView()) {
            view.stopAnimation();
        }
        super.stop();
    }

    private void onUserReady(User user) {
        routeOn();
    }

    /** The user record is for analytics only, so a failure is logged and the app goes on. */
    private void onUserFailed(Throwable error) {
        uiContext.crashLogger().log(error);
        routeOn();
    }

    private void routeOn() {
        // The splash stays put, with no event posted, while the update pilot shows its dialog.
        if (isCriticalUpdateDue()) {
            return;
        }
        MarketsAPI markets = uiContext.applicationServices().markets();
        if (markets.isMarketChosen()) {
            bus.post(new OnSplashFinishEvent());
        } else {
            bus.post(new ShowLanguageChooserDialogEvent());
        }
    }

    private boolean isCriticalUpdateDue() {
        // Due only when the critical version compares above the installed one. An equal version is
        // not due.
        return updateInfo.getCriticalUpdate().getVersion().compareTo(readCurrentVersion()) > 0;
    }

    /** An unknown installed version is older than any critical one. */
    private Version readCurrentVersion() {
        try {
            return new Version(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            return new Version.Empty();
        }
    }
}
