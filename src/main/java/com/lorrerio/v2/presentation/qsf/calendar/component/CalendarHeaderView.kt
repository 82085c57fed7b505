package com.lorrerio.v2.presentation.qsf.calendar.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.lorrerio.v2.widget.ThemedTextView

/**
 * One of the calendar's two headers (outbound, inbound): its label over the date picked for it, or
 * over a hint while none is. A click on a header resets that date (the calendar sets the listener).
 */
class CalendarHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val label = ThemedTextView(context)
    val value = ThemedTextView(context)

    init {
        orientation = VERTICAL
        addView(label)
        addView(value)
    }

    fun setLabel(text: CharSequence) {
        label.text = text
    }

    /** The date text, or the hint (shown dimmed) while no date is picked. */
    fun setValue(text: CharSequence?, hint: CharSequence) {
        value.text = text ?: hint
        // Dimming marks the hint. Any non-null text, even an empty one, shows at full alpha.
        value.alpha = if (text == null) 0.5f else 1f
    }
}
