package com.lorrerio.v2.presentation.hotels.searchform;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.hotels.searchform.screen.HotelSearchFormScreen;

/** The hotel search form's component: the activity's members and the screen. */
public interface HotelSearchFormComponent extends BaseActivityComponent {
    /**
     * The activity asks for this once, right after injecting itself.
     */
    HotelSearchFormScreen screen();
}
