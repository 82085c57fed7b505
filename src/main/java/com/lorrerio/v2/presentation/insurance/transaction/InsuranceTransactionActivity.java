package com.lorrerio.v2.presentation.insurance.transaction;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.insurance.form.DaggerInsuranceFormComponent;

/**
 * The insurance transaction: the order page of the offer chosen in the insurance form, in a web
 * view (links stay in it).
 */
public class InsuranceTransactionActivity extends BaseActivity {

    private static final String EXTRA_ORDER_URL = "insurance_order_url";

    public static Intent createIntent(Context context, String orderUrl) {
        return new Intent(context, InsuranceTransactionActivity.class).putExtra(EXTRA_ORDER_URL, orderUrl);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        return DaggerInsuranceFormComponent.newBuilder()
                .setServicesComponent(ServicesComponent.Companion.getInstance())
                .build();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_insurance_transaction_web;
    }

    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.insurance_transaction_title);
        WebView webView = findViewById(R.id.insurance_transaction_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(EXTRA_ORDER_URL));
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }
}
