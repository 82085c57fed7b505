/*
 * Checks a list of unvalidated rooms against a set of constraints. It returns either the validated
 * rooms or every error found, not just the first. Per-room checks on adult count, child count,
 * infants per adult and each child's age run independently. Their errors are folded into one
 * SingleRoom error that carries the room's index. validateRooms then combines these per-room
 * results with list-wide checks on room count and total travelers, using Arrow's Validated
 * accumulation, and the functions share no state.
 */
package com.lorrerio.v2.portfolio.domain.validators.criteria

import arrow.core.NonEmptyList
import arrow.core.Validated
import arrow.core.andThen
import arrow.core.invalid
import arrow.core.invalidNel
import arrow.core.nel
import arrow.core.nonEmptyListOf
import arrow.core.raise.either
import arrow.core.raise.mapOrAccumulate
import arrow.core.valid
import arrow.core.validNel
import arrow.core.zip
import com.lorrerio.v2.portfolio.domain.models.criteria.Age
import com.lorrerio.v2.portfolio.domain.models.criteria.Room
import com.lorrerio.v2.portfolio.domain.models.criteria.Room.Validated.ValidationError.General.MaxRoomsReached
import com.lorrerio.v2.portfolio.domain.models.criteria.Room.Validated.ValidationError.General.MaxTravelersReached
import com.lorrerio.v2.portfolio.domain.models.criteria.Room.Validated.ValidationError.General.NoRooms
import com.lorrerio.v2.portfolio.domain.models.criteria.Room.Validated.ValidationError.SingleRoom
import com.lorrerio.v2.portfolio.domain.models.criteria.Room.Validated.ValidationError.SingleRoom.RoomError.AdultsRangeInvalid
import com.lorrerio.v2.portfolio.domain.models.criteria.Room.Validated.ValidationError.SingleRoom.RoomError.ChildAge
import com.lorrerio.v2.portfolio.domain.models.criteria.Room.Validated.ValidationError.SingleRoom.RoomError.MaxChildrenReached
import com.lorrerio.v2.portfolio.domain.models.criteria.Room.Validated.ValidationError.SingleRoom.RoomError.MaxInfantsPerAdultReached

/**
 * Fails when the adult count lies outside the configured range, whether below or above it; on
 * success the count itself becomes the adults of the built room.
 */
private fun Room.Unvalidated.validateAdults(
    constraints: Room.Validated.Constraints
): Validated<NonEmptyList<Room.Validated.ValidationError.SingleRoom.RoomError>, Int> =
    if (adultsCount !in constraints.adultsPerRoomRange) {
        AdultsRangeInvalid(
            current = adultsCount,
            possibleRange = constraints.adultsPerRoomRange
        ).invalidNel()
    } else adultsCount.valid()

/**
 * Any count outside childrenPerRoomRange, including one below its lower bound, is reported as
 * MaxChildrenReached; the count returned on success is not used later.
 */
private fun Room.Unvalidated.validateChildren(
    constraints: Room.Validated.Constraints
): Validated<NonEmptyList<Room.Validated.ValidationError.SingleRoom.RoomError.MaxChildrenReached>, Int> =
    if (childrenCount !in constraints.childrenPerRoomRange) {
        MaxChildrenReached(
            current = childrenCount,
            possibleRange = constraints.childrenPerRoomRange
        ).invalidNel()
    } else childrenCount.valid()

private fun Room.Unvalidated.validateInfantsPerAdult(
    constraints: Room.Validated.Constraints
): Validated<NonEmptyList<Room.Validated.ValidationError.SingleRoom.RoomError.MaxInfantsPerAdultReached>, Int> {
    val infantsCount = countInfantsMatching(constraints)
    // Infants are spread over the adults, so the busiest adult carries the rounded-up share
    val infantsPerAdult = Math.ceil(infantsCount.toDouble() / adultsCount)

    // With zero adults the division gives infinity or NaN, so the adultsCount guard means a room
    // without adults never fails this check. Example: 3 infants over 2 adults gives ceil(1.5) = 2,
    // which fails when maxInfantsPerAdult is 1, and the error then reports the total of 3 rather
    // than the per-adult 2.
    return if (adultsCount > 0 && infantsPerAdult > constraints.maxInfantsPerAdult) {
        MaxInfantsPerAdultReached(
            current = infantsCount,
            max = constraints.maxInfantsPerAdult
        ).invalidNel()
    } else infantsCount.valid()
}

/**
 * Each child yields at most one error because a missing age is caught before any range check.
 * Whichever error arises is wrapped in a ChildAge tagged with the child's zero-based position, so
 * the message can point at the exact child.
 */
