/*
 * Shows one web page in a web content view, taking the page URL and toolbar title from the intent
 * that launched it. Before the URL reaches the pilot, a cookie carrying the current market's
 * partner code is set for that URL. Its component comes from the generated builder over the shared
 * services component, which fills the pilot and the partner config.
 */
package com.lorrerio.v2.presentation.common.webview;

import android.content.Context;
import android.content.Intent;
import android.webkit.CookieManager;

import com.lorrerio.R;
import com.lorrerio.markets.infrastructure.PartnerConfigProvider;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.services.cookiemanager.WebCookieManager;

/**
 * Shows the web page of the URL it is handed (terms, conditions, help pages ...) with the title it
 * is handed; the page carries the partner of the current market. Loading and errors are the
 * pilot's.
 */
public class WebContentActivity extends BaseActivity {
    /**
     * The extra keys carry the package name so they cannot clash with other extras on the same
     * intent.
     */
    private static final String EXTRA_URL = "com.lorrerio.v2.presentation.common.webview.URL";
    private static final String EXTRA_TITLE = "com.lorrerio.v2.presentation.common.webview.TITLE";

    WebContentPilot<WebContentView> pilot;
    PartnerConfigProvider partnerConfigProvider;
    WebContentViewImpl mWebContentView;

    /**
     * Either extra may be null; initPilot and initView then skip the cookie and the title.
     */
    public static Intent createIntent(Context context, String url, String title) {
        return new Intent(context, WebContentActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        return DaggerWebContentActivity_WebContentActivityComponent.builder()
                .servicesComponent(ServicesComponent.Companion.getInstance())
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        ((WebContentActivityComponent) component).inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_content;
    }

    @Override
    protected void initPilot() {
        // With no URL no cookie is set and the pilot gets null, so it loads nothing.
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (url != null) {
            String partner = partnerConfigProvider.getPartnerConfig().getPartnerCode().getValue();
            // The cookie value is the PARTNER_COOKIE name, then "=", then the partner code; it is
            // set before setUrl and attachPilot so the page request can carry it.
            CookieManager.getInstance().setCookie(url, WebCookieManager.PARTNER_COOKIE + "=" + partner);
        }
        pilot.setUrl(url);
        attachPilot(pilot);
    }

    @Override
    protected void initView() {
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // Without a title the toolbar keeps the title it already had.
        if (title != null) {
            setToolbarTitle(title);
        }
        attachView(pilot, mWebContentView);
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    public interface WebContentActivityComponent extends BaseActivityComponent {
        void inject(WebContentActivity activity);
    }
}
