package com.lorrerio.v2.presentation.dashboard

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorrerio.R
import android.view.ViewGroup
import com.lorrerio.v2.advertisement.AdvertisementApi
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewDashboardScreenBinding
import com.lorrerio.v2.presentation.dashboard.modules.tiles.ProductTilesModuleView.Product
import com.lorrerio.v2.presentation.dashboard.screen.DashboardScreen
import com.lorrerio.v2.presentation.dashboard.screen.DashboardTab
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI

/**
 * The app's main screen, with its bottom menu of tabs: Search (the product tiles), My bookings and
 * Profile (the user zone). It opens on the tab its intent names. A product tile opens that
 * product's search through the app's links (lorrerio://<product>), the same way a link from
 * outside does. The tabs' modules are the dashboard screen's (DashboardScreen).
 */
class DashboardActivity : AppCompatActivity() {

    /** The tab the intent asked for; the search tab when none was given. */
    val selectedTab: DashboardTab
        get() = intent.getSerializableExtra(EXTRA_TAB) as? DashboardTab ?: DashboardTab.Search

    /**
     * A getter, so every use asks ServicesComponent.getInstance() again rather than keeping one
     * instance in this activity.
     */
    private val services get() = ServicesComponent.Companion.getInstance()

    private lateinit var bottomMenu: BottomNavigationView
    private lateinit var screen: DashboardScreen

    /** Opens the tiles' links; made here, it also takes the navigation commands posted on the bus. */
    private lateinit var navigation: DeeplinkNavigationAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        // The dashboard screen's views go into activity_dashboard's container, and showTab finds
        // its tab views through this activity's view tree.
        val binding = ViewDashboardScreenBinding.inflate(layoutInflater, findViewById<ViewGroup>(R.id.dashboard_container))
        navigation = services.deeplinkNavigationAPI
        // A tile tap opens that product's link through navigation, which is assigned just above.
        binding.search.productTilesModule.onProductClicked = ::openProductSearch
        screen = ServicesComponentModule_ProvideScreenFactory.provideScreen(
            ServicesComponentModule(),
            services.getUIContext(),
            services.bizonRemoteConfigService,
            services.accessibilityApi,
            services.resourcesProvider,
            services.partnerConfigProvider,
            AdvertisementApi(services.advertisementConfigProvider),
            services.userZoneAnalyticLog,
        )
        // bindView has to run here, because start() in onStart reads the views it binds.
        screen.bindView(binding.root)
        bottomMenu = binding.bottomMenu
        // Returning true marks the tapped item as selected. False would leave the previous item
        // highlighted.
        bottomMenu.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        bottomMenu.selectedItemId = menuItemOf(selectedTab)
        // Shows the opening tab directly, so the tab views match the menu's first selection
        // without depending on the listener.
        showTab(bottomMenu.selectedItemId)
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        screen.stop()
        super.onStop()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // selectedTab reads the activity's intent. Without setIntent, the tab from the first
        // intent would be chosen again.
        setIntent(intent)
        // A new intent without a tab extra falls back to Search.
        bottomMenu.selectedItemId = menuItemOf(selectedTab)
    }

    private fun menuItemOf(tab: DashboardTab): Int = when (tab) {
        DashboardTab.Search -> R.id.dashboard_tab_search
        DashboardTab.MyBookings -> R.id.dashboard_tab_my_bookings
        DashboardTab.Profile -> R.id.dashboard_tab_profile
    }

    /**
     * For a known item id exactly one tab view is visible. Any other id hides all three.
     */
    private fun showTab(menuItemId: Int) {
        findViewById<View>(R.id.dashboard_search).visibility = visibleIf(menuItemId == R.id.dashboard_tab_search)
        findViewById<View>(R.id.dashboard_my_bookings).visibility = visibleIf(menuItemId == R.id.dashboard_tab_my_bookings)
        findViewById<View>(R.id.dashboard_profile).visibility = visibleIf(menuItemId == R.id.dashboard_tab_profile)
    }

    private fun visibleIf(shown: Boolean) = if (shown) View.VISIBLE else View.GONE

    /**
     * getValue throws NoSuchElementException for a Product missing from PRODUCT_LINK_HOSTS, so
     * every new Product needs a host there. For example, Hotels gives <deeplink_scheme>://hotels.
     */
    private fun openProductSearch(product: Product) {
        val link = Uri.Builder()
            .scheme(getString(R.string.deeplink_scheme))
            .authority(PRODUCT_LINK_HOSTS.getValue(product))
            .build()
        navigation.navigate(link)
    }

    companion object {
        /**
         * createIntent stores the tab under this key and selectedTab reads it back. DashboardTab
         * is Serializable so it can travel in the extra.
         */
        private const val EXTRA_TAB = "com.lorrerio.v2.presentation.dashboard.TAB"

        /** The link host of each product's search screen (see AndroidDeeplinkNavigation). */
        private val PRODUCT_LINK_HOSTS = mapOf(
            Product.Flights to "flights",
            Product.Hotels to "hotels",
            Product.Packages to "packages",
            Product.Deals to "deals",
            Product.Insurance to "insurance",
        )

        fun createIntent(context: Context, tab: DashboardTab): Intent =
            Intent(context, DashboardActivity::class.java).putExtra(EXTRA_TAB, tab)
    }
}
