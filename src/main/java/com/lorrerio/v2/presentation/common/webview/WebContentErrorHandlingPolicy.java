package com.lorrerio.v2.presentation.common.webview;

import android.content.res.Resources;
import android.webkit.WebViewClient;

import com.lorrerio.R;
import com.lorrerio.v2.presentation.base.LoadingProcess;
import com.lorrerio.v2.presentation.base.LoadingWebContentException;
import com.lorrerio.v2.presentation.common.RetryAction;

/**
 * What the web content screen does when a page fails: a page that could not be reached (no
 * connection, host not found, timeout) says so and is fetched again on retry; any other failure
 * says the page could not be loaded and is reloaded on retry.
 */
public class WebContentErrorHandlingPolicy implements ErrorHandlingPolicy<String, LoadingProcess.Error> {

    public interface Loader {
        void load(String url);
    }

    private final Resources resources;
    private final Loader loader;

    public WebContentErrorHandlingPolicy(Resources resources, Loader loader) {
        this.resources = resources;
        this.loader = loader;
    }

    @Override
    public WebContentView.Error resolveError(String url, LoadingProcess.Error error) {
        // No cause gives no details, and the view then hides the details line.
        String details = error.cause != null ? error.cause.getMessage() : null;
        // The title is left null, so the view shows the message as its heading.
        return new WebContentView.Error(
                null,
                resources.getString(isConnectionError(error) ? R.string.web_content_error_connection : R.string.web_content_error_page),
                details);
    }

    @Override
    public RetryAction decideRetry(String url, LoadingProcess.Error error) {
        // Any failure with a known URL retries by loading that URL again; without a URL the
        // default action is used.
        return url == null ? RetryAction.DEFAULT : () -> loader.load(url);
    }

    private static boolean isConnectionError(LoadingProcess.Error error) {
        // Only a LoadingWebContentException carries a WebView error code; any other cause counts
        // as a page error.
        if (!(error.cause instanceof LoadingWebContentException)) {
            return false;
        }
        int code = ((LoadingWebContentException) error.cause).errorCode;
        return code == WebViewClient.ERROR_CONNECT || code == WebViewClient.ERROR_HOST_LOOKUP
                || code == WebViewClient.ERROR_TIMEOUT;
    }
}
