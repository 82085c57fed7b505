package com.lorrerio.v2.presentation.transaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.base.BaseWebView;

/**
 * The flight booking transaction: the booking form of the URL the intent carries, in a web view.
 * Optional update dialogs are not shown over it (see UpdateAppPilot).
 */
public class TransactionActivity extends BaseActivity {
    private static final String EXTRA_URL = "com.lorrerio.v2.presentation.transaction.URL";

    private BaseWebView webView;

    public static Intent createIntent(Context context, String url) {
        return new Intent(context, TransactionActivity.class).putExtra(EXTRA_URL, url);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        return DaggerTransactionActivity_TransactionActivityComponent.builder()
                .servicesComponent(ServicesComponent.Companion.getInstance())
                .build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transaction;
    }

    @Override
    protected void initPilot() {
    }

    /** Pages of the form open inside the web view, not in a browser. */
    @Override
    protected void initView() {
        webView = findViewById(R.id.transaction_webview);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    /** A recreated screen gets back the pages it had; a new one loads the intent's URL. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.transaction_title);
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            String url = getIntent().getStringExtra(EXTRA_URL);
            if (url != null) {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        webView.saveState(outState);
    }

    /** Back goes back through the form's pages before it leaves the screen. */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    interface TransactionActivityComponent extends BaseActivityComponent {
    }
}
