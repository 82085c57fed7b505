package com.lorrerio.v2.presentation.userzone.travelers.list;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.userzone.travelers.list.screen.TravelersScreen;

/** The travellers activity's graph: the base activity's fields and the travellers screen. */
public interface TravelersComponent extends BaseActivityComponent {
    /**
     * The activity keeps the returned screen for its bind, start and stop calls.
     */
    TravelersScreen getScreen();
}
