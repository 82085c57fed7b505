/*
 * Extends WebViewClient to log page loads and failures to the app log and a CrashLogger, to send
 * some URLs somewhere other than the WebView, and to publish two kinds of state. Page start and
 * finish drive a LoadingProcess keyed by URL and also poll view.canGoBack(), so
 * LoadingProcessObservers hear about loads and HistoryListeners hear about changes in
 * back-navigation. An SSL error fails the current load. setIgnoredUrl lets a caller suppress the
 * next load error for one URL, and both constructors do nothing except pick the CrashLogger,
 * either from a UIContext or directly.
 */
package com.lorrerio.v2.presentation.base;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.lorrerio.R;
import com.lorrerio.v2.DebugNetwork;
import com.lorrerio.v2.exceptions.ssl.SslDateInvalidException;
import com.lorrerio.v2.exceptions.ssl.SslException;
import com.lorrerio.v2.exceptions.ssl.SslExpiredException;
import com.lorrerio.v2.exceptions.ssl.SslIdMismatchException;
import com.lorrerio.v2.exceptions.ssl.SslInvalidException;
import com.lorrerio.v2.exceptions.ssl.SslNotYetValidException;
import com.lorrerio.v2.exceptions.ssl.SslUntrustedException;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.crashlogger.CrashLogger;
import com.lorrerio.v2.utils.ActionHelper;
import com.lorrerio.v2.utils.log.BreadCrumb;
import com.lorrerio.v2.utils.log.L;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * Base class that logs errors. Also receives information about history from {@link WebView}
 * and informs listeners about it.
 */
public class BaseWebViewClient extends WebViewClient {

    /**
     * Last value reported to HistoryListeners; it starts false, so a first page that can go back
     * triggers a notification and one that cannot does not.
     */
    private boolean canGoBack = false;
    /**
     * Listeners are kept in the order they were added; the list allows duplicates, so a listener
     * added twice is called twice for each change.
     */
    private List<HistoryListener> historyListeners = new ArrayList<>();
    private CrashLogger crashLogger;
    /**
     * One-shot filter: the next load error whose failing URL equals this value is dropped, and the
     * field is reset to null.
     */
    private String ignoredUrl;
    /**
     * Tracks the current load: it is started with the URL in onPageStarted, finished in
     * onPageFinished and failed in onReceivedSslError.
     */
    private LoadingProcess<String> loadingProcess = new LoadingProcess<>();

    public BaseWebViewClient(UIContext uiContext) {
        this.crashLogger = uiContext.crashLogger();
    }

    public BaseWebViewClient(CrashLogger errorHandler) {
        this.crashLogger = errorHandler;
    }

    private void handleDownload(WebView view, String url) {
        // ActionHelper opens the URL with the view's Context; the lambda, which openUrl calls as
        // it decides, shows a long toast with the app-missing text, a space and the URL, and
        // returns null to satisfy a Kotlin callback returning Unit.
        ActionHelper.Companion.openUrl(url, view.getContext(), () ->  {
            Toast.makeText(view.getContext(), view.getContext().getText(R.string.common_app_missing)+" "+url, Toast.LENGTH_LONG).show();
            return null;
        });
    }

    private void notifyHistoryChanged(boolean canGoBack) {
        for(HistoryListener historyListener : historyListeners) {
            historyListener.onHistoryChanged(canGoBack);
        }
    }

    /**
     * Maps a WebViewClient error code to its constant's name for the crash-log key; any code not
     * listed also yields ERROR_UNKNOWN.
     */
    private String errorName(int errorCode) {
        switch (errorCode) {
            case WebViewClient.ERROR_AUTHENTICATION:
                return "ERROR_AUTHENTICATION";
            case WebViewClient.ERROR_BAD_URL:
                return "ERROR_BAD_URL";
            case WebViewClient.ERROR_CONNECT:
                return "ERROR_CONNECT";
            case WebViewClient.ERROR_FAILED_SSL_HANDSHAKE:
                return "ERROR_FAILED_SSL_HANDSHAKE";
            case WebViewClient.ERROR_FILE:
                return "ERROR_FILE";
            case WebViewClient.ERROR_FILE_NOT_FOUND:
                return "ERROR_FILE_NOT_FOUND";
            case WebViewClient.ERROR_HOST_LOOKUP:
                return "ERROR_HOST_LOOKUP";
            case WebViewClient.ERROR_IO:
                return "ERROR_IO";
            case WebViewClient.ERROR_PROXY_AUTHENTICATION:
                return "ERROR_PROXY_AUTHENTICATION";
            case WebViewClient.ERROR_REDIRECT_LOOP:
                return "ERROR_REDIRECT_LOOP";
            case WebViewClient.ERROR_TIMEOUT:
                return "ERROR_TIMEOUT";
            case WebViewClient.ERROR_TOO_MANY_REQUESTS:
                return "ERROR_TOO_MANY_REQUESTS";
            case WebViewClient.ERROR_UNKNOWN:
                return "ERROR_UNKNOWN";
            case WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME:
                return "ERROR_UNSUPPORTED_AUTH_SCHEME";
            case WebViewClient.ERROR_UNSUPPORTED_SCHEME:
                return "ERROR_UNSUPPORTED_SCHEME";
            default:
                return "ERROR_UNKNOWN";

        }
    }

