/*
 * Lays out the dashboard's three tabs from one bound view and keeps them current across start and
 * stop. bindView must run first: it fills the lateinit bindings and binds the bookings list into
 * its tabs view. start makes a fresh coroutine scope on the main dispatcher, reattaches the
 * promoted deals, looks up the remote configuration for the market contact and accessibility
 * number, and redraws the sign-in-dependent parts through showUserZone. stop cancels that scope
 * and detaches or stops the modules. Sign-out runs in the same scope and then calls showUserZone
 * again, so the tabs switch to their signed-out form without a restart.
 */
package com.lorrerio.v2.presentation.dashboard.screen

import android.view.View
import com.lorrerio.R
import com.lorrerio.service.accessibility.AccessibilityApi
import com.lorrerio.service.remoteconfig.bizon.BizonRemoteConfigService
import com.lorrerio.v2.ResourcesProvider
import com.lorrerio.v2.config.endpoint.EndpointsRouter
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.lorrerio.v2.databinding.ViewDashboardScreenBinding
import com.lorrerio.v2.databinding.ViewMyBookingsBinding
import com.lorrerio.v2.databinding.ViewProfileBinding
import com.lorrerio.v2.databinding.ViewSearchBinding
import com.lorrerio.v2.presentation.dashboard.modules.market.contacts.MarketContactScreenContent
import com.lorrerio.v2.presentation.deals.promoteddeals.module.PromotedDealsModule
import com.lorrerio.v2.presentation.deals.promoteddeals.module.PromotedDealsModuleImpl
import com.lorrerio.v2.presentation.deals.regulardeals.RegularDealsActivity
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsViewModelFactory
import com.lorrerio.v2.presentation.deals.regulardeals.screen.DealPicker
import com.lorrerio.v2.presentation.dashboard.modules.mybookings.accessexpired.MyBookingsAccessExpiredModule
import com.lorrerio.v2.presentation.splash.language.LanguageChooserActivity
import com.lorrerio.v2.thirdparties.remoteconfig.bizon.ConfigurationResponse
import com.lorrerio.v2.presentation.info.home.screen.InfoActivity
import com.lorrerio.v2.presentation.shared.UIContext
import com.lorrerio.v2.presentation.shared.components.Screen
import com.lorrerio.v2.presentation.shared.rateus.module.RateUsModule
import com.lorrerio.v2.presentation.userzone.bookings.MyBookings
import com.lorrerio.v2.presentation.userzone.bookings.screen.DaggerMyBookingsScreenComponent
import com.lorrerio.v2.presentation.userzone.bookings.screen.MyBookingsScreenModule
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.presentation.userzone.home.menu.MenuModule
import com.lorrerio.v2.presentation.userzone.accountdetails.AccountDetailsActivity
import com.lorrerio.v2.presentation.userzone.accountremoval.AccountRemovalActivity
import com.lorrerio.v2.presentation.userzone.accountsettings.AccountSettingsActivity
import com.lorrerio.v2.presentation.userzone.passwordchange.PasswordChangeActivity
import com.lorrerio.v2.presentation.userzone.inbox.screen.MessageInboxActivity
import com.lorrerio.v2.presentation.userzone.travelers.list.TravelersActivity
import com.lorrerio.v2.presentation.userzone.wallet.WalletActivity
import com.lorrerio.v2.presentation.userzone.login.LoginActivity
import com.lorrerio.v2.presentation.userzone.register.RegisterActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dashboard's tabs below the product tiles. Search: the promoted deals (those for the deals' kept
 * search criteria), the rate-us question and, when the device's
 * accessibility services are on, the customer service for persons with disabilities (its number
 * from the remote configuration), and for a signed-out user whose device can authenticate with
 * biometrics but keeps no credentials for it yet, the biometric sign-in card. While the market in
 * use is one the remote configuration switched off, its contact screen covers the tabs. My bookings: the sign-in module for a signed-out user, the
 * bookings tabs for a signed-in one. Profile: the welcome module (invitation to sign in or
 * register, or the account) and the user zone menu. The sign-in state is read on each start.
 */
