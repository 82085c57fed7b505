package com.lorrerio.v2.presentation.shared.editor.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** A form's text field: its label, the text the user types, and the error of the field's rule. */
open class TextFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val layout = TextInputLayout(context)
    val input = TextInputEditText(layout.context)

    init {
        layout.addView(input, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(layout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    var text: String
        get() = input.text?.toString().orEmpty()
        set(value) = input.setText(value)

    fun setLabel(label: String) {
        layout.hint = label
    }

    /** Shows the broken rule under the field; null clears it. */
    fun setError(error: String?) {
        layout.error = error
        layout.isErrorEnabled = error != null
    }

    val error: CharSequence? get() = layout.error
}
