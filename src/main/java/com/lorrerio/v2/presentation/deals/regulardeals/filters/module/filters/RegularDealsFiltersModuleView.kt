/*
 * Renders the filters view model into the module layout: the header and summary come from the
 * model's summary, then one view per filter in the model. All three filter views are hidden first,
 * and only those the model names are shown again, so a filter missing from the model disappears on
 * the next render.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filters.module.filters

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewRegularDealsFiltersModuleBinding
import com.lorrerio.v2.presentation.deals.regulardeals.filters.modules.filters.RegularDealsFiltersModule
import com.lorrerio.v2.presentation.deals.regulardeals.filters.modules.filters.RegularDealsFiltersModule.ViewModel

/** The deals filters module's view: the header with the summary, the price and airport filters, and the apply button. */
class RegularDealsFiltersModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RegularDealsFiltersModule.View {

    val binding: ViewRegularDealsFiltersModuleBinding =
        ViewRegularDealsFiltersModuleBinding.inflate(LayoutInflater.from(context), this, true)

    override fun render(viewModel: ViewModel) {
        when (viewModel) {
            is ViewModel.Filters -> {
                val summary = viewModel.summary
                binding.title.text = summary.title
                // Each render replaces the click listeners, so they call the latest model's
                // actions.
                binding.close.setOnClickListener { summary.closeFiltersAction() }
                // Apply is enabled exactly when some deal is left, which is all the summary line needs to know.
                binding.summaryView.bind(
                    if (summary.isApplyEnabled) 1 else 0, summary.offerCount, summary.priceStartingFrom,
                    summary.noOffer, summary.minPriceDescription
                )
                // The button text already carries the deal count the view model factory put into
                // it.
                binding.showFiltersButton.text = summary.applyFiltersButtonText
                binding.showFiltersButton.isEnabled = summary.isApplyEnabled
                binding.showFiltersButton.setOnClickListener { summary.applyFiltersAction() }
                listOf(binding.priceFilterView, binding.departureFilterView, binding.arrivalFilterView).forEach {
                    it.visibility = View.GONE
                }
                // A price filter goes to the price view; a place filter of type DEPARTURE goes to
                // the departure view and any other type to the arrival view, so two filters of one
                // kind bind the same view and the later one wins.
                viewModel.filterTypes.forEach { filter ->
                    when (filter) {
                        is ViewModel.Filter.PriceFilter -> binding.priceFilterView.apply {
                            visibility = View.VISIBLE
                            bind(
                                filter.title, filter.rangeMin, filter.rangeMax, filter.selectedMin, filter.selectedMax,
                                filter.minPriceDescription, filter.maxPriceDescription, filter.selectedPriceRangeFormatter,
                                filter.filterChangedAction, filter.filterAppliedAction
                            )
                        }
                        is ViewModel.Filter.PlaceFilter -> (if (filter.type == ViewModel.FilterType.DEPARTURE) binding.departureFilterView
                        else binding.arrivalFilterView).apply {
                            visibility = View.VISIBLE
                            bind(filter)
                        }
                    }
                }
            }
        }
    }
}
