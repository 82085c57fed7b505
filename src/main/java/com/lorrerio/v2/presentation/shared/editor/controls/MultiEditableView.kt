package com.lorrerio.v2.presentation.shared.editor.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.MultiEditableViewBinding

/**
 * A part of a form edited on its own panel: a row with the part's title and a summary of what was
 * entered (or an invitation to add it); tapping the row opens the part for editing.
 */
class MultiEditableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding = MultiEditableViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(text: String) {
        binding.labelText.text = text
    }

    fun setSummary(text: String) {
        binding.valueText.text = text
    }

    /**
     * The text last passed to setSummary, as shown.
     */
    fun summary(): CharSequence = binding.valueText.text

    /**
     * The listener is set on the whole row; a later call replaces the earlier one.
     */
    fun setOnEditSelected(listener: () -> Unit) {
        binding.layout.setOnClickListener { listener() }
    }
}
