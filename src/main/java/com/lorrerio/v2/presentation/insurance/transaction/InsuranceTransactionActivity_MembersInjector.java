/*
 * Static helpers that hand a BookingUrlParser and a DeeplinkNavigationAPI to an
 * InsuranceTransactionActivity by calling its setters, so the activity's setters decide how the
 * values are stored.
 */
package com.lorrerio.v2.presentation.insurance.transaction;

import com.lorrerio.v2.presentation.transaction.BookingUrlParser;
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI;

public final class InsuranceTransactionActivity_MembersInjector {
    public static void injectBookingUrlParser(InsuranceTransactionActivity instance,
                                              BookingUrlParser bookingUrlParser) {
        instance.setBookingUrlParser(bookingUrlParser);
    }

    public static void injectDeeplinkNavigationApi(InsuranceTransactionActivity instance,
                                                   DeeplinkNavigationAPI deeplinkNavigationApi) {
        instance.setDeeplinkNavigationApi(deeplinkNavigationApi);
    }
}
