/*
 * Shows a terms page in a WebView, loading the URL passed in the launching intent or, if none was
 * passed, the terms URL from EndpointsRouter. onCreate sets the toolbar title, configures the
 * WebView, installs the inner client and starts the load. The inner client hides the progress view
 * when a page finishes. On a load error it blanks the page and shows the no-connection view. A
 * back press steps back through the WebView history before it leaves the screen.
 */
package com.lorrerio.v2.presentation.info.terms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.lorrerio.R;
import com.lorrerio.v2.config.endpoint.EndpointsRouter;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.DaggerTermsComponent;
import com.lorrerio.v2.dagger.TermsComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.base.RawActivity;
import com.lorrerio.v2.presentation.base.BaseWebViewClient;
import com.lorrerio.service.network.NetworkStateApi;
import com.lorrerio.v2.services.crashlogger.CrashLogger;

public class TermsActivity extends RawActivity {

    /**
     * Intent extra key for the page URL; createIntentWithUrl writes it and getUrl reads it.
     */
    private static String EXTRA_URL = "url";

    /**
     * Queried in onBackPressed to check whether the device is connected.
     */
    protected NetworkStateApi networkStateService;

    @BindView(R.id.info_terms_webview)
    WebView mWebView;

    @BindView(R.id.info_terms_progress)
    View mLoadingAnim;

    @BindView(R.id.common_no_connection_part)
    View mNoConnectionView;

    /**
     * Puts no URL extra in the intent, so getUrl falls back to the endpoint terms URL.
     */
    public static Intent createIntent(final Context context) {
        return new Intent(context, TermsActivity.class);
    }

    public static Intent createIntentWithUrl(final Context context, String url) {
        final Intent intent =  new Intent(context, TermsActivity.class);
        intent.putExtra(EXTRA_URL, url);

        return intent;
    }

    private String getUrl() {
        final String url = this.getIntent().getStringExtra(EXTRA_URL);

        // Only a missing extra, which reads as null, selects EndpointsRouter.getTermsUrl(); an
        // empty string is not null and is loaded as given.
        return (url == null) ? EndpointsRouter.getTermsUrl() : url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_terms;
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        ((TermsComponent) component).inject(this);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    public void onBackPressed() {
        if (!networkStateService.isConnected()) {
            super.onBackPressed();
        }
        // When the WebView has history, a back press goes back one page instead of closing. For
        // example, after the user follows one link, the first press returns to the terms page and
        // the second press closes the screen.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarTitle(R.string.info_terms_screen_title);

        // JavaScript is enabled for the page's scripts, and LOAD_NO_CACHE makes each load fetch
        // from the network instead of the cache.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
// Enable local storage
        mWebView.getSettings().setDomStorageEnabled(true);
        // The client is set before loadUrl so that its finish and error callbacks also cover the
        // first load.
        mWebView.setWebViewClient(new GeneralTermsWebViewClient(this.uiContext.crashLogger()));
        loadUrl();
    }

    @Override
    protected TermsComponent createComponent() {
        // Builds a new TermsComponent on top of the shared ServicesComponent instance.
        return DaggerTermsComponent.builder().servicesComponent(ServicesComponent.Companion.getInstance()).build();
    }

    public void loadUrl() {
        mWebView.loadUrl(getUrl());
    }

    /**
     * hides progress bar
     * shows no connection box
     */
    public void showNoConnection() {
        mLoadingAnim.setVisibility(View.GONE);
        mNoConnectionView.setVisibility(View.VISIBLE);
    }

    private class GeneralTermsWebViewClient extends BaseWebViewClient {
        public GeneralTermsWebViewClient(CrashLogger crashLogger) {
            super(crashLogger);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The null check covers a callback that arrives after unbind has set this field to
            // null.
            if (mLoadingAnim != null) {
                mLoadingAnim.setVisibility(View.GONE);
            }
            // Passing true also deletes the disk cache files, so nothing from the loaded page is
            // kept.
            view.clearCache(true);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Replaces the browser's own error page with an empty document before the
            // no-connection view is shown.
            view.loadData("<html><body></body></html>", "text/html", "UTF-8");
            showNoConnection();
        }
    }
}
