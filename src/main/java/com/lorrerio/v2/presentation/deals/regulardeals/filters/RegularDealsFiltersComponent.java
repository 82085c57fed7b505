package com.lorrerio.v2.presentation.deals.regulardeals.filters;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.deals.regulardeals.filters.screen.RegularDealsFiltersScreen;

/** The regular deals filters screen's component: the activity's members and the screen. */
public interface RegularDealsFiltersComponent extends BaseActivityComponent {
    /**
     * Exposes the screen so the activity can hold it and forward start and stop to it.
     */
    RegularDealsFiltersScreen screen();
}
