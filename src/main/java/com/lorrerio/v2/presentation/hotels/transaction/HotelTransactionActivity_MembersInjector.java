/*
 * Sets a HotelTransactionActivity's BookingUrlParser and DeeplinkNavigationAPI through its
 * setters. The two static methods are independent, and nothing here enforces an order between
 * them.
 */
package com.lorrerio.v2.presentation.hotels.transaction;

import com.lorrerio.v2.presentation.transaction.BookingUrlParser;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

public final class HotelTransactionActivity_MembersInjector {
    public static void injectBookingUrlParser(HotelTransactionActivity instance, BookingUrlParser bookingUrlParser) {
        instance.setBookingUrlParser(bookingUrlParser);
    }

    public static void injectDeeplinkNavigationApi(HotelTransactionActivity instance, DeeplinkNavigationAPI deeplinkNavigationAPI) {
        instance.setDeeplinkNavigationApi(deeplinkNavigationAPI);
    }
}
