/*
 * Activity component for the insurance transaction screen; it injects InsuranceTransactionActivity
 * and exposes the InsuranceTransactionScreen.
 */
package com.lorrerio.v2.presentation.insurance.transaction;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.insurance.transaction.screen.InsuranceTransactionScreen;

public interface InsuranceTransactionComponent extends BaseActivityComponent {
    void inject(InsuranceTransactionActivity activity);
    InsuranceTransactionScreen getScreen();
}
