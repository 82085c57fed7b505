/*
 * Draws the rooms picker from each ViewModel and turns taps, pickers and spinners into UIEvents.
 * render keeps the latest event handler and room list, then rebinds every row. Each RoomHolder
 * sets the labels, values, visibility and listeners for one room from its index and the room
 * count. Pickers and spinners report each change as a difference from the value shown, and the
 * module adds that difference to its draft.
 */
package com.lorrerio.v2.presentation.hotels.roomsform.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewHotelRoomPickerFormModuleBinding
import com.lorrerio.v2.databinding.ViewHotelRoomsListBinding
import com.lorrerio.v2.databinding.ViewHotelRoomsListItemBinding
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModule.UIEvent

/**
 * The rooms picker: a row per room with its adults, its children and their ages, the buttons to
 * remove a room and to add the next one; and the cancel and choose buttons.
 */
class HotelRoomsFormModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), HotelRoomsFormModule.View {

    private val binding = ViewHotelRoomPickerFormModuleBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The list and the cancel and choose buttons are looked up inside the same root that the
     * picker layout inflated into.
     */
    private val roomsList = ViewHotelRoomsListBinding.bind(binding.root)
    private val adapter = RoomsAdapter()
    /**
     * A no-op until the first render, so taps made before any state arrives send nothing.
     */
    private var uiEventsHandler: (UIEvent) -> Unit = {}

    init {
        roomsList.roomsList.layoutManager = LinearLayoutManager(context)
        roomsList.roomsList.adapter = adapter
        roomsList.cancelButton.setOnClickListener { uiEventsHandler(UIEvent.Cancelled) }
        roomsList.chooseButton.setOnClickListener { uiEventsHandler(UIEvent.Confirmed) }
    }

    override fun render(viewModel: HotelRoomsFormModule.ViewModel) {
        uiEventsHandler = viewModel.uiEventsHandler
        adapter.rooms = viewModel.rooms
        // Every row is rebound because each row depends on the whole list: removing room 2 of 3
        // renumbers the last room and can change which row shows the add and remove buttons.
        adapter.notifyDataSetChanged()
    }

    private inner class RoomsAdapter : RecyclerView.Adapter<RoomHolder>() {
        var rooms: List<HotelForm.Room> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            RoomHolder(ViewHotelRoomsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = rooms.size

        /**
         * The room count lets a row decide whether to show the remove button and the add button.
         */
        override fun onBindViewHolder(holder: RoomHolder, position: Int) = holder.bind(position, rooms[position], rooms.size)
    }

    private inner class RoomHolder(private val item: ViewHotelRoomsListItemBinding) : RecyclerView.ViewHolder(item.root) {
        /**
         * There are four spinners, so a room holds at most four children; the children picker's
         * range follows the size of this list.
         */
        private val ageSpinners = listOf(item.childAgeSpinner1, item.childAgeSpinner2, item.childAgeSpinner3, item.childAgeSpinner4)
        /**
         * The items are the ages 0 to MAX_CHILD_AGE in order, so an item's position equals its
         * age, which setSelection relies on.
         */
        private val ages = ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, (0..MAX_CHILD_AGE).toList())

        fun bind(index: Int, room: HotelForm.Room, roomsCount: Int) = with(item) {
            val number = index + 1
            roomIndexText.text = context.getString(R.string.hotels_rooms_room, number)
            adultsNumberPicker.setLabel(context.getString(R.string.hotels_rooms_adults, number))
            adultsNumberPicker.setValue(room.adults)
            // Sends the step rather than the value: going from 2 to 3 adults sends +1.
            adultsNumberPicker.setOnValueChangeListener { old, new -> uiEventsHandler(UIEvent.AdultsChanged(index, new - old)) }
            childrenNumberPicker.setLabel(context.getString(R.string.hotels_rooms_children, number))
            childrenNumberPicker.setRange(0, ageSpinners.size)
            childrenNumberPicker.setValue(room.childrenAges.size)
            // Any rise sends ChildAdded and any drop sends ChildRemoved; each one adds or drops a
            // single child at the end.
            childrenNumberPicker.setOnValueChangeListener { old, new ->
                uiEventsHandler(if (new > old) UIEvent.ChildAdded(index) else UIEvent.ChildRemoved(index))
            }
            val children = room.childrenAges.size
            childrenAgeHint.setVisibleOrGone(children > 0)
            spinnersContainer1.setVisibleOrGone(children > 0)
            // 1 or 2 children show only the first container, and 3 or 4 show both.
            spinnersContainer2.setVisibleOrGone(children > 2)
            ageSpinners.forEachIndexed { child, spinner ->
                val age = room.childrenAges.getOrNull(child)
                // Slots past the last child are hidden and get no new listener.
                spinner.setVisibleOrGone(age != null)
                if (age != null) {
                    spinner.setLabel(context.getString(R.string.hotels_rooms_child_age, number, child + 1))
                    spinner.setAdapter(ages)
                    spinner.setSelection(age)
                    // Sends the difference from the age shown: picking 8 for a child aged 5 sends
                    // 3, and the module adds that 3 back to 5. Listeners are set on every bind
                    // because holders are reused for other rooms and must capture this row's index
                    // and age.
                    spinner.setOnItemSelectedListener { picked -> uiEventsHandler(UIEvent.ChildAgeChanged(index, child, picked as Int - age)) }
                }
            }
            deleteRoomButton.text = context.getString(R.string.hotels_rooms_remove, number)
            // The last room left cannot be removed.
            deleteRoomButton.setVisibleOrGone(roomsCount > 1)
            deleteRoomButton.setOnClickListener { uiEventsHandler(UIEvent.RoomRemoved(index)) }
            // Only the last row offers to add a room.
            addNextRoomButton.setVisibleOrGone(index == roomsCount - 1)
            addNextRoomButton.setOnClickListener { uiEventsHandler(UIEvent.RoomAdded) }
        }
    }

    /**
     * 0..MAX_CHILD_AGE gives 18 entries, from 0 to 17.
     */
    private companion object {
        /** The ages a child can be picked with: under 18. */
        const val MAX_CHILD_AGE = 17
    }
}
