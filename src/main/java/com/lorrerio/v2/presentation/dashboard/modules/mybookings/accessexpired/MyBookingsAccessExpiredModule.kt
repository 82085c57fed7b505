package com.lorrerio.v2.presentation.dashboard.modules.mybookings.accessexpired

import com.lorrerio.v2.presentation.userzone.shared.accessexpired.module.AccessExpiredModule

/**
 * The my-bookings tab for a signed-out user: sign in (primary action) or, when a booking-status
 * screen is given, check a booking made without an account (secondary action, the my-trips row).
 */
interface MyBookingsAccessExpiredModule {
    interface View : AccessExpiredModule.View {
        class AccessExpired(
            private val primaryAction: () -> Unit,
            private val secondaryAction: (() -> Unit)? = null,
        ) : AccessExpiredModule.View.ViewModel {
            /** The my-trips row shows only when it has somewhere to lead. */
            fun showMyTrips(): Boolean = secondaryAction != null

            /**
             * Always present; only the secondary action is optional.
             */
            fun primaryAction(): () -> Unit = primaryAction

            /**
             * Throws IllegalStateException when no secondary action was given, so check
             * showMyTrips() before calling.
             */
            fun secondaryAction(): () -> Unit = checkNotNull(secondaryAction) { "No booking-status screen" }
        }
    }
}
