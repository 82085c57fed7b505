/*
 * Maps each booking category to a color resource id and a text resource id, read through getColor
 * and getText. Both are ids and not resolved values, so callers must look them up in resources
 * before display.
 */
package com.lorrerio.v2.presentation.userzone.shared.bookings;

import com.lorrerio.R;

public enum BookingElements$Category {

    FLIGHT(R.color.uz_category_flight, R.string.user_zone_booking_category_flight),
    HOTEL(R.color.uz_category_hotel, R.string.user_zone_booking_category_hotel),
    INSURANCE(R.color.uz_category_insurance, R.string.user_zone_booking_category_insurance),
    MIXED(R.color.uz_category_mixed, R.string.user_zone_booking_category_mixed);


    public final int getColor () {
        return color;
    }

    public final int getText () {
        return text;
    }

    private final int color;
    private final int text;

    BookingElements$Category(int color, int text) {
        this.color = color;
        this.text = text;
    }
}
