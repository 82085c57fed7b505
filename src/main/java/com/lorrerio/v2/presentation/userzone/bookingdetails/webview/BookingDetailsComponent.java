/*
 * Declares the booking-details component, which injects a BookingDetailsActivity and exposes the
 * webview BookingDetailsScreen for it.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.webview;

import com.lorrerio.v2.dagger.BaseActivityComponent;
import com.lorrerio.v2.presentation.userzone.bookingdetails.webview.screen.BookingDetailsScreen;

public interface BookingDetailsComponent extends BaseActivityComponent {
    void inject(BookingDetailsActivity activity);

    BookingDetailsScreen screen();
}
