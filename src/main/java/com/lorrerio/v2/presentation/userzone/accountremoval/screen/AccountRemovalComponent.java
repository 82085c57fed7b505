package com.lorrerio.v2.presentation.userzone.accountremoval.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;

/** The account removal activity's graph: the base activity's fields and the removal screen. */
public interface AccountRemovalComponent extends BaseActivityComponent {
    /**
     * The activity reads this right after inject, to bind and drive the removal screen.
     */
    AccountRemovalScreen screen();
}