    /**
     * Plain suffix test that is case-sensitive and covers the whole string, so "a/b.pdf" matches
     * while "a/b.PDF" and "a/b.pdf?x=1" do not.
     */
    private boolean isPdf(String url) {
        return url.endsWith(".pdf");
    }

    private void logReceivedError(int errorCode, String description, String failingUrl) {
        // Example: after setIgnoredUrl("u"), the first error for "u" is skipped and clears the
        // filter, so a second error for "u" is logged; errors for other URLs leave the filter in
        // place.
        if(failingUrl.equals(ignoredUrl)) {
            ignoredUrl = null;
            return;
        }
        String errorInfo = String.format("onReceivedError: error code %d, description %s, failingUrl %s ", errorCode, description, failingUrl);

        // The same text goes to the local log and to the crash logger, with the URL and the named
        // error code set as keys before crashLogger.log.
        L.log(this, errorInfo);
        L.setKey("URL", failingUrl);
        L.setKey("KEY_WEB_ERROR", errorName(errorCode));
        crashLogger.log(errorInfo);
    }

    /**
     * Stores and notifies only on a change, so repeated page events with the same back state do
     * not notify listeners again.
     */
    private void setCanGoBack(boolean canGoBack) {
        if(canGoBack != this.canGoBack) {
            this.canGoBack = canGoBack;
            notifyHistoryChanged(canGoBack);
        }
    }

    public void addHistoryListener(HistoryListener historyListener) {
        historyListeners.add(historyListener);
    }

    public void setIgnoredUrl(String ignoredUrl) {
        this.ignoredUrl = ignoredUrl;
    }

    /**
     * Rejects null up front, so a missing observer fails at registration time.
     */
    public void addLoadingObserver(LoadingProcessObserver<String> processObserver) {
        if (processObserver == null) {
            throw new IllegalArgumentException("Listener must not be null.");
        }

        loadingProcess.addObserver(processObserver);
    }

    public void removeHistoryListener(HistoryListener historyListener) {
        historyListeners.remove(historyListener);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // The load is finished before history is read, so loading observers are told before
        // history listeners.
        loadingProcess.finish();
        setCanGoBack(view.canGoBack());
        super.onPageFinished(view, url);
        L.breadcrumb(BreadCrumb.PAGE_FINISH, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The URL is the load's entity, so observers receive the page being started.
        loadingProcess.start(url);
        setCanGoBack(view.canGoBack());
        super.onPageStarted(view, url, favicon);
        L.breadcrumb(BreadCrumb.PAGE_START, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // This older overload logs only below Android M and the newer one only from M on; the
        // default newer overload forwards main-frame errors to this one, so the checks keep an
        // error from being logged twice.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            logReceivedError(errorCode, description, failingUrl);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            logReceivedError(error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

        // When the debug network helper handles the error, nothing below runs: no keys are set, no
        // load fails and no crash report is made.
        if (DebugNetwork.handleSslError(handler))
            return;

        L.setKey("URL", error.getUrl());
        // Keys are set before the exception is logged at the end, so the report carries the URL
        // and the certificate.
        L.setKey("CERTIFICATE", error.getCertificate().toString());

        int primaryError = error.getPrimaryError();
        String certUrl = error.getUrl();

        // Observers see the load fail before the exception is built and logged.
        loadingProcess.fail(new LoadingWebContentException());

        SslException cause;
        // Picks an exception type for each primary error; for example, SSL_EXPIRED gives
        // SslExpiredException(certUrl), and unlisted codes fall back to the base SslException.
        switch (primaryError) {
            case SslError.SSL_NOTYETVALID: cause = new SslNotYetValidException(certUrl); break;
            case SslError.SSL_EXPIRED: cause = new SslExpiredException(certUrl); break;
            case SslError.SSL_IDMISMATCH: cause = new SslIdMismatchException(certUrl); break;
            case SslError.SSL_UNTRUSTED: cause = new SslUntrustedException(certUrl); break;
            case SslError.SSL_DATE_INVALID: cause = new SslDateInvalidException(certUrl); break;
            case SslError.SSL_INVALID: cause = new SslInvalidException(certUrl); break;
            default:   cause = new SslException(certUrl); break;
        }

        crashLogger.logException(cause);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        L.breadcrumb(BreadCrumb.PAGE_OVERRIDE, "Url to override: " + url);
        if (ActionHelper.Companion.handleUrl(url, view.getContext()))
            return true;

        if (isPdf(url)) {
            handleDownload(view, url);
            return true;
        }

        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * Receives the new back-navigation state, only when it differs from the last one reported.
     */
    public interface HistoryListener {
        void onHistoryChanged(boolean canGoBack);
    }
}
