/*
 * Hosts the flight search form. createComponent builds the component from the app's
 * ServicesComponent and passes the form service and airport details into ScreenModule.
 * injectDependencies injects the activity and takes the component's single screen. initView binds
 * the view to the screen before handing over any link, so a link's changes render into a bound
 * view. onStart and onStop are forwarded to the screen, and autocomplete results from
 * onActivityResult reach onPlacePicked according to their request code.
 */
package com.lorrerio.v2.presentation.flights.searchform.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.core.flights.form.query.AirportDetailsProvider
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.flightsV2.searchform.services.FlightSearchFormService
import com.lorrerio.v2.presentation.base.BaseActivity
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.autocomplete.screen.AutocompleteActivity
import com.lorrerio.v2.services.clock.ClockProvider
import org.threeten.bp.LocalDate

/**
 * The flight search form, opened from the dashboard's flights tile or a flights link. The form is
 * kept between visits; a valid search opens the flight offers with its criteria.
 */
class SearchCriteriaFormScreenActivity : BaseActivity() {

    private lateinit var screen: SearchCriteriaForm.Screen
    /**
     * Read from the services while the component is created, and used later by the view's today.
     */
    private lateinit var clockProvider: ClockProvider

    override fun createComponent(): BaseActivityComponent {
        val services = ServicesComponent.Companion.getInstance()
        clockProvider = services.getClockProvider()
        return DaggerSearchCriteriaFormScreenComponent.builder()
            .screenModule(ScreenModule(services.getFlightSearchFormService(), services.getAirportDetailsProvider()))
            .setServicesComponent(services)
            .build()
    }

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        // The component built in createComponent is a SearchCriteriaFormScreenComponent, so this
        // cast matches it.
        screen = (component as SearchCriteriaFormScreenComponent).getScreen()
    }

    override fun getLayoutId(): Int = R.layout.flights_search_criteria_form_activity

    override fun hasBackNavigation(): Boolean = true

    override fun initPilot() {
    }

    override fun initView() {
        setToolbarTitle(R.string.flights_searchform_title)
        val view = findViewById<SearchCriteriaFormScreenView>(R.id.flights_search_criteria_form_screen)
        // Today is computed from the app clock on each call, not once when the view is bound.
        view.today = { LocalDate.now(clockProvider.clock()) }
        // Binding comes first, so that onLinkOpened's changes have a view to render into.
        screen.bindView(view)
        // Only a link with a non-empty query fills the form; any other launch shows the stored
        // form.
        intent.data?.takeIf { !it.query.isNullOrEmpty() }?.let { screen.onLinkOpened(it) }
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        screen.stop()
        super.onStop()
    }

    @Deprecated("The autocomplete is opened for a result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val place = AutocompleteActivity.placeFrom(data)
        // A cancelled pick, or a result that holds no place, leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK || place == null) return
        // Request codes other than the view's departure and arrival codes are ignored.
        when (requestCode) {
            SearchCriteriaFormScreenView.REQUEST_DEPARTURE -> screen.onPlacePicked(true, place)
            SearchCriteriaFormScreenView.REQUEST_ARRIVAL -> screen.onPlacePicked(false, place)
        }
    }

    /** Builds the form's screen on the app's [formService]; places' names come from [airportDetailsProvider]. */
    class ScreenModule(
        private val formService: FlightSearchFormService,
        private val airportDetailsProvider: AirportDetailsProvider,
    ) {
        fun provideScreen(
            uiContext: UIContext,
            resourcesProvider: ResourcesProvider,
            partnerConfigProvider: PartnerConfigProvider
        ): SearchCriteriaForm.Screen = SearchCriteriaFormScreen(
            resourcesProvider.getResources(),
            formService,
            airportDetailsProvider,
            uiContext,
            partnerConfigProvider.getPartnerConfig().contact.phone,
        )
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SearchCriteriaFormScreenActivity::class.java)
    }
}
