package com.lorrerio.v2.presentation.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The app's web view: pages run with JavaScript and DOM storage, as the app's web content needs.
 */
public class BaseWebView extends WebView {

    public BaseWebView(Context context) {
        super(context);
        // Every constructor runs init, so inflated and code-built views get the same settings.
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Layout previews skip the settings.
        if (isInEditMode()) {
            return;
        }
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
