/*
 * Shows the gallery in two modes inside one vertical layout: a pager of full-screen photos under a
 * toolbar title, and a grid of thumbnails. show wires both modes. Tapping the title switches to
 * the grid, and tapping a grid photo jumps the pager there and switches back. showGrid keeps
 * exactly one mode visible.
 */
package com.lorrerio.v2.presentation.shared.fullscreengallery.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.viewpager.widget.ViewPager
import com.lorrerio.v2.databinding.ViewFullScreenGalleryScreenBinding
import com.lorrerio.v2.presentation.hotels.common.fullscreengallery.FullScreenGalleryPhoto
import com.lorrerio.v2.presentation.hotels.details.gridgallery.GridGalleryWidget

/**
 * The toolbar over the photos filling the screen; a tap on the title shows all photos as a grid,
 * and a tap on a grid photo opens it full screen.
 */
class FullScreenGalleryScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val binding: ViewFullScreenGalleryScreenBinding

    init {
        orientation = VERTICAL
        binding = ViewFullScreenGalleryScreenBinding.inflate(LayoutInflater.from(context), this)
    }

    fun show(title: String, images: List<String>, labels: List<String>?, currentIndex: Int) {
        fun showTitle(position: Int) {
            // Joins the screen title, the photo's label when there is one, and its place. For
            // title Room, labels Bed and Bath, and position 1 of 2, it reads Room · Bath · 2/2.
            binding.toolbarTitle.text = listOfNotNull(title, labels?.getOrNull(position), "${position + 1}/${images.size}").joinToString(" · ")
        }
        val pager = binding.fullScreenGalleryModule.binding.fullScreenGallery.pager
        // show runs on each start, so old listeners are dropped before the new one is added.
        pager.clearOnPageChangeListeners()
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showTitle(position)
        })
        binding.fullScreenGalleryModule.binding.fullScreenGallery.setPhotos(
            images.mapIndexed { i, url -> FullScreenGalleryPhoto(url, labels?.getOrNull(i)) }, currentIndex
        )
        // The first title is taken from the pager's current item after the photos are set, not
        // from currentIndex.
        showTitle(pager.currentItem)
        binding.gridGalleryModule.binding.gridGallery.setPhotos(images.map { GridGalleryWidget.AccommodationDetailsPhoto(it, it) })
        binding.gridGalleryModule.binding.gridGallery.setOnPhotoSelectedListener { _, position ->
            pager.setCurrentItem(position, false)
            showGrid(false)
        }
        binding.toolbarTitle.setOnClickListener { showGrid(true) }
        // show always ends in pager mode.
        showGrid(false)
    }

    private fun showGrid(grid: Boolean) {
        binding.gridGalleryModule.isVisible = grid
        binding.fullScreenGalleryModule.isVisible = !grid
    }
}
