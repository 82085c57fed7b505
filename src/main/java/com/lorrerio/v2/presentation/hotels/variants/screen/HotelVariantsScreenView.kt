/*
 * Builds the rooms screen's layout and carries out the screen's requests. It starts with the
 * progress overlay and both bottom sheets hidden. It toggles the progress overlay, shows a booking
 * error as a toast and fills the details sheet for the selected group. It opens the filters and
 * transaction activities through the view's context.
 */
package com.lorrerio.v2.presentation.hotels.variants.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.Toast
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewHotelVariantsScreenBinding
import com.lorrerio.v2.databinding.ViewVariantsDetailsModuleBinding
import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone
import com.lorrerio.v2.presentation.hotels.details.VariantsViewModel
import com.lorrerio.v2.presentation.hotels.transaction.HotelTransactionActivity
import com.lorrerio.v2.presentation.hotels.variantsfilters.VariantsFiltersActivity

class HotelVariantsScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {

    /**
     * Inflated with this view as parent, so the layout's views become this RelativeLayout's
     * content.
     */
    val binding: ViewHotelVariantsScreenBinding = ViewHotelVariantsScreenBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.toolbarTitle.setText(R.string.hotel_variants_title)
        showProgress(false)
        binding.filtersBottomSheet.setVisibleOrGone(false)
        binding.detailsBottomSheet.setVisibleOrGone(false)
    }

    /**
     * Background and bar are always toggled together, so the overlay is either fully shown or
     * fully gone.
     */
    fun showProgress(show: Boolean) {
        binding.progressBackground.setVisibleOrGone(show)
        binding.progressBar.setVisibleOrGone(show)
    }

    fun openTransaction(url: String) {
        context.startActivity(HotelTransactionActivity.createIntent(context, url))
    }

    fun showBookingError() {
        Toast.makeText(context, R.string.hotel_details_error_description, Toast.LENGTH_LONG).show()
    }

    /** The details sheet: the selected group of rooms with its options; its close button hides it. */
    fun showDetails(variants: VariantsViewModel, onOptionChosen: (VariantsViewModel.Option) -> Unit) {
        // Returns without showing anything unless the model is Variants with a
        // selectedVariantIndex inside groups; for example, index 3 with two groups gives null from
        // getOrNull.
        val group = (variants as? VariantsViewModel.Variants)?.let { it.selectedVariantIndex?.let(it.groups::getOrNull) } ?: return
        val sheet = binding.detailsBottomSheet
        // Earlier details are removed first, so repeated calls replace the sheet's content rather
        // than stacking it.
        sheet.removeAllViews()
        val details = ViewVariantsDetailsModuleBinding.inflate(LayoutInflater.from(context), sheet)
        details.variantView.bind(group, onOptionChosen)
        // Closing only hides the sheet; its content stays until the next showDetails replaces it.
        details.closeContainer.setOnClickListener { sheet.setVisibleOrGone(false) }
        sheet.setVisibleOrGone(true)
    }

    fun openFilters(hotelId: HotelId) {
        // Only the raw id string travels in the intent; the filters activity wraps it back into a
        // HotelId.
        context.startActivity(VariantsFiltersActivity.createIntent(context, hotelId.value))
    }
}
