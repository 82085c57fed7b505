/*
 * Fills a group layout from its view model. Each room gets a row with its title, photo gallery,
 * description lines and an optional details button. Each option then gets a row with its title,
 * price, price description, description lines and a choose button. Every container is cleared
 * before it is filled, so a view reused by a list shows only the group from its latest bind.
 */
package com.lorrerio.v2.presentation.hotels.details.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewHotelOptionItemBinding
import com.lorrerio.v2.databinding.ViewHotelVariantBinding
import com.lorrerio.v2.databinding.ViewHotelVariantOptionItemBinding
import com.lorrerio.v2.databinding.ViewHotelVariantOptionSeparatorBinding
import com.lorrerio.v2.databinding.ViewHotelVariantRoomItemBinding
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone
import com.lorrerio.v2.presentation.hotels.details.VariantsViewModel

/** One group of rooms and the options they can be booked with, each with its price and button. */
class VariantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewHotelVariantBinding = ViewHotelVariantBinding.inflate(LayoutInflater.from(context), this)

    /** [onDetails], when given, is what the rooms' details button does. */
    fun bind(group: VariantsViewModel.Group, onOptionChosen: (VariantsViewModel.Option) -> Unit, onDetails: (() -> Unit)? = null) {
        val inflater = LayoutInflater.from(context)
        // Clearing first keeps rooms from an earlier bind from piling up under the new ones.
        binding.roomsLayout.removeAllViews()
        group.rooms.forEach { room ->
            val item = ViewHotelVariantRoomItemBinding.inflate(inflater, binding.roomsLayout, false)
            item.titleText.text = room.title
            item.gallery.setImages(room.photos)
            // The gallery is hidden when the room has no photos.
            item.gallery.setVisibleOrGone(room.photos.isNotEmpty())
            item.descriptionsLayout.removeAllViews()
            room.descriptions.forEach { item.descriptionsLayout.addView(optionItem(item.descriptionsLayout, it)) }
            // With no onDetails the button is hidden; its click listener is still set, but it
            // invokes nothing.
            item.goToDetailsButton.setVisibleOrGone(onDetails != null)
            item.goToDetailsButton.setOnClickListener { onDetails?.invoke() }
            binding.roomsLayout.addView(item.root)
        }
        binding.variantsLayout.removeAllViews()
        group.options.forEachIndexed { index, option ->
            if (index > 0) binding.variantsLayout.addView(ViewHotelVariantOptionSeparatorBinding.inflate(inflater, binding.variantsLayout, false).root)
            val item = ViewHotelVariantOptionItemBinding.inflate(inflater, binding.variantsLayout, false)
            item.titleText.text = option.title
            item.priceText.text = option.price
            item.priceDescriptionText.text = option.priceDescription
            item.variantsDescriptionsLayout.removeAllViews()
            option.descriptions.forEach { item.variantsDescriptionsLayout.addView(optionItem(item.variantsDescriptionsLayout, it)) }
            // Each choose button captures its own option, so the callback receives the option of
            // the tapped row.
            item.chooseButton.setOnClickListener { onOptionChosen(option) }
            binding.variantsLayout.addView(item.root)
        }
    }

    /** One line of what a room or an option offers. */
    private fun optionItem(parent: ViewGroup, description: String): View {
        // The row is inflated against the parent for its layout params but not attached; the
        // caller adds it.
        val row = ViewHotelOptionItemBinding.inflate(LayoutInflater.from(context), parent, false)
        row.description.text = description
        return row.root
    }
}
