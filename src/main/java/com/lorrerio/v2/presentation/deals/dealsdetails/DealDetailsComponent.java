package com.lorrerio.v2.presentation.deals.dealsdetails;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.deals.dealsdetails.screen.DealDetailsScreen;

/** The deal details screen's component: the activity's members and the screen. */
public interface DealDetailsComponent extends BaseActivityComponent {
    /**
     * Exposes the screen so the activity can keep it after injection.
     */
    DealDetailsScreen screen();
}
