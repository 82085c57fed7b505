/*
 * Builds its two text views in code, label above text. bind recolours the background from the type
 * and fills both texts.
 */
package com.lorrerio.v2.presentation.hotels.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lorrerio.R

/** A note on a hotel (e.g. its check-in hours, or good news such as free cancellation) with a label. */
class InfoBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Each type holds a colour resource id, which bind turns into a colour through ContextCompat.
     */
    enum class Type(val backgroundColor: Int) { INFO(R.color.hotel_details_info_background), GREEN(R.color.hotel_details_green_background) }

    data class InfoData(val text: String, val label: String?, val type: Type)

    private val label = TextView(context)
    private val text = TextView(context)

    init {
        orientation = VERTICAL
        addView(label)
        addView(text)
    }

    fun bind(data: InfoData) {
        setBackgroundColor(ContextCompat.getColor(context, data.type.backgroundColor))
        label.text = data.label.orEmpty()
        // Only a null label hides the label view and frees its space. An empty but non-null label
        // stays visible.
        label.visibility = if (data.label == null) GONE else VISIBLE
        text.text = data.text
    }
}
