/*
 * Lists the notes as plain text rows, one TextView per note, in the binding's container.
 */
package com.lorrerio.v2.presentation.hotels.details.importantinformation.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.lorrerio.v2.databinding.ViewImportantInformationModuleBinding

class ImportantInformationModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ImportantInformationModule.View {

    val binding: ViewImportantInformationModuleBinding = ViewImportantInformationModuleBinding.inflate(LayoutInflater.from(context), this)

    override fun render(viewModel: ImportantInformationModule.View.ViewModel) {
        // Clearing first keeps a second render from appending the notes again; an empty notes list
        // leaves the container empty.
        binding.container.removeAllViews()
        viewModel.notes.forEach { note ->
            binding.container.addView(TextView(context).apply { text = note })
        }
    }
}
