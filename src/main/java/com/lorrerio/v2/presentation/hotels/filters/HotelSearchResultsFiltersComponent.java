package com.lorrerio.v2.presentation.hotels.filters;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.hotels.filters.screen.HotelSearchResultsFiltersScreen;

/** The hotel filters' component: the activity's members and the screen. */
public interface HotelSearchResultsFiltersComponent extends BaseActivityComponent {
    /**
     * The same screen on every call, since the component keeps the first one.
     */
    HotelSearchResultsFiltersScreen screen();
}
