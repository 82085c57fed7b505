package com.lorrerio.v2.presentation.info.home.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.userzone.info.screen.InfoScreen;

/** Component of the info menu screen: the base activity fields and the screen. */
public interface InfoComponent extends BaseActivityComponent {
    /**
     * Same instance on every call for one component.
     */
    InfoScreen screen();
}
