package com.lorrerio.v2.presentation.hotels.details;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.hotels.details.screen.HotelDetailsFullMapScreen;

/** The full map activity's graph: the base activity's fields and the map screen. */
public interface HotelDetailsFullMapComponent extends BaseActivityComponent {
    /**
     * The activity reads this after inject() and binds its view in initView.
     */
    HotelDetailsFullMapScreen getScreen();
}
