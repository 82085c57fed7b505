package com.lorrerio.v2.presentation.userzone.bookingcancellation.screen;

import com.lorrerio.v2.dagger.BaseActivityComponent;

/**
 * The hotel cancellation graph: the base activity's fields and the cancellation screen.
 */
public interface BookingCancellationComponent extends BaseActivityComponent {
    BookingCancellationScreen getScreen();
}
