/*
 * Holds the binding of the full-screen gallery layout, through which the screen view reaches its
 * pager.
 */
package com.lorrerio.v2.presentation.shared.fullscreengallery.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewFullScreenGalleryModuleBinding

/** The pager of photos filling the screen. */
class FullScreenGalleryModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * The two-argument inflate adds the layout's views directly into this frame.
     */
    val binding: ViewFullScreenGalleryModuleBinding = ViewFullScreenGalleryModuleBinding.inflate(LayoutInflater.from(context), this)
}
