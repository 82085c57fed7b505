package com.lorrerio.v2.presentation.hotels.transaction

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.lorrerio.R
import com.lorrerio.v2.presentation.base.BaseWebView

/** The booking page of a chosen hotel variant in a web view. */
class HotelTransactionActivity : AppCompatActivity() {

    lateinit var webView: BaseWebView
        private set

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.hotel_transaction_title)
        webView = BaseWebView(this)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(requireNotNull(intent.getStringExtra(EXTRA_URL)) { "No booking URL" })
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, HotelTransactionActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