private fun validateChildAge(
    age: Age?,
    childIdx: Int,
    constraints: Room.Validated.Constraints
): Validated<NonEmptyList<Room.Validated.ValidationError.SingleRoom.RoomError.ChildAge>, Age> =
    when {
        age == null -> ChildAge.ChildAgeError.ChildAgeNotSet.invalidNel()
        age.value !in constraints.childrenAgeRange -> ChildAge.ChildAgeError.ChildrenAgeOutOfRange(
            current = age.value,
            possibleRange = constraints.childrenAgeRange
        ).invalidNel()
        else -> age.valid()
    }.mapLeft { errors -> nonEmptyListOf(ChildAge(childIdx, errors)) }

/**
 * All four checks run even when earlier ones fail, so one room can report adult, child, infant and
 * age errors together. Only the adult count and the ages go into Room.Validated; the child and
 * infant counts are checked but dropped. Every error ends up in a single SingleRoom entry holding
 * idx, so the returned error list always has exactly one element.
 */
fun Room.Unvalidated.validateSingleRoom(
    idx: Int,
    constraints: Room.Validated.Constraints
): Validated<NonEmptyList<SingleRoom>, Room.Validated> =
    validateAdults(constraints).zip(
        validateChildren(constraints),
        validateInfantsPerAdult(constraints),
        either<NonEmptyList<ChildAge>, List<Age>> {
            // mapOrAccumulate keeps going past a bad age, so with ages [null, 20] and a range of
            // 0..17 both children are reported, at indexes 0 and 1.
            mapOrAccumulate(childrenAge.withIndex()) { (childIdx, age) ->
                validateChildAge(age, childIdx, constraints).bindNel()
            }
        }.toValidated()
    ) { adults, _, _, ages -> Room.Validated(adults, ages) }
    .mapLeft { errors ->
        SingleRoom(idx, errors = errors)
            .let(::nonEmptyListOf)
    }

/**
 * Only more rooms than maxRooms fails; exactly maxRooms passes. The success value is the unchanged
 * input list, which validateRooms discards.
 */
private fun List<Room.Unvalidated>.validateMaxRooms(
    maxRooms: Int
): Validated<NonEmptyList<MaxRoomsReached>, List<Room>> =
    if (size > maxRooms) {
        MaxRoomsReached(
            current = size,
            max = maxRooms
        ).nel().invalid()
    } else this.valid()

/**
 * Adds totalTravelers over all rooms. For example, rooms of 3 and 4 travelers give 7, which fails
 * against a maximum of 6 but passes at 7.
 */
private fun List<Room.Unvalidated>.validateMaxTravelers(
    maxTravelers: Int
): Validated<NonEmptyList<MaxTravelersReached>, List<Room>> =
    asSequence()
        .map { it.totalTravelers }
        .sum()
        .let { total ->
            if (total > maxTravelers) MaxTravelersReached(
                current = total,
                max = maxTravelers
            ).nel().invalid() else this.valid()
        }

fun List<Room.Unvalidated>.validateRooms(
    constraints: Room.Validated.Constraints
): Validated<NonEmptyList<Room.Validated.ValidationError>, NonEmptyList<Room.Validated>> {
    // This check and the next run on the raw list, so they report their errors even when
    // individual rooms are invalid.
    val maxRoomsValidated = this.validateMaxRooms(constraints.maxRooms)
    val maxTravelersValidated = this.validateMaxTravelers(constraints.maxTravelers)
    // andThen runs only when every room passed, which the empty list does trivially, so NoRooms
    // can arise only from an empty input list.
    val roomsValidated: Validated<NonEmptyList<Room.Validated.ValidationError>, NonEmptyList<Room.Validated>> =
        either<NonEmptyList<SingleRoom>, List<Room.Validated>> {
            // Room indexes are zero-based positions in the input list, and each SingleRoom error
            // stores the same index.
            mapOrAccumulate(this@validateRooms.withIndex()) { (roomIdx, room) ->
                room.validateSingleRoom(roomIdx, constraints).bindNel()
            }
        }.toValidated()
            .andThen { rooms ->
                // An empty room list is reported as an error instead of being accepted
                NonEmptyList.fromList(rooms).fold(
                    { NoRooms.invalidNel() },
                    { nonEmptyRooms -> nonEmptyRooms.validNel() }
                )
            }
    // zip succeeds only when all three parts are valid; otherwise the errors from every failing
    // part are combined, so a request over the room limit that also has a bad room reports both.
    // The validated rooms are the only value kept.
    return roomsValidated.zip(maxRoomsValidated, maxTravelersValidated) { rooms, _, _ -> rooms }
}
