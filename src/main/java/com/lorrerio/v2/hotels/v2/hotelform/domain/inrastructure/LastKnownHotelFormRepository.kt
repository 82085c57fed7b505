package com.lorrerio.v2.hotels.v2.hotelform.domain.inrastructure

import com.russhwolf.settings.Settings

/** The id of the hotel form the user worked on last, so the search form opens it again. */
interface LastKnownHotelFormRepository {
    /**
     * Null when no id was saved yet or after clear.
     */
    fun find(): String?

    fun save(formId: String)

    fun clear()
}

class SettingsLastKnownHotelFormRepository(private val settings: Settings) : LastKnownHotelFormRepository {
    override fun find(): String? = settings.getStringOrNull(KEY)

    override fun save(formId: String) = settings.putString(KEY, formId)

    override fun clear() = settings.remove(KEY)

    private companion object {
        // Changing this key loses the saved id, so loadHotelForm starts a new form.
        const val KEY = "lastKnownHotelFormId"
    }
}
