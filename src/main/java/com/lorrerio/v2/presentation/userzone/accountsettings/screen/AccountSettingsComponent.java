package com.lorrerio.v2.presentation.userzone.accountsettings.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;

/** The account settings activity's graph: the base activity's fields and the settings screen. */
public interface AccountSettingsComponent extends BaseActivityComponent {
    /**
     * The activity reads this right after inject, to bind and drive the settings screen.
     */
    AccountSettingsScreen screen();
}
