package com.lorrerio.v2.presentation.shared.editor.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.app.AlertDialog

/**
 * A field whose value is chosen from a list: tapping it opens the options, and the chosen one's
 * label shows in the field.
 */
class SelectableFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextFieldView(context, attrs) {

    class Option(val label: String, val value: String)

    private var options: List<Option> = emptyList()
    private var onSelected: (Option) -> Unit = {}
    private var label: String = ""

    var value: String? = null
        set(value) {
            field = value
            text = options.find { it.value == value }?.label ?: ""
        }

    init {
        input.isFocusable = false
        input.isCursorVisible = false
        input.setOnClickListener { choose() }
    }

    fun setOptions(options: List<Option>) {
        this.options = options
        value = value
    }

    fun setOnOptionSelected(listener: (Option) -> Unit) {
        onSelected = listener
    }

    fun setTitle(title: String) {
        label = title
        setLabel(title)
    }

    private fun choose() {
        if (options.isEmpty()) return
        AlertDialog.Builder(context)
            .setTitle(label)
            .setItems(options.map { it.label }.toTypedArray()) { _, which ->
                value = options[which].value
                setError(null)
                onSelected(options[which])
            }
            .show()
    }
}
