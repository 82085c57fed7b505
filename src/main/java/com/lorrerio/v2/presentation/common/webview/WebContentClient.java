package com.lorrerio.v2.presentation.common.webview;

import android.net.Uri;
import android.webkit.WebView;

import com.lorrerio.v2.presentation.base.BaseWebViewClient;
import com.lorrerio.v2.presentation.shared.UIContext;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

/**
 * Web view client of the web content screens: links to the app's own screens open those screens
 * instead of loading in the web view; everything else is handled as by BaseWebViewClient.
 */
public class WebContentClient extends BaseWebViewClient {

    DeeplinkNavigationAPI deeplinkNavigationAPI;

    public WebContentClient(UIContext uiContext) {
        super(uiContext);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (deeplinkNavigationAPI.navigate(Uri.parse(url))) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }
}
