/*
 * Contract for checking whether a deeplink string is supported and for handling it.
 */
package com.lorrerio;

public interface BookingFormDeeplinkHandler {
    boolean canHandleDeeplink(String str);

    void handleDeeplink(String str);
}
