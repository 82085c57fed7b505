package com.lorrerio.v2.presentation.hotels.roomsform.module

import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId
import com.lorrerio.v2.presentation.shared.components.UIModule

/**
 * The rooms picker of a hotel form: rooms, the adults and the children (with their ages) of each.
 * The picks are a draft until confirmed (or dropped when cancelled); the form's rules are checked when the search is confirmed.
 */
interface HotelRoomsFormModule : UIModule<HotelRoomsFormModule.View> {

    /** Starts a draft from the rooms of the form [formId]. */
    fun setHotelFormId(formId: HotelFormId)

    /**
     * Called with RoomsConfirmed or Cancelled; with no handler set, both go nowhere.
     */
    fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvent) -> Unit)

    interface View {
        fun render(viewModel: ViewModel)
    }

    /**
     * The view sends events through the uiEventsHandler of the latest render.
     */
    data class ViewModel(val rooms: List<HotelForm.Room>, val uiEventsHandler: (UIEvent) -> Unit)

    sealed class UIEvent {
        object RoomAdded : UIEvent()
        /**
         * Rooms and children are addressed by their 0-based place in the lists.
         */
        data class RoomRemoved(val room: Int) : UIEvent()
        /**
         * by is a change, not a value; adults never go below 0.
         */
        data class AdultsChanged(val room: Int, val by: Int) : UIEvent()
        data class ChildAdded(val room: Int) : UIEvent()
        /**
         * Always removes the last child, whichever one the user meant.
         */
        data class ChildRemoved(val room: Int) : UIEvent()
        /**
         * Changes the age of child number child by by, never below 0.
         */
        data class ChildAgeChanged(val room: Int, val child: Int, val by: Int) : UIEvent()
        object Confirmed : UIEvent()
        object Cancelled : UIEvent()
    }

    sealed class OutgoingEvent {
        object RoomsConfirmed : OutgoingEvent()
        /** The picks are dropped; the form keeps its rooms. */
        object Cancelled : OutgoingEvent()
    }
}
