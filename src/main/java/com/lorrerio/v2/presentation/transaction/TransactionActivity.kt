/*
 * Shows a flight booking form whose state moves through Loading, Error and BookingForm, always
 * through render. initView wires the views and starts loadBookingForm, which asks the use case for
 * the form's address using the intent's ids and renders the outcome. render is the only place that
 * shows or hides the progress and error views, drops any web view already shown and rebuilds the
 * menu. showBookingForm sets the cookies, records the address in the model and adds a new web
 * view. The share and card-scan menu items, and the back handling, depend on whether
 * bookingFormView is set.
 */
package com.lorrerio.v2.presentation.transaction

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.lorrerio.R
import com.lorrerio.markets.infrastructure.PartnerConfigProvider
import com.lorrerio.userzone.access.infrastructure.AuthenticatedUserRepository
import com.lorrerio.userzone.access.service.UserZoneCookieManager
import com.lorrerio.v2.dagger.BaseActivityComponent
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.infrastructure.WebViewCookieManager
import com.lorrerio.v2.presentation.actions.OnAcceptTransactionWarningDialogAction
import com.lorrerio.v2.presentation.base.RawActivity
import com.lorrerio.v2.presentation.common.dialog.DialogBuilderBackButtonWarning
import com.lorrerio.v2.presentation.dashboard.DashboardActivity
import com.lorrerio.v2.services.cookiemanager.WebCookieManager
import com.solvotix.flights.domain.usecase.bookingform.GetBookingFormURLUseCase
import com.solvotix.flights.presentation.bookingform.BookingFormWebView
import com.solvotix.flights.presentation.bookingform.ModernBookingFormContract.State
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The flight booking transaction: the booking form of the chosen offer's flights, at the address
 * the booking service gives for them, in a web view that carries the user zone and partner
 * cookies. Back asks before the form is left; the form's address can be shared, and a scanned
 * payment card is put into its card fields. Optional update dialogs are not shown over it (see
 * UpdateAppPilot).
 */
class TransactionActivity : RawActivity() {

    /**
     * Filled by the component's inject call in injectDependencies, not by a constructor.
     */
    lateinit var model: TransactionModel
    lateinit var urlShareService: UrlShareService
    lateinit var getBookingFormUrl: GetBookingFormURLUseCase
    lateinit var authenticatedUserRepository: AuthenticatedUserRepository
    lateinit var userZoneCookieManager: UserZoneCookieManager
    lateinit var webViewCookieManager: WebViewCookieManager
    lateinit var partnerConfigProvider: PartnerConfigProvider

    private lateinit var container: ViewGroup
    private lateinit var progress: View
    private lateinit var errorView: View
    /**
     * Set only while a booking form is on screen. Its presence decides which menu items are shown
     * and what back does.
     */
    private var bookingFormView: WebView? = null
    /**
     * Random for each activity instance and passed into the analytics data of every form this
     * instance builds, including forms built after a retry.
     */
    private val sessionId = UUID.randomUUID().toString()
    /**
     * One instance for the activity's life, so a "don't show again" choice made in one share
     * dialog applies to every later share.
     */
    private val shareSelection = UrlShareDialogBuilder.SelectionState()
    /**
     * The last address handed to prepareUrl, so sharing the same address again skips preparing it
     * a second time.
     */
    private var sharedUrl: String? = null

    /**
     * The activity graph is built on top of the app-wide services component.
     */
    override fun createComponent(): BaseActivityComponent =
        DaggerTransactionActivity_TransactionActivityComponent.builder()
            .servicesComponent(ServicesComponent.Companion.getInstance())
            .build()

