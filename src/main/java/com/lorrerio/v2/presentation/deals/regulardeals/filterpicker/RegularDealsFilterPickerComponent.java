package com.lorrerio.v2.presentation.deals.regulardeals.filterpicker;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.screen.RegularDealsFilterPickerScreen;

/** The regular deals airport picker's component: the activity's members and the screen. */
public interface RegularDealsFilterPickerComponent extends BaseActivityComponent {
    /**
     * Gives the screen that the activity binds, starts and stops. The activity keeps the instance
     * it got at injection.
     */
    RegularDealsFilterPickerScreen screen();
}
