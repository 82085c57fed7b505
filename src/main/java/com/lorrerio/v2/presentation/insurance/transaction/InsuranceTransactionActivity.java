/*
 * Opens the insurance order page for the order ids carried by the intent. createComponent builds
 * the component from those ids. injectDependencies fills in the url parser and the deeplink API
 * and takes the screen, and initView binds that screen to the layout and installs its app-link
 * handler, so initView depends on injectDependencies having run. onStart and onStop start and stop
 * the screen.
 */
package com.lorrerio.v2.presentation.insurance.transaction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.databinding.ViewInsuranceTransactionActivityBinding;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.insurance.transaction.screen.InsuranceTransactionScreen;
import com.lorrerio.v2.presentation.transaction.BookingUrlParser;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

/**
 * The insurance transaction: the order page of the insurance bought in the insurance form (the
 * order id of the intent), in a web view (links stay in it; a link to one of the app's screens
 * opens that screen).
 */
public class InsuranceTransactionActivity extends BaseActivity {

    /**
     * Extra keys shared by createIntent and createComponent.
     */
    private static final String EXTRA_ORDER_ID = "insurance_order_id";

    private static final String EXTRA_FALLBACK_ORDER_ID = "insurance_fallback_order_id";

    private BookingUrlParser bookingUrlParser;
    private DeeplinkNavigationAPI deeplinkNavigationApi;
    private InsuranceTransactionScreen screen;

    public void setBookingUrlParser(BookingUrlParser bookingUrlParser) {
        this.bookingUrlParser = bookingUrlParser;
    }

    public void setDeeplinkNavigationApi(DeeplinkNavigationAPI deeplinkNavigationApi) {
        this.deeplinkNavigationApi = deeplinkNavigationApi;
    }

    /** The order [orderId]; without one, the page at [fallbackOrderId]. */
    public static Intent createIntent(Context context, String orderId, String fallbackOrderId) {
        // Either id may be null; a null extra is stored and later read back as null.
        return new Intent(context, InsuranceTransactionActivity.class)
                .putExtra(EXTRA_ORDER_ID, orderId)
                .putExtra(EXTRA_FALLBACK_ORDER_ID, fallbackOrderId);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        // Both ids are read from this activity's intent, so the screen is built for the order that
        // was asked for.
        return DaggerInsuranceTransactionComponent.newBuilder()
                .setServicesComponent(ServicesComponent.Companion.getInstance())
                .setInsuranceTransactionModule(new InsuranceTransactionModule(
                        getIntent().getStringExtra(EXTRA_ORDER_ID), getIntent().getStringExtra(EXTRA_FALLBACK_ORDER_ID)))
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        ((InsuranceTransactionComponent) component).inject(this);
        // Takes the component's single screen; initView and the lifecycle methods use this field.
        screen = ((InsuranceTransactionComponent) component).getScreen();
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
        // Returns true only when the url parses to an app link and deeplink navigation accepts it;
        // otherwise it returns false.
        screen.setAppLinkHandler(url -> {
            Uri appLink = bookingUrlParser.appLink(url);
            return appLink != null && deeplinkNavigationApi.navigate(appLink);
        });
        screen.bindView(ViewInsuranceTransactionActivityBinding
                .bind(findViewById(R.id.view_insurance_transaction_root)).transactionScreen);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The screen starts after the base activity has started and stops before the base activity
        // stops.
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
