/*
 * Declares the hotel search form module: its view renders ViewModels and reports taps as UIEvents,
 * and the module reports the user's choices as OutgoingEvents to one handler. ViewModelFactory
 * turns a HotelForm, and an optional refusal, into the texts shown, and places each error under a
 * single field.
 */
package com.lorrerio.v2.presentation.hotels.searchform.module

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormException
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId
import com.lorrerio.v2.presentation.shared.components.UIModule
import org.threeten.bp.format.DateTimeFormatter

/** The hotel search form: destination, dates and rooms, and the search button. */
interface HotelSearchFormModule : UIModule<HotelSearchFormModule.View> {

    /**
     * Receives the events that name the form to edit or, on confirmation, carry the whole form.
     */
    fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvent) -> Unit)

    interface View {
        fun render(viewModel: ViewModel)

        /** What the form shows; an error is why the last search was refused, under its field. */
        data class ViewModel(
            val destination: String?,
            val dates: String?,
            val rooms: String,
            val destinationError: String?,
            val datesError: String?,
            val roomsError: String?,
            val uiEventsHandler: (UIEvent) -> Unit
        )

        // Turns a form, and the error of the last refused search if there is one, into the texts
        // shown.
        class ViewModelFactory(private val resources: Resources) {

            // Each error lands under one field only: DestinationMissing under the destination,
            // DatesMissing and StayTooLong under the dates, and any other HotelFormException under
            // the rooms. With no error, all three are null.
            fun create(form: HotelForm, uiEventsHandler: (UIEvent) -> Unit, error: HotelFormException? = null) =
                ViewModel(
                    destination = form.destination?.name,
                    dates = dates(form),
                    rooms = rooms(form),
                    destinationError = (error as? HotelFormException.DestinationMissing)?.message,
                    datesError = error?.takeIf { it is HotelFormException.DatesMissing || it is HotelFormException.StayTooLong }?.message,
                    roomsError = error?.takeIf { it !is HotelFormException.DestinationMissing && it !is HotelFormException.DatesMissing && it !is HotelFormException.StayTooLong }?.message,
                    uiEventsHandler = uiEventsHandler
                )

            // Without both dates the field is null; otherwise it reads, for example, "3 Mar - 7
            // Mar".
            private fun dates(form: HotelForm): String? {
                val checkIn = form.checkInDate ?: return null
                val checkOut = form.checkOutDate ?: return null
                return "${checkIn.format(DATE_FORMAT)} - ${checkOut.format(DATE_FORMAT)}"
            }

            private fun rooms(form: HotelForm): String {
                // Guests sum the adults and children over all rooms: 2 adults with 1 child plus 1
                // adult give 2 rooms and 4 guests.
                val guests = form.rooms.sumOf { it.adults + it.childrenAges.size }
                return resources.getString(R.string.hotels_search_form_rooms_summary, form.rooms.size, guests)
            }

            private companion object {
                val DATE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM")
            }
        }
    }

    /**
     * UI events carry no data; the matching outgoing events add the form's id, or the whole form
     * when the search is confirmed.
     */
    sealed class UIEvent {
        object DestinationSelected : UIEvent()
        object DatesSelected : UIEvent()
        object RoomsSelected : UIEvent()
        object SearchFormConfirmed : UIEvent()
    }

    sealed class OutgoingEvent {
        data class DestinationSelected(val formId: HotelFormId) : OutgoingEvent()
        data class DatesSelected(val formId: HotelFormId) : OutgoingEvent()
        data class RoomsSelected(val formId: HotelFormId) : OutgoingEvent()
        data class SearchCriteriaConfirmed(val form: HotelForm) : OutgoingEvent()
    }
}
