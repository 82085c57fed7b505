package com.lorrerio.v2.presentation.insurance.transaction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.databinding.ViewInsuranceTransactionActivityBinding;
import com.lorrerio.v2.databinding.ViewInsuranceTransactionScreenBinding;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.insurance.transaction.screen.InsuranceTransactionScreen;
import com.lorrerio.v2.presentation.transaction.BookingUrlParser;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

/**
 * The insurance transaction: the order page of the offer chosen in the insurance form, in a web
 * view (links stay in it; a link to one of the app's screens opens that screen).
 */
public class InsuranceTransactionActivity extends BaseActivity {

    private static final String EXTRA_ORDER_URL = "insurance_order_url";

    private BookingUrlParser bookingUrlParser;
    private DeeplinkNavigationAPI deeplinkNavigationApi;
    private InsuranceTransactionScreen screen;

    public void setBookingUrlParser(BookingUrlParser bookingUrlParser) {
        this.bookingUrlParser = bookingUrlParser;
    }

    public void setDeeplinkNavigationApi(DeeplinkNavigationAPI deeplinkNavigationApi) {
        this.deeplinkNavigationApi = deeplinkNavigationApi;
    }

    public static Intent createIntent(Context context, String orderUrl) {
        return new Intent(context, InsuranceTransactionActivity.class).putExtra(EXTRA_ORDER_URL, orderUrl);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        return DaggerInsuranceTransactionComponent.newBuilder()
                .setServicesComponent(ServicesComponent.Companion.getInstance())
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        ((InsuranceTransactionComponent) component).inject(this);
        screen = ((InsuranceTransactionComponent) component).getScreen();
        screen.setUrl(getIntent().getStringExtra(EXTRA_ORDER_URL));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_insurance_transaction_activity;
    }

    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {
        setToolbarTitle(R.string.insurance_transaction_title);
        screen.setAppLinkHandler(url -> {
            Uri appLink = bookingUrlParser.appLink(url);
            return appLink != null && deeplinkNavigationApi.navigate(appLink);
        });
        ViewInsuranceTransactionScreenBinding screenView = ViewInsuranceTransactionActivityBinding
                .bind(findViewById(R.id.view_insurance_transaction_root)).transactionScreen.getBinding();
        screen.bindView(screenView.insuranceTransactionWebview.getBinding().webView);
        screen.bindAccountControls(screenView.loginButton, screenView.logoutButton, screenView.userZoneLoginLabel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        screen.start();
    }

    @Override
    protected void onStop() {
        screen.stop();
        super.onStop();
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }
}
