/*
 * Drives a web content view for one URL and observes the web view client's loading events. On
 * start it registers itself with the client once and builds an error policy from the activity's
 * resources. It then wires the client and retry listener into the view and loads the URL unless
 * the view already shows a page. Loading events toggle the indicator, and a failure asks the
 * policy both for the error to show and for what the next retry does.
 */
package com.lorrerio.v2.presentation.common.webview;

import android.app.Activity;

import com.lorrerio.v2.presentation.base.LoadingProcess;
import com.lorrerio.v2.presentation.base.LoadingProcessObserver;
import com.lorrerio.v2.presentation.base.Pilot;
import com.lorrerio.v2.presentation.common.RetryAction;

/**
 * Loads a URL into a web content view: shows the loading state while a page loads; when it fails,
 * the error handling policy decides what the view shows and what the user's retry does.
 */
public class WebContentPilot<T extends WebContentView> extends Pilot<T>
        implements WebContentView.ActionsListener, LoadingProcessObserver<String> {

    WebContentClient viewModelFactory;

    private String url;
    /**
     * Keeps start from adding this pilot to the client's observer list again on each restart.
     */
    private boolean observing = false;
    private ErrorHandlingPolicy<String, LoadingProcess.Error> errorHandlingPolicy;
    private RetryAction retryAction = RetryAction.DEFAULT;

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
        // Recreated on each start so the resources belong to the current activity; the retry
        // loader does nothing once the view is detached.
        errorHandlingPolicy = new WebContentErrorHandlingPolicy(activity.getResources(), failedUrl -> {
            if (hasView()) view.loadUrl(failedUrl);
        });
        view.setWebViewClient(viewModelFactory);
        view.setActionsListener(this);
        // Skipping the load when the web view already shows a page keeps a restart from reloading
        // it.
        if (url != null && !view.isWebViewVisible()) {
            view.loadUrl(url);
        }
    }

    @Override
    public void onRetry() {
        retryAction.retry();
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
        // A failure before the first start has no policy and is dropped, and retryAction then
        // stays DEFAULT.
        if (hasView() && errorHandlingPolicy != null) {
            retryAction = errorHandlingPolicy.decideRetry(url, error);
            view.showError(errorHandlingPolicy.resolveError(url, error));
        }
    }
}
