package com.lorrerio.v2.presentation.deals.regulardeals.map;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.deals.regulardeals.map.screen.RegularDealsMapScreen;

/** The regular deals map screen's component: the activity's members and the screen. */
public interface RegularDealsMapComponent extends BaseActivityComponent {
    /**
     * Exposes the screen so the activity can hold it and drive its start and stop.
     */
    RegularDealsMapScreen screen();
}
