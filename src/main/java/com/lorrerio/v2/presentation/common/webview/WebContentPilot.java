package com.lorrerio.v2.presentation.common.webview;

import android.app.Activity;

import com.lorrerio.v2.presentation.base.LoadingProcess;
import com.lorrerio.v2.presentation.base.LoadingProcessObserver;
import com.lorrerio.v2.presentation.base.Pilot;

/**
 * Loads a URL into a web content view: shows the loading state while a page loads, an error when
 * it fails, and loads it again when the user retries.
 */
public class WebContentPilot<T extends WebContentView> extends Pilot<T>
        implements WebContentView.ActionsListener, LoadingProcessObserver<String> {

    WebContentClient viewModelFactory;

    private String url;
    private boolean observing = false;

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void start(Activity activity) {
        super.start(activity);
        if (!observing) {
            viewModelFactory.addLoadingObserver(this);
            observing = true;
        }
        view.setWebViewClient(viewModelFactory);
        view.setActionsListener(this);
        if (url != null && !view.isWebViewVisible()) {
            view.loadUrl(url);
        }
    }

    @Override
    public void onRetry() {
        view.reload();
    }

    @Override
    public void onLoadingStarted(String url) {
        if (hasView()) view.showLoading();
    }

    @Override
    public void onLoadingFinished(String url) {
        if (hasView()) view.hideLoading();
    }

    @Override
    public void onLoadingFailed(String url, LoadingProcess.Error error) {
        if (hasView()) {
            String details = error.cause != null ? error.cause.getMessage() : null;
            view.showError(new WebContentView.Error(null, url, details));
        }
    }
}
