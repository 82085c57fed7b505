package com.lorrerio.v2.presentation.shared.editor.controls

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException

/** A date field: the date typed as yyyy-MM-dd. */
class DateFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextFieldView(context, attrs) {

    init {
        input.inputType = InputType.TYPE_CLASS_DATETIME or InputType.TYPE_DATETIME_VARIATION_DATE
    }

    var date: LocalDate?
        get() = try {
            text.trim().takeIf { it.isNotEmpty() }?.let(LocalDate::parse)
        } catch (e: DateTimeParseException) {
            null
        }
        set(value) {
            text = value?.toString().orEmpty()
        }

    /** Something was typed that is not a date. */
    fun isMalformed(): Boolean = text.isNotBlank() && date == null
}
