/*
 * Hosts the deals search form screen and connects it to the activity's lifecycle and results. The
 * activity builds the regular deals component for its own members. It then creates the screen with
 * a form module and a promoted deals module, both keyed by
 * RegularDealsActivity.SEARCH_CRITERIA_ID, so the form edits the same search criteria the regular
 * deals list reads. The screen's view is bound from the activity layout, and the screen is started
 * and stopped with the activity. Place search results come back through onActivityResult and go to
 * the screen by request code.
 */
package com.lorrerio.v2.presentation.deals.searchcriteriaform

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorrerio.R
import com.lorrerio.v2.advertisement.AdvertisementApi
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewSearchCriteriaFormActivityBinding
import com.lorrerio.v2.presentation.base.BaseActivity
import com.lorrerio.v2.presentation.deals.regulardeals.DaggerRegularDealsComponent
import com.lorrerio.v2.presentation.deals.regulardeals.RegularDealsActivity
import com.lorrerio.v2.presentation.deals.promoteddeals.module.PromotedDealsModuleImpl
import com.lorrerio.v2.presentation.deals.regulardeals.RegularDealsModule
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsViewModelFactory
import com.lorrerio.v2.presentation.deals.searchcriteriaform.module.SearchCriteriaFormModuleImpl
import com.lorrerio.v2.presentation.deals.searchcriteriaform.screen.SearchCriteriaFormScreen
import com.lorrerio.v2.presentation.shared.autocomplete.screen.AutocompleteActivity

/** Hosts the deals search form for the regular deals' search criteria. */
class SearchCriteriaFormActivity : BaseActivity() {

    /**
     * Set in injectDependencies; initView and onStart read it, and a lateinit read before that
     * assignment throws.
     */
    private lateinit var screen: SearchCriteriaFormScreen

    /** The deals screens share the regular deals component for the activity's own members. */
    override fun createComponent(): BaseActivityComponent {
        val services = ServicesComponent.Companion.getInstance()
        // The component gets a RegularDealsModule for the same criteria id and an AdvertisementApi
        // built from the services' advertisement config.
        return DaggerRegularDealsComponent.builder()
            .setModule(RegularDealsModule(RegularDealsActivity.SEARCH_CRITERIA_ID, AdvertisementApi(services.getAdvertisementConfigProvider())))
            .setServicesComponent(services)
            .build()
    }

    override fun injectDependencies(component: BaseActivityComponent) {
        component.inject(this)
        val searchCriteriaId = RegularDealsActivity.SEARCH_CRITERIA_ID
        // Both modules get the same criteria id, so confirming the form changes the criteria the
        // promoted and regular deals use.
        screen = SearchCriteriaFormScreen(
            SearchCriteriaFormModuleImpl(uiContext.applicationServices().dealsApi(), searchCriteriaId),
            PromotedDealsModuleImpl(uiContext, RegularDealsViewModelFactory(resources), searchCriteriaId)
        )
    }

    override fun getLayoutId(): Int = R.layout.view_search_criteria_form_activity

    override fun hasBackNavigation(): Boolean = true

    override fun initPilot() {
    }

    override fun initView() {
        // The first child of the content frame is bound as view_search_criteria_form_activity, and
        // its nested screen view goes to the screen.
        screen.bindView(ViewSearchCriteriaFormActivityBinding.bind(findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
            .searchCriteriaFormScreenView)
    }

    override fun onStart() {
        super.onStart()
        // The screen starts after the activity has started, which attaches the module views and,
        // on the first start only, runs the modules.
        screen.start()
    }

    override fun onStop() {
        // The module views are detached before the activity stops.
        screen.stop()
        super.onStop()
    }

    @Deprecated("The place search is opened for a result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val place = AutocompleteActivity.placeFrom(data)
        // A cancelled search or a result without a place leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK || place == null) return
        // Only the screen's two request codes are handled; any other code is ignored here.
        when (requestCode) {
            SearchCriteriaFormScreen.REQUEST_DEPARTURE -> screen.onPlacePicked(true, place)
            SearchCriteriaFormScreen.REQUEST_ARRIVAL -> screen.onPlacePicked(false, place)
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SearchCriteriaFormActivity::class.java)
    }
}
