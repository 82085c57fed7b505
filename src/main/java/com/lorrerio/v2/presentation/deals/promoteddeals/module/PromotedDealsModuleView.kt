package com.lorrerio.v2.presentation.deals.promoteddeals.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewPromotedDealsModuleBinding
import com.lorrerio.v2.presentation.deals.regulardeals.module.RegularDealsModule.View.ViewModel
import com.lorrerio.v2.presentation.shared.error.ErrorView

/**
 * The promoted deals shown under the deals search form and on the dashboard's search tab: the deals,
 * or the error; hidden, with its [label], while there are no deals to show.
 */
class PromotedDealsModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), PromotedDealsModule.View {

    private val binding = ViewPromotedDealsModuleBinding.inflate(LayoutInflater.from(context), this)

    /** The host's title of the promoted deals, shown and hidden with them. */
    var label: View? = null

    init {
        // Hidden until a render brings deals or an error.
        visibility = GONE
    }

    override fun render(viewModel: ViewModel) {
        // Every other view model hides the module and its label.
        val shown = viewModel is ViewModel.Deals || viewModel is ViewModel.Error
        visibility = if (shown) VISIBLE else GONE
        // Set label before the first render; a label set later keeps its own visibility until the
        // next render.
        label?.visibility = visibility
        binding.dealsListView.visibility = if (viewModel is ViewModel.Deals) VISIBLE else GONE
        binding.promotedDealsErrorComponent.visibility = if (viewModel is ViewModel.Error) VISIBLE else GONE
        when (viewModel) {
            is ViewModel.Deals -> binding.dealsListView.setDeals(viewModel.items)
            is ViewModel.Error -> binding.promotedDealsErrorComponent.render(
                ErrorView.ViewModel.Error(viewModel.message, null, context.getString(com.lorrerio.R.string.deals_retry), viewModel.retryAction)
            )
            else -> {}
        }
    }
}
