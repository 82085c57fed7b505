package com.lorrerio.v2.presentation.dashboard.screen

import java.io.Serializable

/** The tab of the dashboard's bottom menu that a dashboard intent opens on. */
sealed class DashboardTab : Serializable {
    /**
     * Sealed, so the when in menuItemOf covers every tab without an else.
     */
    data object Search : DashboardTab()

    data object MyBookings : DashboardTab()

    data object Profile : DashboardTab()
}
