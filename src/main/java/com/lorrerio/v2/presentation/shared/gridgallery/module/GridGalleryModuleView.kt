/*
 * Holds the binding of the grid gallery layout, whose views the two-argument inflate adds straight
 * into this frame; the full-screen screen view sets its photos and its tap listener.
 */
package com.lorrerio.v2.presentation.shared.gridgallery.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewGridGalleryModuleBinding

/** All photos of the gallery as a grid of thumbnails. */
class GridGalleryModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    val binding: ViewGridGalleryModuleBinding = ViewGridGalleryModuleBinding.inflate(LayoutInflater.from(context), this)
}
