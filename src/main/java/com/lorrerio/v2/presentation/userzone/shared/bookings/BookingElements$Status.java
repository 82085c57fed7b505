/*
 * Maps each booking status to a color resource id and a text resource id for display. PENDING,
 * WAITING_FOR_PAYMENT and WAITING_FOR_CANCELLATION share one color.
 */
package com.lorrerio.v2.presentation.userzone.shared.bookings;

import com.lorrerio.R;

public enum BookingElements$Status {

    PENDING(R.color.e_orange_primary, R.string.user_zone_booking_status_pending),
    WAITING_FOR_PAYMENT( R.color.e_orange_primary, R.string.user_zone_booking_status_waiting_for_payment),
    WAITING_FOR_CANCELLATION(R.color.e_orange_primary, R.string.user_zone_booking_status_waiting_for_cancellation),
    CANCELLED(R.color.e_red_primary, R.string.user_zone_booking_status_cancelled),
    COMPLETED(R.color.e_green_primary, R.string.user_zone_booking_status_completed),
    /**
     * ARCHIVED and UNRECOGNIZED share both ids, so screens built from these values cannot tell the
     * two apart.
     */
    ARCHIVED(R.color.e_text_light, R.string.common_empty_string),
    UNRECOGNIZED(R.color.e_text_light, R.string.common_empty_string);


    public final int getColor () {
        return color;
    }

    public final int getText () {
        return text;
    }

    private final int color;
    private final int text;


    BookingElements$Status(int color, int text) {
        this.color = color;
        this.text = text;
    }
}
