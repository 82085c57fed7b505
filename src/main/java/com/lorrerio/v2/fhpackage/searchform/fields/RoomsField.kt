/*
 * The rooms summary and the room picker, as Compose. Tapping the summary asks to open the picker.
 * While isOpened is true, each room shows counters for adults, children and each child's age.
 * Every edit builds a new room list and sends it through onRoomsChange, after asking to reset
 * shown errors. Done calls onClose, and the rooms are checked there. Room errors are turned into
 * text by roomErrorText and singleRoomErrorText, whether or not the picker is open.
 */
package com.lorrerio.v2.fhpackage.searchform.fields

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrerio.v2.R
import com.lorrerio.v2.commonUi.input.packages.room.form.room.counter.Counter
import com.lorrerio.v2.commonUi.input.packages.room.form.room.counter.CounterState
import com.lorrerio.v2.commonUi.input.packages.room.form.room.counter.adults.AdultsCounter
import com.lorrerio.v2.commonUi.input.packages.room.form.room.counter.adults.AdultsCounterState
import com.lorrerio.v2.commonUi.input.searchform.SearchFormScope
import com.lorrerio.v2.portfolio.domain.models.criteria.Age
import com.lorrerio.v2.portfolio.domain.models.criteria.Room
import com.lorrerio.v2.portfolio.presentation.searchForm.models.ValidationError.Rooms.RoomError

/**
 * A plain CounterState for the children and child age counters. The adults counter gets its own
 * state type through AdultsCounterState.create instead.
 */
private data class SimpleCounterState(
    override val counter: Int,
    override val isAddEnabled: Boolean,
    override val isRemoveEnabled: Boolean,
) : CounterState

/**
 * The rooms of the search: a summary that opens the picker, where each room's adults, children and
 * children's ages are counted within the per-room limits; the picker's Done closes it (the rooms
 * are checked then) and the broken rules are listed under it.
 */
