/*
 * Reports a selected flight deal to the analytics tools and records the route on the device.
 * dealSelected builds one ordered parameter map and passes it to each tool through safely. safely
 * hands a thrown exception to the crash logger so the later tools still run. The tool calls run on
 * the caller's thread in the written order; afterwards airport usage and the last-route tag are
 * recorded on the io scheduler.
 */
package com.lorrerio.v2.services.analytic.flights;

import com.lorrerio.application.EskyApplicationServices;
import com.lorrerio.v2.advertisement.infrastructure.AdvertisingIdProvider;
import com.lorrerio.v2.services.analytic.FacebookLog;
import com.lorrerio.v2.services.analytic.TomCatalystLog;
import com.lorrerio.v2.services.analytic.firebaseanalytics.FirebaseAnalyticsLog;
import com.lorrerio.v2.services.analytic.ipressoAnalytics.IpressoApi;
import com.lorrerio.v2.services.analytic.tagscollector.TagsCollector;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.services.criteo.CriteoAnalytics;
import com.lorrerio.v2.services.eventbus.GreenBus;
import com.lorrerio.v2.services.kochava.KochavaLog;
import com.lorrerio.v2.thirdparties.flights.PreferencesAirportsUsageRepository;
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Completable;

/**
 * The flights analytics log. It passes each flights event on to the analytics tools that want it
 * and notes the routes the user looks at (airport usage, last route tag) in the background. A
 * failing tool is reported to the crash logger and never stops the others nor reaches the screen.
 */
public class FlightsAnalyticLog implements FlightsAnalytics {
    /**
     * Tag key for the most recently selected route, stored as departure and destination joined by
     * a dash, e.g. WAW and LHR give "WAW-LHR".
     */
    static final String TAG_LAST_DEAL_ROUTE = "last_deal_route";

    private final FacebookLog facebookLog;
    private final TomCatalystLog tomCatalystLog;
    private final KochavaLog kochavaLog;
    private final TagsCollector tagsCollector;
    private final IpressoApi ipressoApi;
    private final FirebaseAnalyticsLog firebaseAnalyticsLog;
    private final PreferencesAirportsUsageRepository airportsUsageRepository;
    private final ApplicationSchedulers schedulers;
    private final CriteoAnalytics criteoAnalytics;
    private final CrashLogger crashLogger;
    private final AdvertisingIdProvider advertisingIdProvider;

    public FlightsAnalyticLog(FacebookLog facebookLog,
                              TomCatalystLog tomCatalystLog,
                              KochavaLog kochavaLog,
                              TagsCollector tagsCollector,
                              GreenBus greenBus,
                              IpressoApi ipressoApi,
                              FirebaseAnalyticsLog firebaseAnalyticsLog,
                              PreferencesAirportsUsageRepository airportsUsageRepository,
                              ApplicationSchedulers schedulers,
                              EskyApplicationServices services,
                              CriteoAnalytics criteoAnalytics,
                              CrashLogger crashLogger,
                              AdvertisingIdProvider advertisingIdProvider,
                              ApplicationDispatchers dispatchers) {
        this.facebookLog = facebookLog;
        this.tomCatalystLog = tomCatalystLog;
        this.kochavaLog = kochavaLog;
        this.tagsCollector = tagsCollector;
        this.ipressoApi = ipressoApi;
        this.firebaseAnalyticsLog = firebaseAnalyticsLog;
        this.airportsUsageRepository = airportsUsageRepository;
        this.schedulers = schedulers;
        this.criteoAnalytics = criteoAnalytics;
        this.crashLogger = crashLogger;
        this.advertisingIdProvider = advertisingIdProvider;
    }

    @Override
    public void dealSelected(int position, DealAnalyticsData selected, List<DealAnalyticsData> availableDeals,
                             boolean hasFilters) {
        String departure = selected.getDepartureCode();
        String destination = selected.getDestinationCode();
        // A LinkedHashMap keeps insertion order, so the tools receive the keys in the order below.
        // position is passed as the caller gave it, and available_deals is only the list's size,
        // e.g. 12 for a list of twelve deals.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("origin", departure);
        params.put("destination", destination);
        params.put("price", selected.getPrice());
        params.put("currency", selected.getCurrency());
        params.put("position", position);
        params.put("available_deals", availableDeals.size());
        params.put("has_filters", hasFilters);

        // tomCatalystLog receives the deal's fields as separate arguments rather than the shared
        // map.
        safely(() -> tomCatalystLog.logDealsClick(position, departure, destination, selected.getPrice(),
                selected.getCurrency(), null, null));
        safely(() -> firebaseAnalyticsLog.logEvent("select_item", params));
        safely(() -> facebookLog.logEvent("fb_mobile_content_view", params));
        safely(() -> {
            // Copies params so the advertising id goes only to kochavaLog, while the map that
            // ipressoApi gets afterwards stays without it. advertisingId() is called inside the
            // lambda, so a failure there skips only this event.
            Map<String, Object> kochavaParams = new LinkedHashMap<>(params);
            kochavaParams.put("advertising_id", advertisingIdProvider.advertisingId());
            kochavaLog.logEvent("deal_selected", kochavaParams);
        });
        safely(() -> criteoAnalytics.logRouteViewed(departure, destination, selected.getPrice(), selected.getCurrency()));
        safely(() -> ipressoApi.logActivity("deal_selected", params));

        // Runs after every tool call, on schedulers.io(), so the caller does not wait for the
        // repository or tags collector. The returned Disposable is dropped, so the work goes on
        // regardless of the screen. Departure is recorded before destination, and an exception in
        // any step skips the remaining steps and goes to crashLogger.logException.
        Completable.fromAction(() -> {
            airportsUsageRepository.recordUsage(departure);
            airportsUsageRepository.recordUsage(destination);
            tagsCollector.collect(TAG_LAST_DEAL_ROUTE, departure + "-" + destination);
        }).subscribeOn(schedulers.io()).subscribe(() -> { }, crashLogger::logException);
    }

    /**
     * Runs call and sends any Exception to the crash logger, so the next tool call still happens;
     * an Error is not caught and reaches the caller.
     */
    private void safely(Runnable call) {
        try {
            call.run();
        } catch (Exception e) {
            crashLogger.logException(e);
        }
    }
}
