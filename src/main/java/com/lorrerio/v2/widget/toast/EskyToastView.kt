/*
 * A centred text view with 16dp padding and a fixed text colour. render sets the message and a
 * background colour resolved from the type's colour resource.
 */
package com.lorrerio.v2.widget.toast

import android.content.Context
import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrerio.R

/** The view of the app's toast: the message on the colour of its type. */
class EskyToastView(context: Context) : TextView(context) {

    /**
     * backgroundColor holds a colour resource id, not a colour value; render resolves it through
     * ContextCompat.
     */
    enum class Type(val backgroundColor: Int) {
        POSITIVE(R.color.esky_toast_positive),
        NEGATIVE(R.color.esky_toast_negative),
    }

    data class ViewModel(val message: String, val type: Type)

    init {
        gravity = Gravity.CENTER
        /**
         * At density 3 this is 48 px on every side.
         */
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        setTextColor(ContextCompat.getColor(context, R.color.esky_toast_text))
    }

    fun render(viewModel: ViewModel) {
        text = viewModel.message
        setBackgroundColor(ContextCompat.getColor(context, viewModel.type.backgroundColor))
    }
}
