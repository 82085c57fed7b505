package com.lorrerio.v2.presentation.base;

import android.webkit.WebViewClient;

/**
 * Failure of a web page load, handed to loading observers (e.g. on an SSL error, or with the web
 * view's error code and description when the page could not be fetched).
 */
public class LoadingWebContentException extends Exception {
    public final int errorCode;

    public LoadingWebContentException() {
        super("Loading web content failed");
        // Without a code from the web view, ERROR_UNKNOWN still keeps errorCode a WebViewClient
        // constant.
        this.errorCode = WebViewClient.ERROR_UNKNOWN;
    }

    public LoadingWebContentException(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }
}
