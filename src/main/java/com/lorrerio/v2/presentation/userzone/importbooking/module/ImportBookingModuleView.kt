/*
 * The import form's view. render() sets the texts and the action, while showProgress() and
 * showError() switch between a busy state and an editable state with a message on the field.
 */
package com.lorrerio.v2.presentation.userzone.importbooking.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewImportBookingModuleBinding
import com.lorrerio.v2.presentation.extensions.setGone
import com.lorrerio.v2.presentation.extensions.show

/** The booking number field and the import button. */
class ImportBookingModuleView : FrameLayout {

    private val binding = ViewImportBookingModuleBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun render(title: String, text: String, actionLabel: String, onImport: (bookingNumber: String) -> Unit) {
        binding.title.text = title
        binding.importBookingText.text = text
        binding.importBookingAction.text = actionLabel
        // The field is read at tap time, so the callback gets whatever the user typed last,
        // untrimmed.
        binding.importBookingAction.setOnClickListener { onImport(binding.importBookingModuleText.text.toString()) }
        binding.submitProgressBar.setGone()
    }

    fun showProgress() {
        binding.importBookingModuleInput.error = null
        // Disabling the action while busy keeps a second tap from starting another import;
        // showError enables it again.
        binding.importBookingAction.isEnabled = false
        binding.submitProgressBar.show()
    }

    fun showError(message: String) {
        binding.importBookingAction.isEnabled = true
        binding.submitProgressBar.setGone()
        binding.importBookingModuleInput.error = message
    }
}
