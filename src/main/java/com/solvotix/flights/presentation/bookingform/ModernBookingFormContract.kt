/*
 * Defines the MVI contract for a booking form screen: a State that is either loading, an error, or
 * a loaded form holding a URL plus analytics data, and the Events the screen can send.
 */
package com.solvotix.flights.presentation.bookingform

import com.lorrerio.v2.mvi.UiEvent
import com.lorrerio.v2.mvi.UiState
import kotlinx.serialization.Serializable

class ModernBookingFormContract {

    sealed class State : UiState {

        data class BookingForm(
            val url: String,
            val analyticsData: AnalyticsData,
            val showHeaderAtBookingPage: Boolean,
            val isUserLoggedIn: Boolean,
            val userStatusChanged: Boolean,
            val firebaseAnalyticsId: String,
        ) : State() {

            @Serializable
            data class AnalyticsData(
                val userId: String,
                val sessionId: String,
                val userAgent: String,
                val kochava: Kochava
            )

            @Serializable
            data class DeviceIds(
                val adid: String
            )

            @Serializable
            data class Kochava(
                val appVersion: String,
                val deviceVersion: String,
                val deviceIds: DeviceIds,
                val deviceUa: String,
                val kochavaDeviceId: String,
            )
        }

        /**
         * Loading and Error hold no data, so each is a single object instance.
         */
        object Loading : State()
        object Error : State()
    }

    sealed class Event : UiEvent {
        object RetryClicked : Event()
        object BookingFormLoadingError : Event()
        object UserStatusChangedConsumed : Event()
        object LogoutClicked : Event()
    }
}
