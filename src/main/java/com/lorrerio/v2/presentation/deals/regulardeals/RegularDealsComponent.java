package com.lorrerio.v2.presentation.deals.regulardeals;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.deals.regulardeals.screen.RegularDealsScreen;

/** The regular deals screen's component: the activity's members and the screen. */
public interface RegularDealsComponent extends BaseActivityComponent {
    /**
     * Read once by the activity after injection.
     */
    RegularDealsScreen screen();
}
