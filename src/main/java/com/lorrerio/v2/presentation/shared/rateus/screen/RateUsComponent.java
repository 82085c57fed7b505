package com.lorrerio.v2.presentation.shared.rateus.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.rateus.screen.RateUsScreen;

/** Component of the rate-us screen: the base activity fields and the screen. */
public interface RateUsComponent extends BaseActivityComponent {
    /**
     * The same instance on every call for one component.
     */
    RateUsScreen screen();
}
