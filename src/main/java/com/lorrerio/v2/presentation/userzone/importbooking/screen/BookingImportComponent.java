package com.lorrerio.v2.presentation.userzone.importbooking.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.userzone.importbooking.ImportBookingScreen;

/**
 * The booking import graph: the base activity's fields and the import screen.
 */
public interface BookingImportComponent extends BaseActivityComponent {
    /**
     * ImportBookingActivity casts its component to this type to get the screen.
     */
    ImportBookingScreen getScreen();
}
