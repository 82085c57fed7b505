/*
 * Renders the map module's view models. A map module view is added into the map container when
 * this view is built. On each render, a deals model shows markers and cards, while a no-deals
 * model gives the map no deals and hides the cards. In both cases the button bar holds a single
 * button whose action returns to the list.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.map.screen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorrerio.v2.databinding.ViewRegularDealsListMapScreenBinding
import com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar.ButtonBarViewItem
import com.lorrerio.v2.presentation.deals.regulardeals.map.module.RegularDealsMapModule
import com.lorrerio.v2.presentation.deals.regulardeals.map.module.RegularDealsMapModule.ViewModel
import com.lorrerio.v2.presentation.deals.regulardeals.map.module.map.RegularDealsMapModuleView

/** The regular deals map screen's view: the map, the deal cards over it and the button back to the list. */
class RegularDealsMapScreenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RegularDealsMapModule.View {

    val binding: ViewRegularDealsListMapScreenBinding =
        ViewRegularDealsListMapScreenBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created in code and added to the map container when this view is built, after binding has
     * inflated the layout.
     */
    val mapModuleView = RegularDealsMapModuleView(context).also { binding.mapContainer.addView(it) }

    override fun render(viewModel: ViewModel) {
        when (viewModel) {
            is ViewModel.Deals -> {
                // The list action also serves as the map's close button action.
                mapModuleView.show(viewModel.deals, viewModel.listAction)
                // Made visible again here because a NoDeals render hides the cards.
                binding.dealsListMapListModule.visibility = View.VISIBLE
                binding.dealsListMapListModule.show(viewModel.deals)
                showListButton(viewModel.listTitle, viewModel.listAction)
            }
            is ViewModel.NoDeals -> {
                // Passes no deals, so no markers are handed to the map.
                mapModuleView.show(emptyList(), viewModel.listAction)
                binding.dealsListMapListModule.visibility = View.GONE
                showListButton(viewModel.listTitle, viewModel.listAction)
            }
        }
    }

    /**
     * Replaces the bar's items with a single button that carries the list title and action.
     */
    private fun showListButton(title: String, action: () -> Unit) =
        binding.dealsOptionsButtonBar.setItems(listOf(ButtonBarViewItem(title, null, 0, action)))
}
