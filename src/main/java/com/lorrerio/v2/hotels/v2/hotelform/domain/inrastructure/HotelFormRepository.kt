package com.lorrerio.v2.hotels.v2.hotelform.domain.inrastructure

import com.lorrerio.infrastructure.EntityRepository
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.infrastructure.sharedprefs.SettingsEntityRepository
import com.lorrerio.v2.services.clock.ClockProvider
import com.russhwolf.settings.Settings
import kotlinx.serialization.Serializable
import org.threeten.bp.LocalDate

/**
 * Hotel forms kept in [Settings], so a form survives a restart. Dates that have passed by the time
 * a form is read are dropped from it (the form keeps its destination and rooms), as a stay can't
 * start in the past.
 */
class SettingsHotelFormRepository(
    private val clockProvider: ClockProvider,
    settings: Settings,
) : EntityRepository<String, HotelForm> {

    /**
     * Forms are stored as HotelFormModel with dates as text, since HotelForm itself isn't
     * serializable.
     */
    private val store = SettingsEntityRepository(settings, HotelFormModel.serializer())

    /**
     * Past dates are dropped on read only; the stored model keeps them until the form is saved
     * again.
     */
    override fun findById(id: String): HotelForm? = store.findById(id)?.toHotelForm()?.withoutPastDates()

    override fun findAll(): List<HotelForm> = store.findAll().map { it.toHotelForm().withoutPastDates() }

    override fun save(id: String, entity: HotelForm) = store.save(id, HotelFormModel.from(entity))

    override fun deleteById(id: String) = store.deleteById(id)

    override fun clear() = store.clear()

    /**
     * Only check-in is tested: a check-in yesterday clears both dates even if check-out is still
     * ahead; a check-in today is kept.
     */
    private fun HotelForm.withoutPastDates(): HotelForm {
        val today = LocalDate.now(clockProvider.clock())
        return if (checkInDate != null && checkInDate.isBefore(today)) copy(checkInDate = null, checkOutDate = null) else this
    }
}

@Serializable
internal data class HotelFormModel(
    val id: String,
    val destinationId: String?,
    val destinationName: String?,
    val checkInDate: String?,
    val checkOutDate: String?,
    val rooms: List<RoomModel>,
) {
    // No default values: the settings encoding reads a property with a default as absent.
    @Serializable
    data class RoomModel(val adults: Int, val childrenAges: List<Int>)

    /**
     * A destination stored without a name reads back with an empty name; no destination id means
     * no destination.
     */
    fun toHotelForm() = HotelForm(
        id = id,
        destination = if (destinationId != null) HotelForm.Destination(destinationId, destinationName.orEmpty()) else null,
        checkInDate = checkInDate?.let(LocalDate::parse),
        checkOutDate = checkOutDate?.let(LocalDate::parse),
        rooms = rooms.map { HotelForm.Room(it.adults, it.childrenAges) },
    )

    companion object {
        // Dates are written with LocalDate.toString, the ISO-8601 text LocalDate.parse reads back.
        fun from(form: HotelForm) = HotelFormModel(
            id = form.id,
            destinationId = form.destination?.id,
            destinationName = form.destination?.name,
            checkInDate = form.checkInDate?.toString(),
            checkOutDate = form.checkOutDate?.toString(),
            rooms = form.rooms.map { RoomModel(it.adults, it.childrenAges) },
        )
    }
}