class DashboardScreen(
    private val uiContext: UIContext,
    private val bizonRemoteConfigService: BizonRemoteConfigService,
    private val accessibilityApi: AccessibilityApi,
    private val resourcesProvider: ResourcesProvider,
) : Screen<View> {

    /**
     * The view given to bindView; its context starts every activity this screen opens.
     */
    private lateinit var root: View
    private lateinit var search: ViewSearchBinding
    private lateinit var marketContact: ComposeView
    private lateinit var myBookings: ViewMyBookingsBinding
    /**
     * Built on first use, which is in bindView, from its own component joined to the app-wide
     * ServicesComponent, so each DashboardScreen has one bookings list.
     */
    private val bookingsList: MyBookings.Screen by lazy {
        DaggerMyBookingsScreenComponent.builder().setModule(MyBookingsScreenModule())
            .setServicesComponent(ServicesComponent.Companion.getInstance()).build().screen()
    }
    private lateinit var profile: ViewProfileBinding
    /**
     * Built on first use in start. A picked deal goes to DealPicker with the search tab's bottom
     * sheet, and search is read only when the event comes, so bindView must have run by then.
     */
    private val promotedDeals: PromotedDealsModule by lazy {
        PromotedDealsModuleImpl(uiContext, RegularDealsViewModelFactory(resourcesProvider.getResources()), RegularDealsActivity.SEARCH_CRITERIA_ID)
            .also { it.setOutgoingEventsHandler { event -> DealPicker.onPicked(event, search.dealPickerBottomSheet) } }
    }
    /**
     * Makes run() happen once per screen; later starts after a stop only reattach the view to the
     * module that is already running.
     */
    private var promotedDealsRunning = false
    /**
     * Set in start and cleared in stop, so it is null between them; signOut does nothing in that
     * gap.
     */
    private var scope: CoroutineScope? = null

    override fun bindView(view: View) {
        root = view
        val binding = ViewDashboardScreenBinding.bind(view)
        search = binding.search
        search.dealsListModule.label = search.dealsTitleTextView
        marketContact = binding.marketContactScreenStub
        myBookings = binding.myBookings
        bookingsList.bindView(myBookings.bookingsListTabs)
        profile = binding.profile
    }

    override fun start() {
        // The local copy keeps the launches below non-null, and the field copy lets stop and
        // signOut reach the same scope. SupervisorJob keeps a failure in one configuration
        // coroutine from cancelling the other.
        val scope = CoroutineScope(SupervisorJob() + uiContext.dispatchers().main).also { scope = it }
        search.rateUsModule.show(RateUsModule(root.context, accessibilityApi))
        promotedDeals.attachView(search.dealsListModule)
        if (!promotedDealsRunning) {
            promotedDealsRunning = true
            promotedDeals.run()
        }
        val accessibilityInfo = search.accessibilityInfoModule
        // Hidden first, so the card appears only once a configuration lookup has finished, and
        // stays hidden when accessibility services are off.
        accessibilityInfo.visibility = View.GONE
        scope.launch {
            // The cached configuration is used when present, otherwise it is fetched. If both give
            // null, the list is empty, no market counts as disabled, and the contact screen is
            // hidden.
            val configuration = bizonRemoteConfigService.configuration ?: bizonRemoteConfigService.fetch()
            showMarketContact(configuration?.disabledMarkets.orEmpty())
        }
        if (accessibilityApi.isAccessibilityEnabled()) {
            scope.launch {
                val configuration = bizonRemoteConfigService.configuration ?: bizonRemoteConfigService.fetch()
                // A configuration or call center entry that is missing passes a null number to
                // show.
                accessibilityInfo.show(configuration?.callCenter?.personsWithDisabilitiesNumber)
                accessibilityInfo.visibility = View.VISIBLE
            }
        }
        // The sign-in state is read on every start, so signing in or out in another activity shows
        // when the user comes back.
        showUserZone()
    }

    override fun stop() {
        // Cancels the configuration coroutines and any sign-out that is still running, so none of
        // them touches the views after stop.
        scope?.cancel()
        scope = null
        promotedDeals.detachView()
        bookingsList.stop()
    }

    /**
     * Redraws each part that depends on whether authUser returns a user. It uses the same access
     * API that signOut logs out through, so calling it after logout shows the signed-out form.
     */
    private fun showUserZone() {
        val accessApi = uiContext.applicationServices().userZone().accessApi()
        val user = accessApi.authUser()
        // The biometric card needs all three conditions. For example, a signed-out user whose
        // device supports biometrics but has no biometric login set up sees it. A signed-in user,
        // or one who can already log in with biometrics, does not.
        if (user == null && accessApi.canUseBiometrics() && !accessApi.canLoginWithBiometrics()) {
            search.biometricInfoModule.show(::openLogin)
        } else {
            search.biometricInfoModule.hide()
        }
        // A signed-out user gets the expired-access module in place of the bookings tabs, and the
        // profile invites them to log in or register.
        if (user == null) {
            myBookings.bookingsListTabs.visibility = View.GONE
            myBookings.bookingsListAccessExpiredModule.render(MyBookingsAccessExpiredModule.View.AccessExpired(::openLogin))
            profile.welcomeModule.showInvitation({ openLogin() }, { open(RegisterActivity.createIntent(root.context)) })
        } else {
            myBookings.bookingsListAccessExpiredModule.hide()
            myBookings.bookingsListTabs.visibility = View.VISIBLE
            // The bookings list is started only when a user is signed in. stop stops it in every
            // case.
            bookingsList.start()
            profile.welcomeModule.showAccount(user.id()) { open(AccountDetailsActivity.createIntent(root.context)) }
        }
        val resources = resourcesProvider.getResources()
        // listOfNotNull drops the account section when user is null. A signed-out user sees only
        // the help section, and a signed-in one sees account and then help.
        profile.menuModule.show(
            listOfNotNull(
                user?.let { accountSection(resources) },
                MenuModule.Section(
                    resources.getString(R.string.dashboard_profile_section_help),
                    listOf(
                        MenuModule.Item(
                            resources.getString(R.string.dashboard_profile_info),
                            resources.getString(R.string.dashboard_profile_info_description),
                            R.drawable.info_menu_item_icon,
                        ) { open(InfoActivity.createIntent(root.context)) },
                    ),
                ),
            ),
        )
    }

    /**
     * Takes in the markets that the remote configuration switched off (they are then not offered);
     * while the market in use is one of them, its message and contact page cover the tabs, with the
     * way to another country (the market chooser).
     */
    private fun showMarketContact(disabledMarkets: List<ConfigurationResponse.DisabledMarket>) {
        // All disabled codes are stored as a set, whatever the current market is.
        ServicesComponent.Companion.getInstance().disabledMarketsRepository
            .setDisabledMarketCodes(disabledMarkets.map { it.marketCode }.toSet())
        val marketCode = uiContext.applicationServices().markets().currentMarket().config.marketCode
        // For example, with disabled codes "aa" and "bb", a current market "bb" shows bb's message
        // and contact page, while "cc" finds no match and hides the screen.
        val disabled = disabledMarkets.firstOrNull { it.marketCode == marketCode }
        if (disabled == null) {
            marketContact.visibility = View.GONE
            return
        }
        // The contact page goes through EndpointsRouter before it is handed to the composable.
        val contactUrl = EndpointsRouter.resolveUrl(disabled.contactPage)
        marketContact.setContent {
            MarketContactScreenContent(
                modifier = Modifier.fillMaxSize(),
                bannerMessage = disabled.message,
                contactUrl = contactUrl,
                changeCountryClick = { open(LanguageChooserActivity.createIntent(root.context)) },
            )
        }
        marketContact.visibility = View.VISIBLE
    }

    /** The signed-in user's account screens. */
    private fun accountSection(resources: android.content.res.Resources): MenuModule.Section {
        // Each item uses the placeholder icon. A null description id gives no description. The
        // intent factory runs only on tap, with the root view's context.
        fun item(name: Int, description: Int?, intent: (android.content.Context) -> android.content.Intent) =
            MenuModule.Item(resources.getString(name), description?.let(resources::getString), R.drawable.account_placeholder) { open(intent(root.context)) }
        return MenuModule.Section(
            resources.getString(R.string.user_zone_menu_section_account),
            listOf(
                item(R.string.user_zone_menu_account_details, R.string.user_zone_menu_account_details_description) { AccountDetailsActivity.createIntent(it) },
                item(R.string.user_zone_menu_travelers, R.string.user_zone_menu_travelers_description) { TravelersActivity.createIntent(it) },
                item(R.string.user_zone_menu_inbox, null) { MessageInboxActivity.createIntent(it) },
                item(R.string.user_zone_menu_wallet, null) { WalletActivity.createIntent(it) },
                item(R.string.user_zone_menu_settings, null) { AccountSettingsActivity.createIntent(it) },
                item(R.string.user_zone_menu_password_change, null) { PasswordChangeActivity.createIntent(it) },
                item(R.string.user_zone_menu_account_removal, null) { AccountRemovalActivity.createIntent(it) },
                MenuModule.Item(resources.getString(R.string.user_zone_menu_sign_out), null, R.drawable.account_placeholder) { signOut() },
            ),
        )
    }

    /** Signs the user out off the main thread, then shows the signed-out tabs. */
    private fun signOut() {
        // logout runs on the IO dispatcher. showUserZone then runs back on the scope's main
        // dispatcher, because it changes views.
        val accessApi = uiContext.applicationServices().userZone().accessApi()
        scope?.launch {
            withContext(uiContext.dispatchers().io) { accessApi.logout() }
            showUserZone()
        }
    }

    private fun openLogin() {
        open(LoginActivity.createIntent(root.context))
    }

    private fun open(intent: android.content.Intent) {
        root.context.startActivity(intent)
    }
}
