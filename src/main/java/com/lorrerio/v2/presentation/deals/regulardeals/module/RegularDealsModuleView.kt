/*
 * Renders the deals list's view models into one vertical layout. It holds a search criteria bar,
 * an options bar with sorting and filters buttons, and three content areas: the deals list, the
 * no-result view and the error view. show keeps at most one of the three visible at a time. A
 * SearchCriteria model updates only the bar, so the criteria and the content are rendered
 * independently.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.lorrerio.v2.databinding.ViewRegularDealsModuleBinding
import com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar.ButtonBarViewItem
import com.lorrerio.v2.presentation.shared.components.ViewAction
import com.lorrerio.v2.presentation.shared.error.ErrorView
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsModule.View.ViewModel

/** The regular deals module's view: the search criteria bar, the options bar and the deals list. */
class RegularDealsModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), RegularDealsModule.View {

    val binding: ViewRegularDealsModuleBinding

    init {
        orientation = VERTICAL
        // The two-argument inflate attaches the layout's views directly to this layout, so they
        // stack vertically here.
        binding = ViewRegularDealsModuleBinding.inflate(LayoutInflater.from(context), this)
    }

    override fun render(viewModel: ViewModel) {
        when (viewModel) {
            is ViewModel.SearchCriteria -> {
                binding.departureDetails.text = viewModel.departure
                // Each render replaces the listener, so taps always use the latest model's action.
                binding.departureDetails.setOnClickListener { viewModel.changeDepartureAction() }
                binding.qsfDealsDestination.text = viewModel.arrival
                binding.qsfDealsDestination.setOnClickListener { viewModel.changeArrivalAction() }
            }
            is ViewModel.OfferPreparationInProgress -> {
                // No content area is visible while the offer is prepared, and the list is emptied
                // of earlier deals.
                show(null)
                binding.dealsOptionsButtonBar.visibility = View.GONE
                binding.dealsListView.setDeals(emptyList())
            }
            is ViewModel.Deals -> {
                show(binding.dealsListView)
                binding.dealsOptionsButtonBar.visibility = View.VISIBLE
                // Sorting comes first, then filters with the active filter count; for example, two
                // active criteria put 2 on the filters button.
                binding.dealsOptionsButtonBar.setItems(
                    listOf(
                        ButtonBarViewItem(viewModel.sortingTitle, null, 0, viewModel.sortingAction),
                        ButtonBarViewItem(viewModel.filtersTitle, null, viewModel.activeFiltersCount, viewModel.filtersAction)
                    )
                )
                binding.dealsListView.setDeals(viewModel.items)
            }
            is ViewModel.NoDeals -> {
                // The options bar keeps whatever visibility it had before this render.
                show(binding.noResultView)
                binding.noResultView.setHeader(viewModel.message)
                // A null clear action yields null here, so no primary action is set.
                binding.noResultView.setPrimaryAction(viewModel.clearFiltersAction?.let {
                    ViewAction(context.getString(com.lorrerio.R.string.deals_clear_filters), it)
                })
            }
            is ViewModel.Error -> {
                show(binding.regularDealsErrorComponent)
                binding.dealsOptionsButtonBar.visibility = View.GONE
                // The departure field gets a new listener only when the model carries an action;
                // otherwise the earlier listener stays.
                viewModel.changeDepartureAction?.let { action -> binding.departureDetails.setOnClickListener { action() } }
                // The retry text comes from the app strings, and the retry action comes from the
                // model.
                binding.regularDealsErrorComponent.render(
                    ErrorView.ViewModel.Error(
                        viewModel.message, null, context.getString(com.lorrerio.R.string.deals_retry), viewModel.retryAction
                    )
                )
            }
        }
    }

    /**
     * Passing null hides all three areas; a view outside this list is never touched here.
     */
    private fun show(content: View?) {
        listOf(binding.dealsListView, binding.noResultView, binding.regularDealsErrorComponent).forEach {
            it.visibility = if (it === content) View.VISIBLE else View.GONE
        }
    }
}
