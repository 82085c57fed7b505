/*
 * Shows each section of the about-property view model as its own text line in the layout's
 * sections container.
 */
package com.lorrerio.v2.presentation.hotels.details.aboutproperty.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.lorrerio.v2.databinding.ViewAboutPropertyModuleBinding

class AboutPropertyModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), AboutPropertyModule.View {

    val binding: ViewAboutPropertyModuleBinding = ViewAboutPropertyModuleBinding.inflate(LayoutInflater.from(context), this)

    override fun render(viewModel: AboutPropertyModule.View.ViewModel) {
        // Clearing first makes each render replace the previous sections instead of adding to
        // them; an empty list leaves the container empty.
        binding.sectionsContainer.removeAllViews()
        viewModel.sections.forEach { section ->
            binding.sectionsContainer.addView(TextView(context).apply { text = section })
        }
    }
}
