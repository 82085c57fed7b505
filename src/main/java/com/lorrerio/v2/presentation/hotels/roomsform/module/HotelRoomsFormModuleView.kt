package com.lorrerio.v2.presentation.hotels.roomsform.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewHotelRoomPickerFormModuleBinding
import com.lorrerio.v2.presentation.hotels.roomsform.module.HotelRoomsFormModule.UIEvent

/** The rooms picker: a block per room with its adults and children, and the add and done buttons. */
class HotelRoomsFormModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), HotelRoomsFormModule.View {

    private val binding = ViewHotelRoomPickerFormModuleBinding.inflate(LayoutInflater.from(context), this, true)

    override fun render(viewModel: HotelRoomsFormModule.ViewModel) {
        val content = binding.contentLayout
        val handler = viewModel.uiEventsHandler
        content.removeAllViews()
        viewModel.rooms.forEachIndexed { index, room ->
            val number = index + 1
            content.addView(TextView(context).apply { text = context.getString(R.string.hotels_rooms_room, number) })
            content.addView(stepper(context.getString(R.string.hotels_rooms_adults, number), room.adults,
                { handler(UIEvent.AdultsChanged(index, -1)) }, { handler(UIEvent.AdultsChanged(index, 1)) }))
            content.addView(stepper(context.getString(R.string.hotels_rooms_children, number), room.childrenAges.size,
                { handler(UIEvent.ChildRemoved(index)) }, { handler(UIEvent.ChildAdded(index)) }))
            room.childrenAges.forEachIndexed { child, age ->
                content.addView(stepper(context.getString(R.string.hotels_rooms_child_age, number, child + 1), age,
                    { handler(UIEvent.ChildAgeChanged(index, child, -1)) }, { handler(UIEvent.ChildAgeChanged(index, child, 1)) }))
            }
            if (viewModel.rooms.size > 1) {
                content.addView(button(context.getString(R.string.hotels_rooms_remove, number)) { handler(UIEvent.RoomRemoved(index)) })
            }
        }
        content.addView(button(context.getString(R.string.hotels_rooms_add)) { handler(UIEvent.RoomAdded) })
        content.addView(button(context.getString(R.string.hotels_rooms_done)) { handler(UIEvent.Confirmed) })
    }

    /** A labelled count with less and more buttons, described as "<label> -" and "<label> +". */
    private fun stepper(label: String, value: Int, less: () -> Unit, more: () -> Unit) = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
        addView(TextView(context).apply { text = label }, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(button("-") { less() }.apply { contentDescription = "$label -" })
        addView(TextView(context).apply { text = value.toString(); contentDescription = label })
        addView(button("+") { more() }.apply { contentDescription = "$label +" })
    }

    private fun button(label: String, action: () -> Unit) = Button(context).apply {
        text = label
        setOnClickListener { action() }
    }
}
