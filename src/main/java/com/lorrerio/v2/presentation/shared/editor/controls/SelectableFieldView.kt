package com.lorrerio.v2.presentation.shared.editor.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.SelectableFieldBinding

/**
 * A field whose value is chosen from a list: its label over a spinner of the options (the first,
 * empty entry is "nothing chosen"), and the error of the field's rule under it.
 */
class SelectableFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    class Option(val label: String, val value: String)

    val binding = SelectableFieldBinding.inflate(LayoutInflater.from(context), this, true)

    private var options: List<Option> = emptyList()
    private var onSelected: (Option) -> Unit = {}

    var value: String? = null
        set(value) {
            field = value
            // Position 0 is the empty entry, hence the +1. With options [a, b], value "b" selects
            // position 2. A value not among the options gives -1 + 1 = 0, which is "nothing
            // chosen".
            binding.value.setSelection(options.indexOfFirst { it.value == value } + 1)
        }

    init {
        binding.value.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reverses the +1: position 0 gives getOrNull(-1), which is null.
                val option = options.getOrNull(position - 1)
                // setSelection from the value setter also calls this listener. Without this check,
                // a change made in code would clear the error and call onSelected.
                if (option?.value == value) return
                value = option?.value
                setError(null)
                // Picking the empty entry sets value to null without calling onSelected.
                option?.let(onSelected)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun setOptions(options: List<Option>) {
        this.options = options
        binding.value.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_dropdown_item, listOf("") + options.map { it.label })
        // Reselects the kept value in the new adapter; a value absent from the new options leaves
        // the spinner on the empty entry.
        value = value
    }

    fun setOnOptionSelected(listener: (Option) -> Unit) {
        onSelected = listener
    }

    fun setTitle(title: String) {
        binding.label.text = title
        binding.value.prompt = title
    }

    /** Shows the broken rule under the field; null clears it. */
    fun setError(error: String?) {
        binding.error.text = error
        binding.error.visibility = if (error == null) View.GONE else View.VISIBLE
    }
}
