/*
 * Fans app-wide events out to the analytics tools. Each method builds an ordered parameter map and
 * hands it to each tool through safely, which swallows exceptions so one failing tool neither
 * stops the next nor reaches the caller. The constructor registers this log with AnalyticsService,
 * so feedback calls made there arrive at trackFeedbackScreen and trackFeedbackType. logScreen
 * relies on the shared ScreenManager to skip a repeated screen and to name the one before it.
 * logFirstLaunch and logScreen first save the current BaseAnalyticData to the repository.
 */
package com.lorrerio.v2.services.analytic.general;

import com.lorrerio.infrastructure.GenericRepository;
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService;
import com.lorrerio.v2.services.analytic.FacebookLog;
import com.lorrerio.v2.services.analytic.FlurryLog;
import com.lorrerio.v2.services.analytic.GoogleAnalyticsLog;
import com.lorrerio.v2.services.analytic.ScreenManager;
import com.lorrerio.v2.services.analytic.TomCatalystLog;
import com.lorrerio.v2.services.analytic.capabilities.Screen;
import com.lorrerio.v2.services.analytic.capabilities.ScreenPart;
import com.lorrerio.v2.services.analytic.firebaseanalytics.FirebaseAnalyticsLog;
import com.lorrerio.v2.services.analytic.ipressoAnalytics.IpressoApi;
import com.lorrerio.v2.services.analytic.screenlogger.AppElementsUsageLogger;
import com.lorrerio.v2.services.analytic.tagscollector.TagsCollector;
import com.lorrerio.v2.services.criteo.CriteoAnalytics;
import com.lorrerio.v2.services.tomCatalyst.model.type.FeedbackType;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app-wide analytics log (launches, updates, screens, the user's details). It passes each
 * event on to the analytics tools that want it, keeps the base analytic data (market, user)
 * current in the repository for the area loggers, and receives the analytics calls that screens
 * make through the application services. A failing tool never stops the others nor reaches the
 * screen.
 */
public class AppAnalyticLog implements AnalyticLog, AnalyticsService.Tracker {
    /**
     * Tag keys: first_launch stores the launch time in epoch milliseconds, and app_version stores
     * the version after an update.
     */
    static final String TAG_FIRST_LAUNCH = "first_launch";
    static final String TAG_APP_VERSION = "app_version";

    private final GenericRepository<BaseAnalyticData> tagsAnalytics;
    private final TagsCollector tagsCollector;
    private final IpressoApi ipressoApi;
    private final FirebaseAnalyticsLog firebaseAnalytics;
    private final GoogleAnalyticsLog googleAnalytics;
    private final FlurryLog flurryLog;
    private final AppElementsUsageLogger appElementsUsageLogger;
    private final ScreenManager screenManager;
    private final FacebookLog facebookLog;
    private final TomCatalystLog tomCatalystLog;
    private final CriteoAnalytics criteoAnalytics;

    public AppAnalyticLog(GenericRepository<BaseAnalyticData> tagsAnalytics,
                          TagsCollector tagsCollector,
                          IpressoApi ipressoApi,
                          FirebaseAnalyticsLog firebaseAnalytics,
                          GoogleAnalyticsLog googleAnalytics,
                          FlurryLog flurryLog,
                          AppElementsUsageLogger appElementsUsageLogger,
                          ScreenManager screenManager,
                          FacebookLog facebookLog,
                          TomCatalystLog tomCatalystLog,
                          AnalyticsService analyticsService,
                          CriteoAnalytics criteoAnalytics,
                          BizonRemoteConfigService bizonRemoteConfigService,
                          ApplicationDispatchers dispatchers) {
        this.tagsAnalytics = tagsAnalytics;
        this.tagsCollector = tagsCollector;
        this.ipressoApi = ipressoApi;
        this.firebaseAnalytics = firebaseAnalytics;
        this.googleAnalytics = googleAnalytics;
        this.flurryLog = flurryLog;
        this.appElementsUsageLogger = appElementsUsageLogger;
        this.screenManager = screenManager;
        this.facebookLog = facebookLog;
        this.tomCatalystLog = tomCatalystLog;
        this.criteoAnalytics = criteoAnalytics;
        // From here on each feedback call on analyticsService reaches this instance; this class
        // never unregisters it.
        analyticsService.register(this);
    }

    @Override
    public void logFirstLaunch() {
        // Saves base data before the launch events go out, so the repository holds the current
        // market and user by then.
        refreshBaseData();
        safely(() -> tagsCollector.collect(TAG_FIRST_LAUNCH, String.valueOf(System.currentTimeMillis())));
        safely(() -> firebaseAnalytics.logEvent("first_open", new LinkedHashMap<>()));
        safely(() -> facebookLog.logEvent("fb_mobile_activate_app", new LinkedHashMap<>()));
        safely(() -> flurryLog.logEvent("first_launch", new LinkedHashMap<>()));
        safely(criteoAnalytics::logAppLaunched);
    }

    @Override
    public void logScreen(Screen screen) {
        // Runs before the repeat check, so base data is refreshed even when the same screen is
        // shown again.
        refreshBaseData();
        String name = screen.getScreenName();
        // Read before screenShown moves the current screen into previousScreen. E.g. with current
        // "A", showing "B" gives previous "A" and logs. Showing "A" again makes screenShown return
        // false, and nothing is logged.
        String previous = screenManager.getCurrentScreen();
        if (!screenManager.screenShown(name)) {
            return;
        }
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("screen_name", name);
        // Null for the first screen the manager sees; LinkedHashMap keeps the null entry as is.
        params.put("previous_screen", previous);
        safely(() -> firebaseAnalytics.logEvent("screen_view", params));
        safely(() -> googleAnalytics.logEvent("screen_view", params));
        safely(() -> flurryLog.logEvent("screen_view", params));
        safely(() -> appElementsUsageLogger.logUsage(name));
    }

    @Override
    public void logScreenPart(ScreenPart screenPart) {
        String part = screenPart.getPartName();
        Map<String, Object> params = new LinkedHashMap<>();
        // Uses the screen from the last logged screen, or null if none. Unlike logScreen, parts
        // are neither deduplicated nor preceded by a base data refresh, so opening the calendar
        // twice logs twice.
        params.put("screen_name", screenManager.getCurrentScreen());
        params.put("screen_part", part);
        safely(() -> firebaseAnalytics.logEvent("screen_part_view", params));
        safely(() -> appElementsUsageLogger.logUsage(part));
    }

    @Override
    public void logUserCredentialsFilled(String firstName, String lastName, String email) {
        // Only ipressoApi receives the name and email; each may be null and is passed as given.
        safely(() -> ipressoApi.logUserCredentials(firstName, lastName, email));
    }

    @Override
    public void trackVersionChanged(String previousVersion, String currentVersion) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("previous_version", previousVersion);
        params.put("current_version", currentVersion);
        // The tag keeps only the new version, while both versions go into the event parameters.
        safely(() -> tagsCollector.collect(TAG_APP_VERSION, currentVersion));
        safely(() -> firebaseAnalytics.logEvent("app_update", params));
        safely(() -> flurryLog.logEvent("app_update", params));
    }

    @Override
    public void trackUpdateDialogShown(int viewCount, boolean critical) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("view_count", viewCount);
        params.put("critical", critical);
        safely(() -> firebaseAnalytics.logEvent("update_dialog_shown", params));
    }

    @Override
    public void trackUpdateClicked(String source, String newestVersion, String criticalVersion) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("source", source);
        params.put("newest_version", newestVersion);
        params.put("critical_version", criticalVersion);
        safely(() -> firebaseAnalytics.logEvent("update_clicked", params));
    }

    @Override
    public void trackUpdateCancelled(boolean critical) {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("critical", critical);
        safely(() -> firebaseAnalytics.logEvent("update_cancelled", params));
    }

    @Override
    public void trackFeedbackScreen() {
        safely(tomCatalystLog::logFeedbackScreen);
    }

    @Override
    public void trackFeedbackType(String value) {
        // When fromValue gives null for this value, nothing is logged.
        FeedbackType type = FeedbackType.fromValue(value);
        if (type != null) {
            safely(() -> tomCatalystLog.logFeedbackSend(type));
        }
    }

    /** Stores the current market and user for the area loggers' events. */
    private void refreshBaseData() {
        // BaseAnalyticDataReader.current() is read inside safely, so a failure in reading or
        // saving is swallowed and the caller's events still go out.
        safely(() -> tagsAnalytics.save(BaseAnalyticDataReader.current()));
    }

    private void safely(Runnable call) {
        // Catches only Exception; an Error thrown by a tool still reaches the caller.
        try {
            call.run();
        } catch (Exception ignored) {
            // Analytics must never break the screen that logs; each tool reports its own failures.
        }
    }
}
