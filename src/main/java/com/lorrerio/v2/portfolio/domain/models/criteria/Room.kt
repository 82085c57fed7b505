/*
 * Models a room's occupants as an adult count plus one age per child, in two states: Unvalidated
 * and Validated, which share the derived counts defined on Room. Validated also holds the limits
 * that rooms can be checked against, and a tree of error types. General errors cover the whole set
 * of rooms. Per-room errors are located by room index, and per-child age errors sit inside them by
 * child index.
 */
package com.lorrerio.v2.portfolio.domain.models.criteria

sealed class Room {

    abstract val adultsCount: Int
    abstract val childrenAge: List<Age>
    /**
     * Derived from the age list, so every child is counted through exactly one age entry.
     */
    val childrenCount get() = childrenAge.size
    val totalTravelers get() = adultsCount + childrenCount

    /**
     * Gives the same sum as totalTravelers; for example, 2 adults with child ages [3, 10] give 4.
     */
    val countTravelers
        get() = adultsCount + childrenAge.size

    // Number of children whose age falls within the infant age range.
    fun countInfantsMatching(constraints: Validated.Constraints): Int = childrenAge.filter { constraints.infantAgeRange.contains(it.value) }
        .size

    data class Unvalidated(
        override val adultsCount: Int,
        override val childrenAge: List<Age>,

        ): Room() {
        companion object {
            /**
             * One adult and no children.
             */
            fun createDefault(): Unvalidated = Unvalidated(
                adultsCount = 1,
                childrenAge = listOf(),
            )
        }
    }

    data class Validated(
        override val adultsCount: Int,
        override val childrenAge: List<Age>,

        ): Room() {

        data class Constraints(
            val maxRooms: Int,
            val adultsPerRoomRange: ClosedRange<Int>,
            val childrenPerRoomRange: ClosedRange<Int>,
            val maxInfantsPerAdult: Int,
            val childrenAgeRange: ClosedRange<Int>,
            val infantAgeRange: ClosedRange<Int>,
            val maxTravelers: Int
        ) {

            companion object {

                /**
                 * All ranges here are inclusive. With infantAgeRange 0..2, countInfantsMatching on
                 * child ages [1, 2, 5] returns 2.
                 */
                fun createDefault(): Constraints =
                    Constraints(
                        maxRooms = 4,
                        adultsPerRoomRange = 1..4,
                        childrenPerRoomRange = 0..4,
                        maxInfantsPerAdult = 1,
                        childrenAgeRange = 0..17,
                        infantAgeRange = 0..2,
                        maxTravelers = 9
                    )
            }
        }

        /**
         * Copies both fields unchanged into the unvalidated form.
         */
        fun toUnvalidated() = Unvalidated(adultsCount, childrenAge)

        sealed class ValidationError {
            sealed class General : ValidationError() {
                object NoRooms : General()
                data class MaxRoomsReached(val current: Int, val max: Int) : General()
                data class MaxTravelersReached(val current: Int, val max: Int) : General()
            }

            // One room can carry several errors at once. The errors list keeps them together for
            // the room at roomIndex.
            data class SingleRoom(val roomIndex: Int, val errors: List<RoomError>) : ValidationError() {
                sealed class RoomError {
                    data class AdultsRangeInvalid(val current: Int, val possibleRange: ClosedRange<Int>) : RoomError()
                    data class MaxInfantsPerAdultReached(val current: Int, val max: Int) : RoomError()
                    data class MaxChildrenReached(val current: Int, val possibleRange: ClosedRange<Int>) : RoomError()

                    /**
                     * Nests the age errors for the child at childIndex within its room's error.
                     */
                    data class ChildAge(val childIndex: Int, val errors: List<ChildAgeError>) : RoomError() {
                        sealed class ChildAgeError {
                            object ChildAgeNotSet : ChildAgeError()
                            data class ChildrenAgeOutOfRange(val current: Int, val possibleRange: ClosedRange<Int>) :
                                ChildAgeError()
                        }
                    }
                }
            }
        }
    }
}
