/*
 * Every part starts hidden, and each setter shows its part only when there is text for it, so a
 * caller sets only the parts a case needs. The two actions are TextViews: each shows the label of
 * its ViewAction, and a click runs that action.
 */
package com.lorrerio.v2.presentation.searchflights

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lorrerio.v2.databinding.ViewFlightSearchNoResultsBinding
import com.lorrerio.v2.presentation.shared.components.ViewAction

/** Tells that a search found nothing: a header, a description and up to two actions. */
class SearchFlightsNoResultsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewFlightSearchNoResultsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        listOf(binding.sfNoResultsHeader, binding.sfNoResultsText, binding.actionView, binding.secondActionView)
            .forEach { it.visibility = View.GONE }
    }

    fun setHeader(text: String?) = show(binding.sfNoResultsHeader, text)

    fun setDescription(text: String?) = show(binding.sfNoResultsText, text)

    fun setPrimaryAction(action: ViewAction?) = show(binding.actionView, action)

    fun setSecondaryAction(action: ViewAction?) = show(binding.secondActionView, action)

    /**
     * Null or empty text hides the view; e.g. setHeader("") leaves the header gone.
     */
    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun show(button: TextView, action: ViewAction?) {
        show(button, action?.label)
        // The listener is set even for a null action; the button is hidden then, and a click would
        // do nothing.
        button.setOnClickListener { action?.action?.invoke() }
    }
}
