package com.lorrerio.v2.presentation.userzone.accountdetails.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;

/** The account details activity's graph: the base activity's fields and the details screen. */
public interface AccountDetailsComponent extends BaseActivityComponent {
    /**
     * The activity reads this right after inject, to drive the screen with its own lifecycle.
     */
    AccountDetailsScreen getScreen();
}
