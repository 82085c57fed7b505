/*
 * Builds the picker component from the offer id and filter type in its intent, injects itself and
 * takes the screen. initView binds the screen to the layout's picker view. onStart starts the
 * screen and onStop stops it.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filterpicker;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.lorrerio.R;
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.filters.DealFilterType;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.databinding.ActivityRegularDealsFilterPickerBinding;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.screen.RegularDealsFilterPickerScreen;

/** Hosts the picker of the departure or arrival airports of one regular deals offer (its id and the filter type in the intent). */
public class RegularDealsFilterPickerActivity extends BaseActivity {
    static final String EXTRA_REGULAR_OFFER_ID = "regular_offer_id";
    static final String EXTRA_FILTER_TYPE = "filter_type";

    private RegularDealsFilterPickerScreen screen;

    /**
     * The filter type travels as its enum name and is read back with valueOf. An intent without
     * it, or with an unknown name, fails in createComponent.
     */
    public static Intent createIntent(Context context, String regularOfferId, DealFilterType type) {
        return new Intent(context, RegularDealsFilterPickerActivity.class)
                .putExtra(EXTRA_REGULAR_OFFER_ID, regularOfferId)
                .putExtra(EXTRA_FILTER_TYPE, type.name());
    }

    @Override
    protected BaseActivityComponent createComponent() {
        return DaggerRegularDealsFilterPickerComponent.builder()
                .setModule(new RegularDealsFilterPickerModule(getIntent().getStringExtra(EXTRA_REGULAR_OFFER_ID),
                        DealFilterType.valueOf(getIntent().getStringExtra(EXTRA_FILTER_TYPE))))
                .setServicesComponent(ServicesComponent.Companion.getInstance())
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        // The cast holds because createComponent returns this component type.
        RegularDealsFilterPickerComponent pickerComponent = (RegularDealsFilterPickerComponent) component;
        pickerComponent.inject(this);
        // Taken after inject so the activity's members are filled first.
        screen = pickerComponent.screen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regular_deals_filter_picker;
    }

    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        // The screen is bound before the action bar title is hidden.
        screen.bindView(ActivityRegularDealsFilterPickerBinding.bind(content.getChildAt(0)).regularDealsFilterPickerView);
        // The picker shows its own title (its toolbarTitle view) in place of the action bar's.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        screen.start();
    }

    @Override
    protected void onStop() {
        // The screen stops before the activity, mirroring onStart.
        screen.stop();
        super.onStop();
    }
}
