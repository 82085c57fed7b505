/*
 * Keeps a draft list of rooms for the rooms picker and changes it on each UI event. setHotelFormId
 * loads the draft from the form. Each change stores the new list and passes a ViewModel, holding
 * that list and the same event handler, to updateState, and renderContent hands the ViewModel to
 * the view. Only confirmation writes the draft back through HotelFormApi before it reports
 * RoomsConfirmed; cancelling reports Cancelled and writes nothing.
 */
package com.lorrerio.v2.presentation.hotels.roomsform.module

import com.lorrerio.core.event.EventsStream
import com.lorrerio.v2.hotels.v2.hotelform.HotelFormApi
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModule.OutgoingEvent
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModule.UIEvent
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModule.View
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModule.ViewModel
import com.lorrerio.v2.presentation.shared.components.ReactiveStatefulPresenter
import com.lorrerio.v2.services.crashlogger.CrashLogger
import com.lorrerio.v2.utils.coroutines.ApplicationDispatchers
import com.lorrerio.v2.utils.rx.ApplicationSchedulers
import io.reactivex.Observable

class HotelRoomsFormModuleImpl(
    schedulers: ApplicationSchedulers,
    dispatchers: ApplicationDispatchers,
    crashLogger: CrashLogger,
    events: Observable<EventsStream.PublicEvent>,
    private val hotelFormApi: HotelFormApi,
) : ReactiveStatefulPresenter<View, ViewModel>(schedulers, dispatchers, events, crashLogger), HotelRoomsFormModule {

    private var outgoingEventsHandler: ((OutgoingEvent) -> Unit)? = null
    private var formId: HotelFormId? = null
    private var rooms: List<HotelForm.Room> = emptyList()

    /**
     * One handler instance serves every ViewModel. An index that matches no room leaves the list
     * as it was, though the view is still re-rendered. Adults and child ages are clamped at zero:
     * 2 adults changed by -3 give 0, and a child aged 5 changed by 3 becomes 8. A new room starts
     * with 1 adult and no children, and a new child starts at age 0. ChildRemoved drops the last
     * child whatever its age and leaves a room with no children empty.
     */
    private val uiEventsHandler: (UIEvent) -> Unit = { event ->
        when (event) {
            is UIEvent.RoomAdded -> change(rooms + HotelForm.Room(1, emptyList()))
            is UIEvent.RoomRemoved -> change(rooms.filterIndexed { index, _ -> index != event.room })
            is UIEvent.AdultsChanged -> changeRoom(event.room) { it.copy(adults = maxOf(0, it.adults + event.by)) }
            is UIEvent.ChildAdded -> changeRoom(event.room) { it.copy(childrenAges = it.childrenAges + 0) }
            is UIEvent.ChildRemoved -> changeRoom(event.room) { it.copy(childrenAges = it.childrenAges.dropLast(1)) }
            is UIEvent.ChildAgeChanged -> changeRoom(event.room) { room ->
                room.copy(childrenAges = room.childrenAges.mapIndexed { i, age -> if (i == event.child) maxOf(0, age + event.by) else age })
            }
            is UIEvent.Confirmed -> confirm()
            is UIEvent.Cancelled -> outgoingEventsHandler?.invoke(OutgoingEvent.Cancelled)
        }
    }

    override fun setHotelFormId(formId: HotelFormId) {
        this.formId = formId
        // The id is kept even when no form is found; in that case the draft and the view stay as
        // they were.
        hotelFormApi.findHotelForm(formId)?.let { change(it.rooms) }
    }

    override fun setOutgoingEventsHandler(outgoingEventsHandler: (OutgoingEvent) -> Unit) {
        this.outgoingEventsHandler = outgoingEventsHandler
    }

    /**
     * Nothing to start here: state only changes through setHotelFormId and UI events.
     */
    override fun run() {}

    override fun onViewAttached(attachedView: View) {}

    override fun renderContent(attachedView: View, content: ViewModel) = attachedView.render(content)

    private fun changeRoom(index: Int, change: (HotelForm.Room) -> HotelForm.Room) =
        change(rooms.mapIndexed { i, room -> if (i == index) change(room) else room })

    /**
     * Every change goes through here, so the stored rooms and the rendered rooms are always the
     * same list.
     */
    private fun change(rooms: List<HotelForm.Room>) {
        this.rooms = rooms
        updateState(ViewModel(rooms, uiEventsHandler))
    }

    private fun confirm() {
        // Without a form id nothing is written, but RoomsConfirmed is still sent.
        formId?.let { hotelFormApi.changeRooms(it, rooms) }
        outgoingEventsHandler?.invoke(OutgoingEvent.RoomsConfirmed)
    }
}
