/*
 * Fills a vertical box from one of two shapes of data. A single Group puts its section name in the
 * title and its amenities under it. SectionedData puts its amenities string in the title, then an
 * optional plain line, then each group's name followed by that group's amenities.
 */
package com.lorrerio.v2.presentation.hotels.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrerio.v2.databinding.ViewAmenitiesBoxBinding
import com.lorrerio.v2.databinding.ViewAmenitiesBoxItemBinding
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone

/** A box of a hotel's amenities: a title, then each group's name with its amenities. */
class AmenitiesBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * In SectionedData the amenities string is the box heading and title is an extra line of text,
     * not the heading.
     */
    sealed class AmenityData {
        data class Group(val section: String, val amenities: List<String>) : AmenityData()

        data class SectionedData(val amenities: String, val title: String?, val groups: List<Group>) : AmenityData()
    }

    private val binding: ViewAmenitiesBoxBinding

    init {
        orientation = VERTICAL
        binding = ViewAmenitiesBoxBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bind(data: AmenityData, visible: Boolean = true) {
        // The container is cleared first, so binding again replaces the old rows instead of
        // appending the new ones after them.
        binding.container.removeAllViews()
        when (data) {
            is AmenityData.SectionedData -> {
                binding.title.text = data.amenities
                data.title?.let { addText(it) }
                data.groups.forEach(::addGroup)
            }
            is AmenityData.Group -> {
                binding.title.text = data.section
                data.amenities.forEach(::addItem)
            }
        }
        // visible is applied after the rows are filled, so a box bound with false still holds the
        // new content.
        setVisibleOrGone(visible)
    }

    private fun addGroup(group: AmenityData.Group) {
        addText(group.section)
        group.amenities.forEach(::addItem)
    }

    private fun addText(text: String) {
        binding.container.addView(TextView(context).apply { this.text = text })
    }

    private fun addItem(amenity: String) {
        val item = ViewAmenitiesBoxItemBinding.inflate(LayoutInflater.from(context), binding.container, false)
        item.description.text = amenity
        binding.container.addView(item.root)
    }
}
