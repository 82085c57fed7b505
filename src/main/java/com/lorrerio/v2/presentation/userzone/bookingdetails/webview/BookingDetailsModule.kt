/*
 * Constructs the booking web page screen from the UI context, the app's Android resources, the
 * network state and the user-zone cookie manager; the component wraps this in a provider that
 * keeps one screen per component.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.webview

import com.lorrerio.service.network.NetworkStateApi
import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.userzone.bookingdetails.webview.screen.BookingDetailsScreen

/** Builds the booking's web page screen. */
class BookingDetailsModule {
    fun provideScreen(
        uiContext: UIContext,
        resourcesProvider: ResourcesProvider,
        networkState: NetworkStateApi,
        cookieManager: UserZoneCookieManager,
    ): BookingDetailsScreen = BookingDetailsScreen(uiContext, resourcesProvider.getResources(), networkState, cookieManager)
}
