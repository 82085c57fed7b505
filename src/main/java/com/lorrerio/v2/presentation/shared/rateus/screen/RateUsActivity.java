/*
 * Hosts the rate-us screen in an activity. createComponent builds the component,
 * injectDependencies takes the screen from it, and initView ties the screen's close callback to
 * finish() before binding the screen to the inflated layout. initView reads the screen field, so
 * injectDependencies must have run first, or it fails with a null screen.
 */
package com.lorrerio.v2.presentation.shared.rateus.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.databinding.ViewRateUsActivityBinding;
import com.lorrerio.v2.presentation.base.RawActivity;
import com.lorrerio.v2.presentation.rateus.screen.RateUsScreen;

import kotlin.Unit;

/**
 * Hosts the rate-us screen; it closes once the user has answered.
 */
public class RateUsActivity extends RawActivity {

    private RateUsScreen screen;

    public static Intent createIntent(Context context) {
        return new Intent(context, RateUsActivity.class);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        return DaggerRateUsComponent.builder()
                .servicesComponent(ServicesComponent.Companion.getInstance())
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        super.injectDependencies(component);
        // The cast relies on the component passed in being the one createComponent built, which is
        // a DaggerRateUsComponent.
        screen = ((RateUsComponent) component).screen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_rate_us_activity;
    }

    @Override
    protected void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        // The callback is a Kotlin function type called from Java, so it has to return
        // Unit.INSTANCE. It is set before bindView runs.
        screen.setOnClose(() -> {
            finish();
            return Unit.INSTANCE;
        });
        // The first child of the content frame is the root of the view_rate_us_activity layout.
        // Binding it reaches the nested rateUsScreen view.
        screen.bindView(ViewRateUsActivityBinding.bind(content.getChildAt(0)).rateUsScreen);
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.info_menu_rate_us);
    }
}
