/*
 * Contract for a view that shows web content, a loading state and an error. Retry requests are
 * reported back through an ActionsListener, and a Host can be told when loading starts or stops.
 */
package com.lorrerio.v2.presentation.common.webview;

import android.webkit.WebViewClient;

public interface WebContentView {
    boolean isWebViewVisible();

    void loadUrl(String url);

    void reload();

    void setActionsListener(ActionsListener listener);

    void setWebViewClient(WebViewClient client);

    void showError(Error error);

    void showLoading();

    void hideLoading();

    interface ActionsListener {
        void onRetry();
    }

    interface Host {
        void setLoading(boolean loading);
    }

    /**
     * Holder for the three text parts of an error. The fields are final and package-visible, so
     * only code in this package reads them.
     */
    class Error {
        final String title;
        final String message;
        final String details;

        public Error(
                String title,
                String message,
                String details
        ) {
            this.title = title;
            this.message = message;
            this.details = details;
        }
    }

}
