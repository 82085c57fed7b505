/*
 * Displays the picker's view model: a search field wired to the model's search action, a
 * RecyclerView of checkboxes built from the options, the deals summary line and the apply button.
 * render swaps in each new model's options and callbacks and then refreshes the list. Checkbox
 * taps and text edits call back into the presenter, which answers with a fresh render.
 */
package com.lorrerio.v2.presentation.deals.regulardeals.filterpicker.module.filterpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewRegularDealsFilterTypeModuleBinding

/** The airport picker: a search field over the ticked list of airports, the deals summary and the apply button. */
class RegularDealsFilterPickerModuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RegularDealsFilterPickerModule.View {

    private val binding = ViewRegularDealsFilterTypeModuleBinding.inflate(LayoutInflater.from(context), this, true)
    private var options: List<RegularDealsFilterPickerModule.Option> = emptyList()
    /**
     * A no-op until the first render, so any text typed before then is ignored.
     */
    private var searchAction: (String) -> Unit = {}

    init {
        binding.searchWidget.setHint(resources.getString(R.string.deals_filter_picker_search_hint))
        binding.searchWidget.setOnTextChanged { searchAction(it) }
        binding.parameters.layoutManager = LinearLayoutManager(context)
        binding.parameters.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Reads the options field on each call, so the count follows whichever model was
            // rendered last.
            override fun getItemCount() = options.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                CheckBox(context).apply { layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT) }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val option = options[position]
                (holder.itemView as CheckBox).apply {
                    // The listener is removed before isChecked is set; otherwise restoring a
                    // recycled row's state would fire toggleAction and flip a code the user never
                    // touched.
                    setOnCheckedChangeListener(null)
                    text = option.name
                    isChecked = option.selected
                    // Ignores the new checked state and only toggles; the presenter's re-render
                    // then sets the box from its own selection.
                    setOnCheckedChangeListener { _, _ -> option.toggleAction() }
                }
            }
        }
    }

    override fun render(viewModel: RegularDealsFilterPickerModule.ViewModel) {
        binding.toolbarTitle.text = viewModel.title
        binding.cancel.setOnClickListener { viewModel.cancelAction() }
        searchAction = viewModel.searchAction
        options = viewModel.options
        // Options can change in length and content on every search or toggle, so the whole list is
        // rebound.
        binding.parameters.adapter?.notifyDataSetChanged()
        binding.emptySearch.visibility = if (viewModel.emptySearchText != null) VISIBLE else GONE
        viewModel.emptySearchText?.let { binding.emptySearch.show(it, null) }
        binding.summaryView.bind(viewModel.dealCount, viewModel.offerCount, viewModel.priceStartingFrom,
            viewModel.noOffer, viewModel.minPriceDescription)
        binding.showFiltersButton.text = viewModel.applyText
        // Applying is blocked when the ticked airports leave no deal.
        binding.showFiltersButton.isEnabled = viewModel.dealCount > 0
        // Each render replaces this listener, so a tap calls the latest model's apply action.
        binding.showFiltersButton.setOnClickListener { viewModel.applyAction() }
    }
}
