/*
 * A ViewPager2 fed by a private adapter of image urls shows one photo per page, each loaded with
 * Glide. Each page change and each setImages call rewrite the indicator text. A click on a page
 * calls the listener set last with that holder's adapter position. The binding is public, so
 * callers can reach the pager and indicator directly.
 */
package com.lorrerio.v2.presentation.hotels.common.view.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.lorrerio.v2.databinding.ViewImagesGalleryBinding
import com.lorrerio.v2.databinding.ViewImagesGalleryItemBinding

/**
 * A swipeable row of photos with a "position / count" indicator; a tap on a photo reports its index.
 */
class ImagesGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    val binding: ViewImagesGalleryBinding = ViewImagesGalleryBinding.inflate(LayoutInflater.from(context), this)
    private val adapter = Adapter()
    private var onImageClick: ((Int) -> Unit)? = null

    init {
        binding.pager.adapter = adapter
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = updateIndicator(position)
        })
    }

    val currentIndex: Int get() = binding.pager.currentItem

    fun setImages(images: List<String>) {
        adapter.images = images
        // notifyDataSetChanged rebinds every page, because the whole list is swapped at once.
        adapter.notifyDataSetChanged()
        // Rewriting the indicator here keeps the count right for the new list; on page 0 of five
        // images it shows 1/5.
        updateIndicator(binding.pager.currentItem)
    }

    fun setOnImageClickListener(listener: (Int) -> Unit) {
        onImageClick = listener
    }

    private fun updateIndicator(position: Int) {
        // position is zero-based, so the third of seven photos shows 3/7. An empty list shows no
        // text at all.
        binding.indicator.text.text = if (adapter.images.isEmpty()) "" else "${position + 1}/${adapter.images.size}"
    }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        var images: List<String> = emptyList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ViewImagesGalleryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = images.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            Glide.with(holder.binding.image).load(images[position]).into(holder.binding.image)
            // adapterPosition is read when the click happens, not captured at bind time, so the
            // reported index follows the holder's current place.
            holder.binding.root.setOnClickListener { onImageClick?.invoke(holder.adapterPosition) }
        }
    }

    private class Holder(val binding: ViewImagesGalleryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
