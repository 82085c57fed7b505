/*
 * Gives each hotel form rule that confirmation can fail on its own case of one sealed type, so a
 * caller can match every case with an exhaustive when. The two cases without details are
 * singletons. The others carry the offending value and the limit, which also appear in the
 * message, and their room numbers are 1-based.
 */
package com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities

/** Why a hotel form can't be searched: the first of the form's rules that it breaks. */
sealed class HotelFormException(message: String) : Exception(message) {
    object DestinationMissing : HotelFormException("No destination chosen")

    object DatesMissing : HotelFormException("No check-in and check-out dates chosen")

    /**
     * nights is a Long because the day count between the two dates is computed as a Long.
     */
    class StayTooLong(val nights: Long, val maxNights: Int) : HotelFormException("A stay of $nights nights is longer than $maxNights")

    class RoomsCountInvalid(val rooms: Int, val maxRooms: Int) : HotelFormException("$rooms rooms; a search takes 1 to $maxRooms")

    class AdultsCountInvalid(val room: Int, val adults: Int, val maxAdults: Int) :
        HotelFormException("Room $room has $adults adults; a room takes 1 to $maxAdults")

    class ChildrenCountInvalid(val room: Int, val children: Int, val maxChildren: Int) :
        HotelFormException("Room $room has $children children; a room takes at most $maxChildren")

    class ChildAgeInvalid(val room: Int, val age: Int, val maxAge: Int) :
        HotelFormException("A child in room $room is $age; a child is 0 to $maxAge years old")

    class GuestsCountInvalid(val guests: Int, val maxGuests: Int) :
        HotelFormException("$guests guests; a search takes at most $maxGuests")
}
