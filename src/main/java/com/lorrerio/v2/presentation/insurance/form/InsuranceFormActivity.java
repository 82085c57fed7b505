/*
 * Activity hosting the insurance form. It builds an InsuranceFormComponent and takes the form
 * screen from it during injection. It binds the screen to the layout's screen view, runs it
 * between onStart and onStop, and passes the country chosen in InsuranceFormCountryPickerActivity
 * back to it.
 */
package com.lorrerio.v2.presentation.insurance.form;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.lorrerio.R;
import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.dagger.app.services.ServicesComponent;
import com.lorrerio.v2.databinding.ViewInsuranceFormActivityBinding;
import com.lorrerio.v2.presentation.base.BaseActivity;
import com.lorrerio.v2.presentation.insurance.form.countrypicker.InsuranceFormCountryPickerActivity;
import com.lorrerio.v2.presentation.insurance.form.screen.InsuranceFormScreen;

/**
 * Hosts the travel insurance form (opened from the dashboard's insurance tile, lorrerio://insurance).
 */
public class InsuranceFormActivity extends BaseActivity {

    private InsuranceFormScreen screen;

    public static Intent createIntent(Context context) {
        return new Intent(context, InsuranceFormActivity.class);
    }

    @Override
    protected BaseActivityComponent createComponent() {
        return DaggerInsuranceFormComponent.newBuilder()
                .setServicesComponent(ServicesComponent.Companion.getInstance())
                .build();
    }

    @Override
    protected void injectDependencies(BaseActivityComponent component) {
        super.injectDependencies(component);
        // The cast holds because createComponent builds an InsuranceFormComponent. Every later use
        // of screen depends on this having run.
        screen = ((InsuranceFormComponent) component).screen();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_insurance_form_activity;
    }

    @Override
    protected void initPilot() {
    }

    @Override
    protected void initView() {
        // Expects the layout from getLayoutId to be the first child of the content frame. Binding
        // that child yields the form screen view the screen attaches to.
        ViewGroup content = findViewById(android.R.id.content);
        screen.bindView(ViewInsuranceFormActivityBinding.bind(content.getChildAt(0)).screen);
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
        screen.stop();
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful country pick is forwarded. Other request codes, a cancelled picker (a
        // back press leaves RESULT_CANCELED) and a missing intent are ignored. The picker writes
        // both extras under the same constants read here.
        if (requestCode == InsuranceFormScreen.REQUEST_COUNTRY && resultCode == Activity.RESULT_OK && data != null) {
            screen.onCountryPicked(data.getStringExtra(InsuranceFormCountryPickerActivity.EXTRA_CODE),
                    data.getStringExtra(InsuranceFormCountryPickerActivity.EXTRA_NAME));
        }
    }
}
