/*
 * Shows the booking's web page under a toolbar. The layout's binding is inflated and attached to
 * this layout in both constructors, and the screen sets the title and page URL through it. Errors
 * appear as a negative toast, and close finishes the hosting activity.
 */
package com.lorrerio.v2.presentation.userzone.bookingdetails.webview.screen

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import com.lorrerio.v2.databinding.ViewBookingDetailsWebviewScreenBinding
import com.lorrerio.v2.widget.toast.EskyToast
import com.lorrerio.v2.widget.toast.EskyToastView

/** The booking's web page under a light toolbar. */
class BookingDetailsScreenView : RelativeLayout {

    val binding: ViewBookingDetailsWebviewScreenBinding =
        ViewBookingDetailsWebviewScreenBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun showTitle(title: String) {
        binding.toolbar.title.text = title
    }

    fun showPage(url: String) {
        binding.bookingDetailsWebView.showPage(url, WebViewClient())
    }

    fun showError(message: String) {
        EskyToast.make(context, EskyToastView.ViewModel(message, EskyToastView.Type.NEGATIVE)).show()
    }

    /**
     * The view's context has to be the Activity itself; a wrapped context makes this cast throw
     * ClassCastException.
     */
    fun close() {
        (context as Activity).finish()
    }
}
