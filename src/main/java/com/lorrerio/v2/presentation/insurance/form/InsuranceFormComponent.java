package com.lorrerio.v2.presentation.insurance.form;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.insurance.form.screen.InsuranceFormScreen;

/** Component of the insurance form: the base activity fields and the form screen. */
public interface InsuranceFormComponent extends BaseActivityComponent {
    /**
     * Read in injectDependencies to hand the activity its form screen.
     */
    InsuranceFormScreen screen();
}
