package com.lorrerio.v2.presentation.shared.editor.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A part of a form edited on its own panel: a row with the part's title and a summary of what was
 * entered (or an invitation to add it); tapping the row opens the part for editing.
 */
class MultiEditableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val summary = TextView(context)

    init {
        orientation = VERTICAL
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        addView(title)
        addView(summary)
        isClickable = true
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setSummary(text: String) {
        summary.text = text
    }

    fun summary(): CharSequence = summary.text

    fun setOnEditSelected(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
