/*
 * Shows the accessibility info screen in an activity with back navigation and a toolbar title. The
 * RawActivity hooks drive it: createComponent builds the Dagger component from the app-wide
 * ServicesComponent, injectDependencies takes the screen from it, and initView binds the screen to
 * the inflated layout. onStart and onStop then start and stop the screen for each visible period.
 * The screen field is only set in injectDependencies, so initView, onStart and onStop rely on it
 * having run first.
 */
package com.lorrerio.v2.presentation.shared.accessibility.screen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.databinding.ViewAccessibilityInfoActivityBinding;
import com.lorrerio.v2.presentation.accessibility.screen.AccessibilityInfoScreen;
import com.lorrerio.v2.presentation.base.RawActivity;

/**
 * Hosts the accessibility info screen.
 */
public class AccessibilityInfoActivity extends RawActivity {

    /**
     * Set once from the component; null until injectDependencies runs.
     */
    private AccessibilityInfoScreen screen;

    public static Intent createIntent(Context context) {
        return new Intent(context, AccessibilityInfoActivity.class);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        return DaggerAccessibilityInfoComponent.newBuilder()
                .setServicesComponent(ServicesComponent.Companion.getInstance())
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        super.injectDependencies(component);
        // The cast expects the component built by createComponent to implement
        // AccessibilityInfoComponent; any other component throws ClassCastException here.
        screen = ((AccessibilityInfoComponent) component).screen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_accessibility_info_activity;
    }

    @Override
    protected void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        // Binds the first child of the window's content frame and passes the nested screen view
        // from that binding to the screen.
        screen.bindView(ViewAccessibilityInfoActivityBinding.bind(content.getChildAt(0)).screen);
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.accessibility_info_title);
    }

    @Override
    protected void onStart() {
        super.onStart();
        screen.start();
    }

    @Override
    protected void onStop() {
        // Stopped before super.onStop, the reverse of onStart, which starts the screen after
        // super.onStart.
        screen.stop();
        super.onStop();
    }
}
