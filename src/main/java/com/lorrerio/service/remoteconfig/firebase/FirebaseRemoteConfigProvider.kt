package com.lorrerio.service.remoteconfig.firebase

/**
 * Firebase Remote Config values (experiment switches and parameters). Firebase is out of reach
 * here, so this stand-in serves the values it was given with [setValues] (none by default), and
 * every key it is asked about reads as its default: "" / false / 0.
 */
class FirebaseRemoteConfigProvider {

    private val values = LinkedHashMap<String, String>()

    @Synchronized
    fun setValues(newValues: Map<String, String>) {
        // Merges into what is held: keys missing from newValues keep their old values, and no key
        // is ever removed.
        values.putAll(newValues)
    }

    @Synchronized
    fun getString(key: String): String = values[key].orEmpty()

    /**
     * Only "true", in any letter case, reads as true; "1" or "yes" read as false.
     */
    fun getBoolean(key: String): Boolean = getString(key).equals("true", ignoreCase = true)

    /**
     * Text that isn't a whole number, such as "1.5" or "12abc", reads as 0.
     */
    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L
}
