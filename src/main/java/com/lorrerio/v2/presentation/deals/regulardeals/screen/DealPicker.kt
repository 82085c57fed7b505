package com.lorrerio.v2.presentation.deals.regulardeals.screen

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import com.lorrerio.R
import com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities.Deal
import com.lorrerio.v2.databinding.ViewRegularDealsSelectionModuleBinding
import com.lorrerio.v2.databinding.ViewRegularDealsSelectionOptionBinding
import com.lorrerio.v2.databinding.ViewSingleOptionPickerModuleBinding
import com.lorrerio.v2.presentation.deals.dealsdetails.DealDetailsActivity
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsModule
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsViewModelFactory
import com.lorrerio.v2.presentation.dialogs.BottomSheetView

/**
 * The deals screens' sheets. What the screens showing a deals list do with a pick: a deal opens its
 * details, a group of deals opens its deals in the screen's deal picker sheet, where a picked one
 * opens as a single deal does. The single-choice pickers (sort order, trip length).
 */
object DealPicker {

    /**
     * Only a picked deal or a picked group does anything here; all other events are ignored.
     */
    fun onPicked(event: RegularDealsModule.OutgoingEvents, sheet: BottomSheetView) {
        when (event) {
            is RegularDealsModule.OutgoingEvents.DealSelected -> openDeal(sheet, event.dealInfo.selectedDeal())
            is RegularDealsModule.OutgoingEvents.GroupedDealsSelected -> showGroup(sheet, event.groupedDeals)
            else -> {}
        }
    }

    private fun openDeal(view: View, deal: Deal) {
        // Started from the sheet's context, so the sheet must be attached to a window.
        view.context.startActivity(DealDetailsActivity.createIntent(view.context, deal))
    }

    /** The deals of [group] in [sheet], one option with its price each. */
    private fun showGroup(sheet: BottomSheetView, group: RegularDealsModule.GroupedDeals) {
        val inflater = LayoutInflater.from(sheet.context)
        // Not attached yet; showSheet adds it after clearing the sheet.
        val picker = ViewRegularDealsSelectionModuleBinding.inflate(inflater, sheet, false)
        picker.titleText.text = group.countryName
        picker.titleIcon.setImageResource(R.drawable.ic_plane_generic)
        picker.airportsHeaderText.setText(R.string.deals_group_airports)
        // Options run cheapest first, whatever order the group came in.
        group.deals.sortedBy { it.price }.forEach { deal ->
            val option = ViewRegularDealsSelectionOptionBinding.inflate(inflater, picker.optionsContainer, true)
            option.name.text = sheet.resources.getString(R.string.deals_group_option, deal.arrivalCityName, deal.arrivalCode)
            option.price.text = sheet.resources.getString(R.string.deals_price_from,
                RegularDealsViewModelFactory.formatPrice(deal.price, deal.currency))
            option.root.setOnClickListener {
                // The sheet is closed before the details open, so it is gone when the user comes
                // back.
                hideSheet(sheet)
                openDeal(sheet, deal)
            }
        }
        showSheet(sheet, picker.root)
    }

    /** [options] by [name] in [sheet], [selected] checked; a picked one closes the sheet and goes to [onPick]. */
    fun <T> showOptions(sheet: BottomSheetView, title: Int, options: List<T>, selected: T, name: (T) -> String, onPick: (T) -> Unit) {
        val picker = ViewSingleOptionPickerModuleBinding.inflate(LayoutInflater.from(sheet.context), sheet, false)
        picker.titleText.setText(title)
        picker.titleIcon.visibility = View.GONE
        picker.closeButton.setOnClickListener { hideSheet(sheet) }
        options.forEach { option ->
            picker.optionsContainer.addView(RadioButton(sheet.context).apply {
                text = name(option)
                // Compared with ==, so selected checks an option only if it equals one of options.
                isChecked = option == selected
                setOnClickListener {
                    hideSheet(sheet)
                    onPick(option)
                }
            })
        }
        showSheet(sheet, picker.root)
    }

    fun showSheet(sheet: BottomSheetView, content: View) {
        // Clears the sheet first so it holds one picker at a time.
        sheet.removeAllViews()
        sheet.addView(content)
        sheet.visibility = View.VISIBLE
    }

    fun hideSheet(sheet: BottomSheetView) {
        // Clears the content too, so a hidden sheet keeps no old picker.
        sheet.removeAllViews()
        sheet.visibility = View.GONE
    }
}
