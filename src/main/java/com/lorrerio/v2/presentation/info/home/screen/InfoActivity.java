/*
 * Activity that shows the info menu. It builds an InfoComponent from the shared ServicesComponent
 * and takes the InfoScreen from it during injection. It then binds that screen to the info_screen
 * view inside activity_info and runs the screen between onStart and onStop.
 */
package com.lorrerio.v2.presentation.info.home.screen;

import android.content.Context;
import android.content.Intent;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.databinding.ViewInfoScreenBinding;
import com.lorrerio.v2.presentation.base.RawActivity;
import com.lorrerio.v2.presentation.userzone.info.screen.InfoScreen;

/**
 * Hosts the info menu screen.
 */
public class InfoActivity extends RawActivity {

    private InfoScreen screen;

    public static Intent createIntent(Context context) {
        return new Intent(context, InfoActivity.class);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        return DaggerInfoComponent.builder()
                .servicesComponent(ServicesComponent.Companion.getInstance())
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        super.injectDependencies(component);
        // The cast holds because createComponent returns an InfoComponent. screen stays null until
        // this runs, and initView, onStart and onStop all use it.
        screen = ((InfoComponent) component).screen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initView() {
        screen.bindView(ViewInfoScreenBinding.bind(findViewById(R.id.info_screen)));
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        screen.start();
    }

    @Override
    protected void onStop() {
        // Stops the screen before the base onStop, mirroring how start follows the base onStart.
        screen.stop();
        super.onStop();
    }
}
