package com.lorrerio.v2.presentation.userzone.bookings.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.userzone.bookings.MyBookings;

/**
 * The My bookings graph: the base activity's fields and the bookings list screen.
 */
public interface MyBookingsScreenComponent extends BaseActivityComponent {
    /**
     * The bookings list screen, built from the UI context and resources by MyBookingsScreenModule.
     */
    MyBookings.Screen screen();
}
