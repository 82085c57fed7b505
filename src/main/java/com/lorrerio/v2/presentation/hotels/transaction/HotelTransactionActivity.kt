/*
 * Hosts the booking web page. onCreate builds the component, injects the parser and navigation
 * fields, and gives the screen the URL extra and an app-link handler. It then binds the screen to
 * the web view and the account controls. The screen's start and stop follow the activity's onStart
 * and onStop, and back navigation walks the web history before leaving.
 */
package com.lorrerio.v2.presentation.hotels.transaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorrerio.R
import com.lorrerio.v2.dagger.app.services.ServicesComponent
import com.lorrerio.v2.databinding.ViewHotelTransactionActivityBinding
import com.lorrerio.v2.presentation.base.BaseWebView
import com.lorrerio.v2.presentation.hotels.transaction.screen.HotelTransactionScreen
import com.lorrerio.v2.presentation.transaction.BookingUrlParser
import com.lorrerio.v2.services.navigation.DeeplinkNavigationAPI

/** The booking page of a chosen hotel variant in a web view; its links to the app's screens open them. */
class HotelTransactionActivity : AppCompatActivity() {

    lateinit var webView: BaseWebView
        private set

    lateinit var bookingUrlParser: BookingUrlParser
    lateinit var deeplinkNavigationApi: DeeplinkNavigationAPI
    private lateinit var screen: HotelTransactionScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.hotel_transaction_title)
        val component = DaggerHotelTransactionComponent.newBuilder()
            .setServicesComponent(ServicesComponent.Companion.getInstance())
            .build()
        component.inject(this)
        screen = component.screen
        // Launching without the url extra fails here with IllegalArgumentException; createIntent
        // always sets it.
        screen.url = requireNotNull(intent.getStringExtra(EXTRA_URL)) { "No booking URL" }
        // The handler returns false when the parser finds no app link in the URL; otherwise it
        // returns the navigation API's answer. The injected fields are read only when the handler
        // is called.
        screen.appLinkHandler = { url -> bookingUrlParser.appLink(url)?.let(deeplinkNavigationApi::navigate) ?: false }
        val screenView = ViewHotelTransactionActivityBinding.inflate(layoutInflater).also { setContentView(it.root) }.transactionScreen.binding
        screenView.toolbarTitle.setText(R.string.hotel_transaction_title)
        // Kept in a property so onBackPressed can query the page history.
        webView = screenView.webViewModule.binding.webView
        screen.bindView(webView)
        screen.bindAccountControls(screenView.loginButton, screenView.logoutButton, screenView.userZoneLoginLabel)
    }

    override fun onStart() {
        super.onStart()
        screen.start()
    }

    override fun onStop() {
        screen.stop()
        super.onStop()
    }

    override fun onBackPressed() {
        // Back goes to the previous web page while there is one. Only on the first page does it
        // close the activity.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, HotelTransactionActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