@Composable
fun SearchFormScope.roomsField(
    modifier: Modifier = Modifier,
    rooms: List<Room.Unvalidated>,
    constraints: Room.Validated.Constraints,
    onOpenRequest: () -> Unit,
    isOpened: Boolean,
    onClose: () -> Unit,
    onRoomsChange: (List<Room.Unvalidated>) -> Unit,
    errors: List<RoomError>,
    onResetError: () -> Unit,
) {
    // Every edit first hides errors that are still shown, then passes up the whole new list. Old
    // errors therefore disappear as soon as the user changes something.
    val change: (List<Room.Unvalidated>) -> Unit = {
        if (errors.isNotEmpty()) onResetError()
        onRoomsChange(it)
    }
    Column(modifier.fillMaxWidth()) {
        // The summary receives the room count and the sum of totalTravelers. For example, rooms
        // with 2 and 3 travelers give 2 and 5.
        Text(
            modifier = Modifier.fillMaxWidth().testTag("packages_rooms").clickable(onClick = onOpenRequest).padding(vertical = 12.dp),
            text = stringResource(R.string.packages_rooms_summary, rooms.size, rooms.sumOf { it.totalTravelers }),
        )
        if (isOpened) {
            // Each room's update copies the list and replaces only the entry at its index, so the
            // rooms list it was given is never changed in place.
            rooms.forEachIndexed { index, room ->
                val update: (Room.Unvalidated) -> Unit = { updated -> change(rooms.toMutableList().also { it[index] = updated }) }
                Text(stringResource(R.string.packages_room_title, index + 1), style = MaterialTheme.typography.subtitle1)
                // Add and remove are enabled only inside adultsPerRoomRange. With a range of 1..4,
                // a room with 4 adults cannot add one, and a room with 1 cannot remove one.
                AdultsCounter(
                    state = AdultsCounterState.create(
                        counter = room.adultsCount,
                        isAddEnabled = room.adultsCount < constraints.adultsPerRoomRange.endInclusive,
                        isRemoveEnabled = room.adultsCount > constraints.adultsPerRoomRange.start,
                    ),
                    onIncrement = { update(room.copy(adultsCount = room.adultsCount + 1)) },
                    onDecrement = { update(room.copy(adultsCount = room.adultsCount - 1)) },
                )
                // The counter shows childrenCount, but add and remove change the childrenAge list.
                // A new child gets the lowest allowed age, and removing drops the last age in the
                // list.
                Counter(
                    title = stringResource(R.string.packages_children),
                    description = stringResource(R.string.packages_children_age_range, constraints.childrenAgeRange.start, constraints.childrenAgeRange.endInclusive),
                    state = SimpleCounterState(
                        counter = room.childrenCount,
                        isAddEnabled = room.childrenCount < constraints.childrenPerRoomRange.endInclusive,
                        isRemoveEnabled = room.childrenCount > constraints.childrenPerRoomRange.start,
                    ),
                    onIncrement = { update(room.copy(childrenAge = room.childrenAge + Age(constraints.childrenAgeRange.start))) },
                    onDecrement = { update(room.copy(childrenAge = room.childrenAge.dropLast(1))) },
                )
                // One age counter per entry in childrenAge, limited by childrenAgeRange. setAge
                // replaces only the age at that child's position.
                room.childrenAge.forEachIndexed { childIndex, age ->
                    val setAge: (Int) -> Unit = { value ->
                        update(room.copy(childrenAge = room.childrenAge.toMutableList().also { it[childIndex] = Age(value) }))
                    }
                    Counter(
                        title = stringResource(R.string.packages_child_age, childIndex + 1),
                        description = "",
                        state = SimpleCounterState(
                            counter = age.value,
                            isAddEnabled = age.value < constraints.childrenAgeRange.endInclusive,
                            isRemoveEnabled = age.value > constraints.childrenAgeRange.start,
                        ),
                        onIncrement = { setAge(age.value + 1) },
                        onDecrement = { setAge(age.value - 1) },
                    )
                }
                // The remove button appears only when there are at least two rooms, so the picker
                // itself can never leave the list empty.
                if (rooms.size > 1) {
                    TextButton(onClick = { change(rooms.filterIndexed { i, _ -> i != index }) }) {
                        Text(stringResource(R.string.packages_remove_room, index + 1))
                    }
                }
            }
            // Adding is offered only below maxRooms, and each new room comes from
            // Room.Unvalidated.createDefault.
            if (rooms.size < constraints.maxRooms) {
                TextButton(onClick = { change(rooms + Room.Unvalidated.createDefault()) }) { Text(stringResource(R.string.packages_add_room)) }
            }
            // Done only calls onClose. Whether the picker actually closes is left to the caller.
            OutlinedButton(modifier = Modifier.fillMaxWidth(), onClick = onClose) { Text(stringResource(R.string.packages_rooms_done)) }
        }
        // Errors are listed even while the picker is closed, one text per RoomError.
        errors.forEach { Text(roomErrorText(it), color = MaterialTheme.colors.error) }
    }
}

/**
 * For SingleRoom, the room index is shown as index plus one (0 gives 1). The texts of that room's
 * errors are joined with ", " into a single message.
 */
@Composable
private fun roomErrorText(error: RoomError): String = when (error) {
    RoomError.General.NoRooms -> stringResource(R.string.packages_error_no_rooms)
    is RoomError.General.MaxRoomsReached -> stringResource(R.string.packages_error_max_rooms, error.max)
    is RoomError.General.MaxTravelersReached -> stringResource(R.string.packages_error_max_travelers, error.current, error.max)
    is RoomError.SingleRoom -> {
        val parts = error.errors.map { singleRoomErrorText(it) }
        stringResource(R.string.packages_error_room, error.roomIndex + 1, parts.joinToString(", "))
    }
}

/**
 * MaxChildrenReached shows only the upper end of its range. ChildAge shows the child's position as
 * index plus one.
 */
@Composable
private fun singleRoomErrorText(error: RoomError.SingleRoom.SingleRoomError): String = when (error) {
    is RoomError.SingleRoom.SingleRoomError.AdultsRangeInvalid ->
        stringResource(R.string.packages_error_room_adults, error.possibleRange.start, error.possibleRange.endInclusive)
    is RoomError.SingleRoom.SingleRoomError.MaxChildrenReached ->
        stringResource(R.string.packages_error_room_children, error.possibleRange.endInclusive)
    is RoomError.SingleRoom.SingleRoomError.MaxInfantsPerAdultReached ->
        stringResource(R.string.packages_error_room_infants, error.max)
    is RoomError.SingleRoom.SingleRoomError.ChildAge -> stringResource(R.string.packages_error_room_child_age, error.childIndex + 1)
}
