/*
 * setData puts the amenities string in the title and shows the badge only when title is non-empty.
 * It then rebuilds the container with one inflated row per group. Each row shows the group's name
 * over its places joined one per line, so ["Park", "Museum"] gives two lines and an empty list
 * gives an empty text.
 */
package com.lorrerio.v2.presentation.hotels.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewNearbyBoxBinding
import com.lorrerio.v2.databinding.ViewNearbyBoxItemBinding

/** Places near a hotel: a title with its badge, then one row per group: its name over its places. */
class NearbyBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * The amenities field is the box heading, and title is the badge text.
     */
    data class NearbyData(val amenities: String, val title: String?, val groups: List<Group>) {
        data class Group(val name: String, val amenities: List<String>)
    }

    private val binding: ViewNearbyBoxBinding

    init {
        orientation = VERTICAL
        binding = ViewNearbyBoxBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(data: NearbyData) {
        binding.title.text = data.amenities
        binding.badge.setText(data.title)
        binding.badge.visibility = if (data.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Clearing first lets setData run again without piling up rows.
        binding.container.removeAllViews()
        val inflater = LayoutInflater.from(context)
        data.groups.forEach { group ->
            val item = ViewNearbyBoxItemBinding.inflate(inflater, binding.container, true)
            item.description.text = group.name
            item.distanceDescription.text = group.amenities.joinToString("\n")
        }
    }
}
