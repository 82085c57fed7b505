package com.lorrerio.v2.presentation.searchflights

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrerio.v2.presentation.shared.components.ViewAction

/** Tells that a search found nothing: a header, a description and up to two actions. */
class SearchFlightsNoResultsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val header = TextView(context)
    private val description = TextView(context)
    private val primaryButton = Button(context)
    private val secondaryButton = Button(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        listOf(header, description, primaryButton, secondaryButton).forEach { addView(it); it.visibility = View.GONE }
    }

    fun setHeader(text: String?) = show(header, text)

    fun setDescription(text: String?) = show(description, text)

    fun setPrimaryAction(action: ViewAction?) = show(primaryButton, action)

    fun setSecondaryAction(action: ViewAction?) = show(secondaryButton, action)

    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun show(button: Button, action: ViewAction?) {
        show(button, action?.label)
        button.setOnClickListener { action?.action?.invoke() }
    }
}
