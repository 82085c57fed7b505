package com.lorrerio.v2.presentation.userzone.bookingdetails.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;

/**
 * The booking details graph: the base activity's fields and the details screen.
 */
public interface BookingDetailsComponent extends BaseActivityComponent {
    /**
     * Returns the same screen instance on every call within one component.
     */
    BookingDetailsScreen getScreen();
}
