/*
 * Builds the add-traveller form from one inflated binding and sets its labels, titles and button
 * texts from string resources once, at construction. It starts with the person's fields showing.
 * Callers switch between the person's fields and the document panel with showDocument, and cover
 * the form with showProgress. Both methods only change visibility, so whatever the fields hold
 * survives each switch.
 */
package com.lorrerio.v2.presentation.userzone.travelers.adding.module.travelerdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewAddTravelerModuleBinding

/**
 * The traveller form: the person's fields with their ID card and passport rows, and the document
 * panel that opens from a row. A progress overlay covers the form while it loads or saves.
 */
class AddTravelerModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attach set to true, so the layout becomes this frame's child. The binding is
     * public so the screen can reach every field directly.
     */
    val binding = ViewAddTravelerModuleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.toolbarTitle.setText(R.string.travelers_add_title)
        with(binding.travelerDetails) {
            note.setText(R.string.travelers_note)
            firstNameField.setLabel(context.getString(R.string.travelers_first_name))
            lastNameField.setLabel(context.getString(R.string.travelers_last_name))
            sexSelector.setTitle(context.getString(R.string.travelers_gender))
            dateSelector.setLabel(context.getString(R.string.travelers_birth_date))
            nationalitySelector.setTitle(context.getString(R.string.travelers_nationality))
            idCard.setTitle(context.getString(R.string.travelers_id_card))
            passport.setTitle(context.getString(R.string.travelers_passport))
            addTravelerButton.setText(R.string.travelers_save)
        }
        with(binding.documentDetails) {
            numberField.setLabel(context.getString(R.string.travelers_document_number))
            issueDateField.setLabel(context.getString(R.string.travelers_document_issue_date))
            expirationDateField.setLabel(context.getString(R.string.travelers_document_expiration_date))
            countryOfResidence.setTitle(context.getString(R.string.travelers_document_country_of_residence))
            countryOfIssue.setTitle(context.getString(R.string.travelers_document_country_of_issue))
            saveButton.setText(R.string.travelers_save)
        }
        // Sets the starting state to the person's fields, whatever visibility the layout gives the
        // two panels.
        showDocument(false)
    }

    fun showProgress(visible: Boolean) {
        // The overlay and the spinner always change together. GONE rather than INVISIBLE means the
        // hidden views take no layout space.
        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.overlayView.visibility = visibility
        binding.progressBar.visibility = visibility
    }

    /** Shows the document panel in place of the person's fields, or the other way round. */
    fun showDocument(visible: Boolean) {
        // Both panels take opposite visibilities from one flag, so exactly one of them shows at a
        // time.
        binding.documentDetails.root.visibility = if (visible) View.VISIBLE else View.GONE
        binding.travelerDetails.root.visibility = if (visible) View.GONE else View.VISIBLE
    }
}
