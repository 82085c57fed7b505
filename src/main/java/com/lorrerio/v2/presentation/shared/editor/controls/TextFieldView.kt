package com.lorrerio.v2.presentation.shared.editor.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout
import com.lorrerio.v2.databinding.TextFieldBinding

/** A form's text field: its label, the text the user types, and the error of the field's rule. */
open class TextFieldView internal constructor(
    context: Context,
    attrs: AttributeSet?,
    inflate: (TextFieldView) -> Pair<TextInputLayout, EditText>,
) : FrameLayout(context, attrs) {

    /**
     * Inflates the plain text field; subclasses such as DateFieldView pass their own inflate,
     * which returns the input layout and the editor.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : this(context, attrs, { parent ->
        TextFieldBinding.inflate(LayoutInflater.from(context), parent, true).let { it.inputLayout to it.valueEditor }
    })

    val layout: TextInputLayout
    val input: EditText

    /**
     * inflate gets this object while it is still being built, so it must not read layout, input or
     * text.
     */
    init {
        inflate(this).also { (layout, input) ->
            this.layout = layout
            this.input = input
        }
    }

    /**
     * An editor with no text reads as "".
     */
    var text: String
        get() = input.text?.toString().orEmpty()
        set(value) = input.setText(value)

    fun setLabel(label: String) {
        layout.hint = label
    }

    /** Shows the broken rule under the field; null clears it. */
    fun setError(error: String?) {
        layout.error = error
        // Turning the error off when null removes the error line under the field.
        layout.isErrorEnabled = error != null
    }

    val error: CharSequence? get() = layout.error
}
