/*
 * A sealed tree models the failures a search form can report, with one ValidationError subtype
 * each for dates, rooms, departure and arrival. Room failures nest by scope: general limits over
 * all rooms, then one room by index, then one child in that room by index. Since every level is
 * sealed, a when over it can be exhaustive without an else branch.
 */
package com.lorrerio.v2.portfolio.presentation.searchForm.models

import com.lorrerio.v2.commonUi.input.packages.dates.models.DatesValidationError
import kotlinx.collections.immutable.ImmutableList
import kotlin.ranges.ClosedRange

sealed class ValidationError {
    data class Dates(
        val errors: ImmutableList<DatesValidationError>,
    ) : ValidationError()

    /**
     * Holds a list, so several room problems, General and SingleRoom alike, can be reported at
     * once.
     */
    data class Rooms(
        val errors: ImmutableList<RoomError>,
    ) : ValidationError() {
        sealed class RoomError {
            sealed class General : RoomError() {
                data class MaxRoomsReached(
                    val current: Int,
                    val max: Int,
                ) : General()

                data class MaxTravelersReached(
                    val current: Int,
                    val max: Int,
                ) : General()

                object NoRooms : General()
            }

            /**
             * roomIndex names the room that the nested errors belong to.
             */
            data class SingleRoom(
                val roomIndex: Int,
                val errors: List<SingleRoomError>,
            ) : RoomError() {
                sealed class SingleRoomError {
                    data class MaxInfantsPerAdultReached(
                        val current: Int,
                        val max: Int,
                    ) : SingleRoomError()

                    data class AdultsRangeInvalid(
                        val current: Int,
                        val possibleRange: ClosedRange<Int>,
                    ) : SingleRoomError()

                    data class MaxChildrenReached(
                        val current: Int,
                        val possibleRange: ClosedRange<Int>,
                    ) : SingleRoomError()

                    /**
                     * Adds a third level: childIndex picks the child within this room whose age
                     * errors follow.
                     */
                    data class ChildAge(
                        val childIndex: Int,
                        val errors: List<ChildAgeError>,
                    ) : SingleRoomError() {
                        sealed class ChildAgeError {
                            data class ChildrenAgeOutOfRange(
                                val current: Int,
                                val possibleRange: ClosedRange<Int>,
                            ) : ChildAgeError()
                            object ChildAgeNotSet : ChildAgeError()
                        }
                    }
                }
            }
        }
    }

    /**
     * Not a ValidationError itself; DepartureValidationError and ArrivalValidationError wrap the
     * same NotSet or Conflict value to tell which field failed.
     */
    sealed class DestinationValidationError {
        object NotSet : DestinationValidationError()
        object Conflict : DestinationValidationError()
    }

    data class DepartureValidationError(
        val error: DestinationValidationError,
    ) : ValidationError()

    data class ArrivalValidationError(
        val error: DestinationValidationError,
    ) : ValidationError()
}
