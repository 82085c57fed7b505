/*
 * Keeps the hotel search form in the infrastructure client's repositories and checks it before a
 * search. loadHotelForm reopens the form whose id the last-known repository holds, or else
 * creates, saves and records a default form. Each change reads the stored form, saves a copy with
 * the new field and publishes HotelFormFieldModified. confirmHotelForm validates the stored form
 * against fixed limits, throwing the first HotelFormException it meets, and only then records the
 * form as the last known one.
 */
package com.lorrerio.v2.hotels.v2.hotelform

import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormException
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelFormId
import com.lorrerio.v2.hotels.v2.infrastructure.HotelsInfrastructureClient
import com.lorrerio.v2.hotels.v2.hotelform.domain.events.HotelFormFieldModified
import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit
import java.util.UUID

/** The hotel search form: the one the user worked on last, read back, and confirmed under its rules. */
interface HotelFormApi {
    /** The form the user worked on last, or a new one (one room, two adults) saved as the last. */
    suspend fun loadHotelForm(): HotelForm

    /**
     * Null when no form is stored under formId.
     */
    fun findHotelForm(formId: HotelFormId): HotelForm?

    /** The form, if it keeps every rule; otherwise a [HotelFormException] saying which it breaks. */
    suspend fun confirmHotelForm(formId: HotelFormId): HotelForm

    /** Each change saves the form and publishes [HotelFormFieldModified]; an unknown form is left. */
    fun changeDestination(formId: HotelFormId, destination: HotelForm.Destination)

    /**
     * The dates are stored as given; their order and the stay length are checked only by
     * confirmHotelForm.
     */
    fun changeDates(formId: HotelFormId, checkInDate: LocalDate, checkOutDate: LocalDate)

    /**
     * An empty list or too many rooms is accepted here and rejected only on confirmation.
     */
    fun changeRooms(formId: HotelFormId, rooms: List<HotelForm.Room>)
}

class DefaultHotelFormApi(private val infrastructure: HotelsInfrastructureClient) : HotelFormApi {

    override suspend fun loadHotelForm(): HotelForm {
        // If the last-known id points at a form that is no longer stored, the chain yields null
        // and a fresh form is made instead of failing.
        infrastructure.lastKnownHotelFormRepository.find()
            ?.let(infrastructure.hotelFormRepository::findById)
            ?.let { return it }
        // A new form gets a random UUID id, no destination and no dates, and one room of
        // DEFAULT_ADULTS adults with no children.
        val form = HotelForm(
            id = UUID.randomUUID().toString(),
            destination = null,
            checkInDate = null,
            checkOutDate = null,
            rooms = listOf(HotelForm.Room(adults = DEFAULT_ADULTS, childrenAges = emptyList())),
        )
        infrastructure.hotelFormRepository.save(form.id, form)
        // The form is saved before its id is recorded, so the id recorded here always refers to a
        // stored form.
        infrastructure.lastKnownHotelFormRepository.save(form.id)
        return form
    }

    override fun findHotelForm(formId: HotelFormId): HotelForm? = infrastructure.hotelFormRepository.findById(formId)

    override suspend fun confirmHotelForm(formId: HotelFormId): HotelForm {
        // An unknown id throws IllegalArgumentException here, whereas the change methods silently
        // ignore it.
        val form = findHotelForm(formId) ?: throw IllegalArgumentException("No hotel form $formId")
        validate(form)
        // Only a form that passed validate is recorded here; a failing form leaves the previous
        // last-known id in place.
        infrastructure.lastKnownHotelFormRepository.save(form.id)
        return form
    }

    override fun changeDestination(formId: HotelFormId, destination: HotelForm.Destination) =
        modify(formId) { it.copy(destination = destination) }

    override fun changeDates(formId: HotelFormId, checkInDate: LocalDate, checkOutDate: LocalDate) =
        modify(formId) { it.copy(checkInDate = checkInDate, checkOutDate = checkOutDate) }

    override fun changeRooms(formId: HotelFormId, rooms: List<HotelForm.Room>) =
        modify(formId) { it.copy(rooms = rooms) }

    /**
     * An unknown formId returns without saving or publishing; the event is published only after
     * the save, so a listener that reads the form sees the change.
     */
    private fun modify(formId: HotelFormId, change: (HotelForm) -> HotelForm) {
        val form = findHotelForm(formId) ?: return
        infrastructure.hotelFormRepository.save(formId, change(form))
        infrastructure.observableEventsStream.publish(HotelFormFieldModified(formId))
    }

    /**
     * Rules are checked in a fixed order and the first broken one throws, so a form with no
     * destination and bad dates reports only DestinationMissing.
     */
    private fun validate(form: HotelForm) {
        if (form.destination == null) throw HotelFormException.DestinationMissing
        val checkIn = form.checkInDate
        val checkOut = form.checkOutDate
        // Either date missing, or check-out not strictly after check-in, is one error; e.g. the
        // same day for both throws DatesMissing.
        if (checkIn == null || checkOut == null || !checkOut.isAfter(checkIn)) throw HotelFormException.DatesMissing
        // Counts whole days: check-in 1 May and check-out 31 May gives 30 nights, still allowed,
        // while 1 May to 1 June gives 31 and throws StayTooLong.
        val nights = ChronoUnit.DAYS.between(checkIn, checkOut)
        if (nights > MAX_NIGHTS) throw HotelFormException.StayTooLong(nights, MAX_NIGHTS)
        // One check covers both an empty room list and more than MAX_ROOMS rooms.
        if (form.rooms.size !in 1..MAX_ROOMS) throw HotelFormException.RoomsCountInvalid(form.rooms.size, MAX_ROOMS)
        // Rooms are reported 1-based, so index 0 is room 1 in the exceptions.
        form.rooms.forEachIndexed { index, room ->
            val number = index + 1
            if (room.adults !in 1..MAX_ADULTS_PER_ROOM) {
                throw HotelFormException.AdultsCountInvalid(number, room.adults, MAX_ADULTS_PER_ROOM)
            }
            if (room.childrenAges.size > MAX_CHILDREN_PER_ROOM) {
                throw HotelFormException.ChildrenCountInvalid(number, room.childrenAges.size, MAX_CHILDREN_PER_ROOM)
            }
            // Only the first out-of-range age is reported; e.g. ages [5, 18, -1] throw for 18.
            room.childrenAges.firstOrNull { it !in 0..MAX_CHILD_AGE }?.let {
                throw HotelFormException.ChildAgeInvalid(number, it, MAX_CHILD_AGE)
            }
        }
        // The total counts adults and children over all rooms: four rooms of 3 adults and 1 child
        // each make 16 guests and throw, though every room alone is within its limits.
        val guests = form.rooms.sumOf { it.adults + it.childrenAges.size }
        if (guests > MAX_GUESTS) throw HotelFormException.GuestsCountInvalid(guests, MAX_GUESTS)
    }

    /**
     * The limits are also passed into the exceptions, so their messages show the same numbers that
     * were checked.
     */
    private companion object {
        const val DEFAULT_ADULTS = 2
        const val MAX_NIGHTS = 30
        const val MAX_ROOMS = 4
        const val MAX_ADULTS_PER_ROOM = 4
        const val MAX_CHILDREN_PER_ROOM = 4
        const val MAX_CHILD_AGE = 17
        const val MAX_GUESTS = 12
    }
}
