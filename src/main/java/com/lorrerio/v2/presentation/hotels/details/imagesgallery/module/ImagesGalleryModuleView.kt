/*
 * Adapts the gallery widget to the module's view contract: render passes the view model's images
 * straight to the gallery, and setUiEventsHandler turns each gallery click into an ImageSelected
 * event.
 */
package com.lorrerio.v2.presentation.hotels.details.imagesgallery.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewImagesGalleryModuleBinding

class ImagesGalleryModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ImagesGalleryModule.View {

    val binding: ViewImagesGalleryModuleBinding = ViewImagesGalleryModuleBinding.inflate(LayoutInflater.from(context), this)

    override fun setUiEventsHandler(uiEventsHandler: (ImagesGalleryModule.UIEvents) -> Unit) {
        // Whatever value the gallery passes to its click listener is wrapped unchanged in the
        // event.
        binding.gallery.setOnImageClickListener { uiEventsHandler(ImagesGalleryModule.UIEvents.ImageSelected(it)) }
    }

    override fun render(viewModel: ImagesGalleryModule.View.ViewModel) {
        binding.gallery.setImages(viewModel.images)
    }
}
