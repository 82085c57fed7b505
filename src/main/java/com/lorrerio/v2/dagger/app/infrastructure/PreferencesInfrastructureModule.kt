/*
 * Builds the preferences repository over a private shared preferences file, storing the whole
 * Preferences value under a single key through Preferences.serializer().
 */
package com.lorrerio.v2.dagger.app.infrastructure

import android.content.Context
import com.lorrerio.infrastructure.GenericRepositoryKotlin
import com.lorrerio.infrastructure.SharedPreferencesRepository
import com.lorrerio.preferences.capabilities.Preferences

class PreferencesInfrastructureModule {
    /** The user's preferences, kept in the app's "preferences" shared preferences file. */
    internal fun providePreferencesRepository(context: Context): GenericRepositoryKotlin<Preferences> =
        SharedPreferencesRepository(
            preferences = context.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE),
            key = KEY_PREFERENCES,
            serializer = Preferences.serializer(),
        )

    /**
     * The file name and the key are the same string but address different things, the file and the
     * entry inside it; changing either one leaves data stored under the old name unread.
     */
    private companion object {
        const val PREFERENCES_FILE = "preferences"
        const val KEY_PREFERENCES = "preferences"
    }
}