    /**
     * The cast holds because createComponent builds this component type.
     */
    override fun injectDependencies(component: BaseActivityComponent) {
        (component as TransactionActivityComponent).inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_transaction

    override fun initView() {
        setToolbarTitle(R.string.transaction_title)
        container = findViewById(R.id.transaction_container)
        progress = findViewById(R.id.transaction_progress)
        errorView = findViewById(R.id.transaction_error)
        // Retry runs the whole load again, so the Loading state comes back first.
        findViewById<View>(R.id.transaction_retry).setOnClickListener { loadBookingForm() }
        // The share service is given this activity before any share can start.
        urlShareService.setActivity(this)
        loadBookingForm()
    }

    override fun hasBackNavigation(): Boolean = true

    /** Asks the booking service for the form of the intent's flights, then shows it. */
    private fun loadBookingForm() {
        // Rendering Loading also removes any form already shown and clears the menu items.
        render(State.Loading)
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled on destroy and
        // never renders into a destroyed activity.
        lifecycleScope.launch {
            // The return id is null for a one-way trip, because createIntent puts no flight at
            // index 1. A failure renders Error; a success renders a form for the returned URL.
            getBookingFormUrl(
                intent.getStringExtra(EXTRA_SEARCH_ID),
                intent.getStringExtra(EXTRA_OUTBOUND_FLIGHT_ID),
                intent.getStringExtra(EXTRA_RETURN_FLIGHT_ID)
            ).fold({ render(State.Error) }, { render(bookingForm(it.url)) })
        }
    }

    /**
     * Reads the signed-in user once. The e-mail becomes the user id (empty when signed out), and
     * the same read sets isUserLoggedIn. The package name is passed as the form's app id.
     */
    private fun bookingForm(url: String): State.BookingForm {
        val user = authenticatedUserRepository.find()
        val userAgent = WebSettings.getDefaultUserAgent(this)
        val appId = packageName
        return State.BookingForm(
            url = url,
            analyticsData = State.BookingForm.AnalyticsData(
                userId = user?.email.orEmpty(),
                sessionId = sessionId,
                userAgent = userAgent,
                kochava = State.BookingForm.Kochava(
                    appVersion = packageManager.getPackageInfo(packageName, 0).versionName.orEmpty(),
                    deviceVersion = Build.VERSION.RELEASE.orEmpty(),
                    deviceIds = State.BookingForm.DeviceIds(adid = ""),
                    deviceUa = userAgent,
                    kochavaDeviceId = ""
                )
            ),
            showHeaderAtBookingPage = false,
            isUserLoggedIn = user != null,
            userStatusChanged = false,
            firebaseAnalyticsId = appId
        )
    }

    /**
     * Every state change comes through here. Any existing web view is removed first, so a form
     * never survives into another state. invalidateOptionsMenu makes onCreateOptionsMenu run
     * again, so the share and scan items follow whether a form is present. For example, Error
     * shows the error view, hides the progress view and removes the form.
     */
    private fun render(state: State) {
        progress.visibility = if (state is State.Loading) View.VISIBLE else View.GONE
        errorView.visibility = if (state is State.Error) View.VISIBLE else View.GONE
        bookingFormView?.let { container.removeView(it) }
        bookingFormView = null
        if (state is State.BookingForm) showBookingForm(state)
        invalidateOptionsMenu()
    }

    /** The signed-in user's session and the market's partner go with the form's requests. */
    private fun showBookingForm(state: State.BookingForm) {
        // Cookies are set before the web view is created, so its first request already carries the
        // session. When no user is signed in, no auth cookies are set here.
        authenticatedUserRepository.find()?.let { userZoneCookieManager.setAuthCookies(it.authToken, it.refreshToken) }
        // Adds the market's partner code as a name=value cookie for the form's address.
        webViewCookieManager.setCookie(state.url, "${WebCookieManager.PARTNER_COOKIE}=${partnerConfigProvider.getPartnerConfig().partnerCode.value}")
        // The model keeps the address so shareBookingForm can read it later.
        model.transactionUrl = state.url
        // Going home clears the stack back to the dashboard, and going to search results just
        // closes this screen. The my-trip navigation ignores its arguments and also goes home. A
        // load error switches to Error, which removes this view.
        val form = BookingFormWebView(
            context = this,
            analyticsData = state.analyticsData,
            useTopnav = state.showHeaderAtBookingPage,
            url = state.url,
            navigateToHomeScreen = ::openHomeScreen,
            navigateToSearchResultScreen = ::finish,
            navigateToMyTripScreen = { _, _ -> openHomeScreen() },
            appId = state.firebaseAnalyticsId,
            onLoadingError = { render(State.Error) }
        )
        form.id = R.id.transaction_webview
        // The form fills the container.
        container.addView(form, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        bookingFormView = form
    }

    private fun openHomeScreen() {
        // With CLEAR_TOP, if the dashboard is already in the task, the activities above it are
        // closed.
        startActivity(Intent(this, DashboardActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Share and scan are offered only while a form is shown.
        if (bookingFormView != null) {
            menu.add(Menu.NONE, R.id.transaction_share, Menu.NONE, R.string.transaction_share)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
            menu.add(Menu.NONE, R.id.transaction_scan_card, Menu.NONE, R.string.transaction_scan_card)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.transaction_share -> {
            shareBookingForm()
            true
        }
        R.id.transaction_scan_card -> {
            model.scanCard(this, SCAN_CARD_REQUEST)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Shares the form's address through the share service; unless the user chose "don't show
     * again", the share dialog asks first and stays open until the share has started.
     */
    private fun shareBookingForm() {
        // Does nothing until a form has been shown and has recorded its address.
        val url = model.transactionUrl ?: return
        // The address is prepared only when it differs from the last one prepared.
        if (url != sharedUrl) {
            urlShareService.prepareUrl(url)
            sharedUrl = url
        }
        // After "don't show again", sharing starts at once and its completion callback does
        // nothing.
        if (shareSelection.dontShowAgain) {
            urlShareService.share {}
        } else {
            // The dialog is built with dismissOnAccept off, so accepting leaves it open in its
            // loading state until the share service reports that the share has started.
            dialogsPilot.showDialog(UrlShareDialogBuilder(shareSelection, getString(R.string.url_share_loading)) {
                urlShareService.share { dialogsPilot.dismissDialog() }
            })
        }
    }

    @Deprecated("Deprecated in Android")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing result or a scan with no card gives a null script, and then nothing runs. The
        // script also runs only if a form is still shown.
        if (requestCode == SCAN_CARD_REQUEST) {
            model.cardFormScript(data)?.let { bookingFormView?.evaluateJavascript(it, null) }
        }
    }

    /** Back goes back through the form's pages; on its first page it asks before leaving. */
    @Deprecated("Deprecated in Android")
    override fun onBackPressed() {
        // Copied to a local value so the null check applies to the calls that follow.
        val form = bookingFormView
        when {
            form == null -> super.onBackPressed()
            form.canGoBack() -> form.goBack()
            else -> dialogsPilot.showDialog(DialogBuilderBackButtonWarning())
        }
    }

    /** The user confirmed leaving in the back warning. */
    fun onEvent(action: OnAcceptTransactionWarningDialogAction) {
        // Confirming the warning closes the transaction without going back through the form's
        // pages.
        finish()
    }

    interface TransactionActivityComponent : BaseActivityComponent {
        fun inject(activity: TransactionActivity)
    }

    companion object {
        /**
         * Intent extra keys written by createIntent and read in loadBookingForm.
         */
        private const val EXTRA_SEARCH_ID = "com.lorrerio.v2.presentation.transaction.SEARCH_ID"
        private const val EXTRA_OUTBOUND_FLIGHT_ID = "com.lorrerio.v2.presentation.transaction.OUTBOUND_FLIGHT_ID"
        private const val EXTRA_RETURN_FLIGHT_ID = "com.lorrerio.v2.presentation.transaction.RETURN_FLIGHT_ID"
        /**
         * Passed to the scanner as the request code and matched again in onActivityResult.
         */
        private const val SCAN_CARD_REQUEST = 7301

        /**
         * The booking form of the flights chosen in an offer of the offers list (its
         * OrderOfferSelectedEvent): [offerId] is the search they were found in, [selectedFlights]
         * the chosen flight by index, 0 the outbound one and 1 the return one (none one-way).
         */
        @JvmStatic
        fun createIntent(context: Context, offerId: String, selectedFlights: Map<Int, String>): Intent =
            Intent(context, TransactionActivity::class.java)
                .putExtra(EXTRA_SEARCH_ID, offerId)
                .putExtra(EXTRA_OUTBOUND_FLIGHT_ID, selectedFlights[0])
                .putExtra(EXTRA_RETURN_FLIGHT_ID, selectedFlights[1])
    }
}
