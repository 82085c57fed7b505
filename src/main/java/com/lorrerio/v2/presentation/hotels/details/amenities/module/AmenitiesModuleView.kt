/*
 * Renders the amenities as a header line followed by one text line per amenity.
 */
package com.lorrerio.v2.presentation.hotels.details.amenities.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.lorrerio.v2.databinding.ViewAmenitiesModuleBinding

class AmenitiesModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), AmenitiesModule.View {

    val binding: ViewAmenitiesModuleBinding = ViewAmenitiesModuleBinding.inflate(LayoutInflater.from(context), this)

    override fun render(viewModel: AmenitiesModule.View.ViewModel) {
        // Clearing first makes each render replace what was shown; empty amenities leave only the
        // header.
        binding.container.removeAllViews()
        binding.container.addView(TextView(context).apply { text = viewModel.header })
        viewModel.amenities.forEach { amenity ->
            binding.container.addView(TextView(context).apply { text = amenity })
        }
    }
}
