package com.lorrerio.v2.presentation.userzone.billingdata.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;

/** The billing data editor's graph: the base activity's fields and the editor screen. */
public interface BillingDataScreenComponent extends BaseActivityComponent {
    /**
     * Returns the same screen instance for the life of the component.
     */
    BillingDataEditorScreen screen();
}
