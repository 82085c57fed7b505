package com.lorrerio.v2.presentation.flights.searchform.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.lorrerio.R
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.base.BaseActivity
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.autocomplete.screen.AutocompleteActivity
import com.lorrerio.v2.services.clock.ClockProvider
import org.threeten.bp.LocalDate

/**
 * The flight search form, opened from the dashboard's flights tile. The form is kept between
 * visits; a valid search opens the flight offers with its criteria.
 */
class SearchCriteriaFormScreenActivity : BaseActivity() {

    private lateinit var screen: SearchCriteriaForm.Screen
    private lateinit var clockProvider: ClockProvider

    override fun createComponent(): BaseActivityComponent {
        val services = ServicesComponent.Companion.getInstance()
        clockProvider = services.getClockProvider()
        return DaggerSearchCriteriaFormScreenComponent.builder()
            .screenModule(ScreenModule(
                services.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE),
                clockProvider))
            .setServicesComponent(services)
            .build()
    }

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        screen = (component as SearchCriteriaFormScreenComponent).getScreen()
    }

    override fun getLayoutId(): Int = R.layout.flights_search_criteria_form_activity

    override fun hasBackNavigation(): Boolean = true

    override fun initPilot() {
    }

    override fun initView() {
        setToolbarTitle(R.string.flights_searchform_title)
        val view = findViewById<SearchCriteriaFormScreenView>(R.id.flights_search_criteria_form_screen)
        view.today = { LocalDate.now(clockProvider.clock()) }
        screen.bindView(view)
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
        if (resultCode != Activity.RESULT_OK || place == null) return
        when (requestCode) {
            SearchCriteriaFormScreenView.REQUEST_DEPARTURE -> screen.onPlacePicked(true, place)
            SearchCriteriaFormScreenView.REQUEST_ARRIVAL -> screen.onPlacePicked(false, place)
        }
    }

    /** Builds the form's screen; the form is kept in [preferences] and "today" read from [clockProvider]. */
    class ScreenModule(
        private val preferences: SharedPreferences,
        private val clockProvider: ClockProvider,
    ) {
        fun provideScreen(
            uiContext: UIContext,
            resourcesProvider: ResourcesProvider,
            partnerConfigProvider: PartnerConfigProvider
        ): SearchCriteriaForm.Screen = SearchCriteriaFormScreen(
            resourcesProvider.getResources(),
            SearchCriteriaFormRepository(preferences),
            partnerConfigProvider.getPartnerConfig().contact.phone,
        ) { LocalDate.now(clockProvider.clock()) }
    }

    companion object {
        private const val PREFERENCES = "flights_search_form"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SearchCriteriaFormScreenActivity::class.java)
    }
}
