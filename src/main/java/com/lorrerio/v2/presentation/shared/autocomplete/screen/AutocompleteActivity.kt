/*
 * Lets the user pick a place for a caller that waits for a result. The caller builds the intent
 * with createIntent, giving scope, title and nearby flag. createComponent reads those extras to
 * build a component whose screen is set up for that scope, a single pick and an optional nearby
 * row. initView wires the screen's close and location callbacks and starts it. On close, the first
 * chosen place becomes RESULT_OK extras, or RESULT_CANCELED when there is none, and placeFrom
 * reads those extras back for the caller.
 */
package com.lorrerio.v2.presentation.shared.autocomplete.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import com.lorrerio.R
import com.lorrerio.v2.autocomplete.domain.capabilities.Place
import com.lorrerio.v2.autocomplete.infrastructure.EskyAutocompleteDataProvider
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewAutocompleteScreenBinding
import com.lorrerio.v2.infrastructure.sharedprefs.SharedPreferences
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteConfig
import com.lorrerio.v2.presentation.autocomplete.module.AutocompleteScope
import com.lorrerio.v2.presentation.autocomplete.screen.AutocompleteScreen
import com.lorrerio.v2.presentation.base.RawActivity

/**
 * The place autocomplete shared by the search forms. It is opened for a result: the picked place
 * comes back in the result intent ([placeFrom]); closing it without a pick cancels.
 */
class AutocompleteActivity : RawActivity() {

    private lateinit var screen: AutocompleteScreen
    /**
     * Kept after injection so the location callback can get the location enabler later.
     */
    private lateinit var component: AutocompleteComponent

    /**
     * Read from the intent on each access; a missing or non-scope extra falls back to FLIGHTS.
     */
    private val scope: AutocompleteScope
        get() = intent.getSerializableExtra(EXTRA_SCOPE) as? AutocompleteScope ?: AutocompleteScope.FLIGHTS

    override fun createComponent(): BaseActivityComponent {
        val services = ServicesComponent.Companion.getInstance()
        // Allows a single pick only; the nearby row appears only when the caller passed nearby =
        // true.
        val config = AutocompleteConfig(
            canSelectMultiplePlaces = false,
            canSearchNearbyPlaces = intent.getBooleanExtra(EXTRA_NEARBY, false),
            canSelectAnyPlace = false,
        )
        val dataProvider = EskyAutocompleteDataProvider(services.getCrashLogger(), services.getPartnerDataProvider(),
            services.getHttpClient(), services.getAutocompleteConfigProvider(), services.getEnvironmentProvider())
        // One preferences file for both scopes; ServicesComponentModule chooses the per-scope
        // store over it.
        val settings = SharedPreferences.SettingsFactory(services.getContext()).create(SETTINGS_NAME)
        return DaggerAutocompleteComponent.builder()
            .servicesComponentModule(ServicesComponentModule(scope, config, dataProvider, services.getAutocompleteConfigProvider(), settings))
            .setServicesComponent(services)
            .build()
    }

    override fun injectDependencies(component: BaseActivityComponent) {
        // Fills the base activity fields before the cast; the builder's build returns an
        // AutocompleteComponent, so the cast holds for the component made in createComponent.
        component.inject(this)
        this.component = component as AutocompleteComponent
        screen = component.screen()
    }

    override fun getLayoutId(): Int = R.layout.view_autocomplete_screen

    override fun hasBackNavigation(): Boolean = true

    override fun initView() {
        val binding = ViewAutocompleteScreenBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // The title passed by the caller wins; without one, the autocomplete hint string is used.
        setToolbarTitle(intent.getStringExtra(EXTRA_TITLE) ?: getString(R.string.autocomplete_hint))
        // Only the first place is returned, in line with the single-pick config; an empty list
        // cancels.
        screen.onClose = { places -> close(places.firstOrNull()) }
        // locationEnabler returns one cached enabler per component, so repeated requests reuse it.
        screen.onLocationNeeded = { component.locationEnabler().enableLocation(this) }
        screen.bindView(binding.autocompleteModuleView)
        // Started here and stopped only in onDestroy, so the screen keeps running while the
        // activity is stopped.
        screen.start()
    }

    override fun onDestroy() {
        screen.stop()
        super.onDestroy()
    }

    private fun close(place: Place?) {
        if (place == null) {
            setResult(Activity.RESULT_CANCELED)
        } else {
            // Each place field goes in its own extra, with the type stored by its name so
            // placeFrom can rebuild it through Place.Type.of.
            setResult(Activity.RESULT_OK, Intent()
                .putExtra(EXTRA_CODE, place.code)
                .putExtra(EXTRA_NAME, place.name)
                .putExtra(EXTRA_TYPE, place.type.name)
                .putExtra(EXTRA_CITY, place.cityName)
                .putExtra(EXTRA_COUNTRY, place.countryName)
                .putExtra(EXTRA_COUNTRY_CODE, place.countryCode))
        }
        // Runs on both paths after setResult, so the caller always gets a result from this method.
        finish()
    }

    companion object {
        private const val SETTINGS_NAME = "last_picked_places"
        private const val EXTRA_SCOPE = "autocomplete.scope"
        private const val EXTRA_TITLE = "autocomplete.title"
        private const val EXTRA_NEARBY = "autocomplete.nearby"
        private const val EXTRA_CODE = "autocomplete.place.code"
        private const val EXTRA_NAME = "autocomplete.place.name"
        private const val EXTRA_TYPE = "autocomplete.place.type"
        private const val EXTRA_CITY = "autocomplete.place.city"
        private const val EXTRA_COUNTRY = "autocomplete.place.country"
        private const val EXTRA_COUNTRY_CODE = "autocomplete.place.countryCode"

        /**
         * JvmStatic lets Java call this as a static method; without JvmOverloads, Java callers
         * must pass nearby themselves.
         */
        @JvmStatic
        fun createIntent(context: Context, scope: AutocompleteScope, title: String, nearby: Boolean = false): Intent =
            Intent(context, AutocompleteActivity::class.java)
                .putExtra(EXTRA_SCOPE, scope)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_NEARBY, nearby)

        /** The place picked, from the autocomplete's result intent; null when there is none. */
        @JvmStatic
        fun placeFrom(result: Intent?): Place? {
            // No code extra means no place, so a null intent or a cancelled result both give null.
            val code = result?.getStringExtra(EXTRA_CODE) ?: return null
            // The name falls back to the code; a missing type reaches Place.Type.of as an empty
            // string; city, country and country code stay null when absent.
            return Place(code, result.getStringExtra(EXTRA_NAME) ?: code,
                Place.Type.of(result.getStringExtra(EXTRA_TYPE).orEmpty()),
                result.getStringExtra(EXTRA_CITY), result.getStringExtra(EXTRA_COUNTRY), result.getStringExtra(EXTRA_COUNTRY_CODE))
        }
    }
}
