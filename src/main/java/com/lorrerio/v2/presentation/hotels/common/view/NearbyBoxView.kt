package com.lorrerio.v2.presentation.hotels.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** Places near a hotel: a title, then each group's name with its places. */
class NearbyBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    data class NearbyData(val amenities: String, val title: String?, val groups: List<Group>) {
        data class Group(val name: String, val amenities: List<String>)
    }

    init {
        orientation = VERTICAL
    }

    fun setData(data: NearbyData) {
        removeAllViews()
        addText(data.amenities)
        data.title?.let(::addText)
        data.groups.forEach { group ->
            addText(group.name)
            group.amenities.forEach(::addText)
        }
    }

    private fun addText(value: String) {
        addView(TextView(context).apply { text = value })
    }
}
