package com.lorrerio.v2.presentation.deals.map.route;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.deals.map.route.screen.DealsRouteMapScreen;

/** The route map screen's component: the activity's members and the screen. */
public interface DealsRouteMapComponent extends BaseActivityComponent {
    /**
     * The activity reads it once, right after injection.
     */
    DealsRouteMapScreen getScreen();
}
