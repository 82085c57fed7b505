package com.lorrerio.v2.presentation.common.webview;

import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.lorrerio.v2.presentation.base.BaseWebViewClient;
import com.lorrerio.v2.presentation.base.LoadingProcess;
import com.lorrerio.v2.presentation.base.LoadingProcessObserver;
import com.lorrerio.v2.presentation.base.LoadingWebContentException;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

import java.util.ArrayList;
import java.util.List;

/**
 * Web view client of the web content screens: links to the app's own screens open those screens
 * instead of loading in the web view; a page that fails to load is reported to the loading
 * observers as failed; everything else is handled as by BaseWebViewClient.
 */
public class WebContentClient extends BaseWebViewClient {

    DeeplinkNavigationAPI deeplinkNavigationAPI;

    private final List<LoadingProcessObserver<String>> observers = new ArrayList<>();

    public WebContentClient(UIContext uiContext) {
        super(uiContext);
    }

    @Override
    public void addLoadingObserver(LoadingProcessObserver<String> processObserver) {
        super.addLoadingObserver(processObserver);
        // Also kept here so onReceivedError can report to the same observers; adding one observer
        // twice notifies it twice.
        observers.add(processObserver);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true keeps the web view from loading the link; the app's screen opens instead.
        if (deeplinkNavigationAPI.navigate(Uri.parse(url))) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    /** Only the page itself failing fails the load; a missing image or script of it does not. */
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (request.isForMainFrame()) {
            LoadingProcess.Error failure = new LoadingProcess.Error(
                    new LoadingWebContentException(error.getErrorCode(), String.valueOf(error.getDescription())));
            String url = request.getUrl().toString();
            // Iterates a copy, so an observer added during a callback doesn't break the loop.
            for (LoadingProcessObserver<String> observer : new ArrayList<>(observers)) {
                observer.onLoadingFailed(url, failure);
            }
        }
    }
}
