package com.lorrerio.v2.dagger;

import com.lorrerio.v2.presentation.info.terms.TermsActivity;

/**
 * Component of the terms screen: the base activity fields plus the network state it checks on back.
 */
public interface TermsComponent extends BaseActivityComponent {
    /**
     * Must run before the screen reads the network state on back.
     */
    void inject(TermsActivity activity);
}
