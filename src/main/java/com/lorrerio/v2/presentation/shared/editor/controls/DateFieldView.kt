package com.lorrerio.v2.presentation.shared.editor.controls

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.lorrerio.v2.databinding.DateFieldBinding
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeParseException

/** A date field (the date_field layout, a date keyboard): the date typed as yyyy-MM-dd. */
class DateFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextFieldView(context, attrs, { parent ->
    DateFieldBinding.inflate(LayoutInflater.from(context), parent, true).let { it.inputLayout to it.valueEditor }
}) {

    var date: LocalDate?
        get() = try {
            // Blank text and text that LocalDate.parse rejects, such as a month of 13, both read
            // as null. Use isMalformed to tell them apart.
            text.trim().takeIf { it.isNotEmpty() }?.let(LocalDate::parse)
        } catch (e: DateTimeParseException) {
            null
        }
        set(value) {
            // LocalDate.toString gives the yyyy-MM-dd form the getter parses back; null clears the
            // field.
            text = value?.toString().orEmpty()
        }

    /** Something was typed that is not a date. */
    fun isMalformed(): Boolean = text.isNotBlank() && date == null
}
