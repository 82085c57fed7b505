/*
 * Builds a tagged share URL, shortens it once through UrlShortenerService on the schedulers
 * applied by RxHelper, and opens the system chooser with a plain-text send intent. Callers must
 * inject the three package-visible fields, then call setActivity and prepareUrl, before calling
 * share. prepareUrl resets the cached short URL and the shared flag. share uses the cached short
 * URL directly when one exists; otherwise it starts a shortening request, unless one is already
 * pending.
 */
package com.lorrerio.v2.presentation.transaction;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.lorrerio.R;
import com.lorrerio.markets.capabilities.PartnerCode;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.thirdparties.googleapi.UrlShortenerService;
import com.lorrerio.v2.utils.rx.ApplicationSchedulers;
import com.lorrerio.v2.utils.rx.RxHelper;

public class UrlShareService
{
    UIContext uiContext;
    UrlShortenerService urlShortener;
    ApplicationSchedulers schedulers;

    private Activity activity;
    private Uri.Builder uriBuilder;
    /**
     * After prepareUrl, url holds the full tagged address; shareUrl holds the shortened form and
     * stays empty until the shortener answers.
     */
    private String url = "";
    private String shareUrl = "";
    private boolean shared = false;
    /**
     * Stops a second share tap from starting a duplicate shortening request while one is still in
     * flight.
     */
    private boolean requestPending = false;
    private boolean paused = false;

    private void appendCampaignParams()
    {
        uriBuilder
                .appendQueryParameter("utm_source","app")
                .appendQueryParameter("utm_medium", "android")
                .appendQueryParameter("utm_campaign", "F_PriceFlight");
    }

    private void appendDesktopMode()
    {
        uriBuilder.appendQueryParameter("mode", "desktop");
    }

    private void appendPartnerId()
    {
        // The partner id is read from the current market when the URL is prepared, so a later
        // market change does not alter an already prepared URL.
        PartnerCode code = uiContext.applicationServices().markets().currentMarket().partnerCode();
        uriBuilder.appendQueryParameter("partner_id", code.getValue());
    }

    private void onShortUrlReady(Callback callback, String url)
    {
        // Cleared before the paused check, so a later share call is not blocked even when nothing
        // is shown now.
        requestPending = false;
        shareUrl = url;

        // When paused, the short URL is still cached in shareUrl, but no chooser opens and the
        // callback is not called.
        if (!paused)
        {
            startShareIntent(url);
            callback.call();
        }
    }

    private void startShareIntent(String url)
    {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, url);

        activity.startActivity(Intent.createChooser(sendIntent, activity.getString(R.string.url_share_choose_app)));

        // Set only after startActivity returns, so isShared reports true once a chooser has
        // actually been launched.
        shared = true;
    }

    public boolean isShared()
    {
        return shared;
    }

    public void setActivity(Activity activity)
    {
        this.activity = activity;
    }

    /**
     * Parameters are added after any existing query in this order: partner_id, utm_source,
     * utm_medium, utm_campaign, mode. appendQueryParameter adds rather than replaces, so a URL
     * that already carries one of these keys ends up with it twice.
     */
    public void prepareUrl(String url)
    {
        shared = false;

        this.url = url;
        uriBuilder = Uri.parse(url).buildUpon();
        // Cleared so share cannot reuse a short link made for the previous URL.
        shareUrl = "";

        appendPartnerId();
        appendCampaignParams();
        appendDesktopMode();

        this.url = uriBuilder.build().toString();
    }

    // The shortened URL is requested once and reused for later shares.
    public synchronized void share(Callback callback)
    {
        // Every share call clears paused, so a result that arrives after this call will open the
        // chooser.
        paused = false;

        if (TextUtils.isEmpty(shareUrl))
        {
            if (!requestPending)
            {
                requestPending = true;

                // synchronized covers only starting the request; onShortUrlReady runs later,
                // outside this lock. On error only requestPending is cleared, so the callback is
                // never called and the next share call retries.
                RxHelper.applySchedulers(schedulers, urlShortener.shortenUrl(url))
                        .subscribe(shortUrl -> onShortUrlReady(callback, shortUrl),
                                error -> requestPending = false);
            }
        }
        else
        {
            // On the cached path the chooser opens and the callback runs synchronously, with no
            // network round trip.
            startShareIntent(shareUrl);
            callback.call();
        }
    }

    public interface Callback
    {
        void call();
    }
}
