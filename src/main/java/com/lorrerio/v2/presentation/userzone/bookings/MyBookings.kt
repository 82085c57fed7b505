package com.lorrerio.v2.presentation.userzone.bookings

import com.lorrerio.v2.presentation.common.tabs.TabsLayout

/** The signed-in user's bookings: the current ones and the past ones, each in its tab. */
interface MyBookings {
    /**
     * Binds to the tabs layout. The screen adds its own page and tabs to that layout.
     */
    interface Screen : com.lorrerio.v2.presentation.shared.components.Screen<TabsLayout>
}
