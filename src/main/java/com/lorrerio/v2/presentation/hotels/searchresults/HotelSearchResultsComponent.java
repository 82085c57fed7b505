package com.lorrerio.v2.presentation.hotels.searchresults;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.hotels.searchresults.screen.HotelSearchResultsScreen;

/** The hotel results' component: the activity's members and the screen. */
public interface HotelSearchResultsComponent extends BaseActivityComponent {
    /**
     * The screen the module builds for the form id the activity was started with.
     */
    HotelSearchResultsScreen screen();
}
