/*
 * Implements the variants module's view as an error view, a list of room groups and an options bar
 * with a filters button. render sets visibility by state and, for content, replaces the adapter's
 * items with either one row per group or a single row with the empty message. Taps on a group's
 * option, its details button, the filters button and the error's retry are sent as UI events to
 * the handler the module sets. Until the module sets a handler, the no-op default drops them.
 */
package com.lorrerio.v2.presentation.hotels.details.variants.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewHotelVariantItemBinding
import com.lorrerio.v2.databinding.ViewVariantsModuleBinding
import com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar.ButtonBarViewItem
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone
import com.lorrerio.v2.presentation.hotels.details.VariantsViewModel
import com.lorrerio.v2.presentation.shared.error.ErrorView

class VariantsModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), VariantsModule.View {

    val binding: ViewVariantsModuleBinding = ViewVariantsModuleBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The no-op default means taps made before the module attaches are ignored.
     */
    private var uiEventsHandler: (VariantsModule.UIEvents) -> Unit = {}
    private val adapter = GroupsAdapter()

    init {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
    }

    override fun setUiEventsHandler(uiEventsHandler: (VariantsModule.UIEvents) -> Unit) {
        this.uiEventsHandler = uiEventsHandler
    }

    override fun render(viewModel: VariantsModule.View.ViewModel) {
        // Loading matches neither check, so both the error and the list are hidden while loading.
        binding.errorView.setVisibleOrGone(viewModel is VariantsModule.View.ViewModel.Error)
        binding.recyclerView.setVisibleOrGone(viewModel is VariantsModule.View.ViewModel.Content)
        when (viewModel) {
            is VariantsModule.View.ViewModel.Loading -> Unit
            is VariantsModule.View.ViewModel.Error -> binding.errorView.render(
                ErrorView.ViewModel.Error(
                    title = resources.getString(R.string.hotel_details_error_title),
                    description = resources.getString(R.string.hotel_details_error_description),
                    buttonLabel = resources.getString(R.string.hotel_details_retry),
                    onErrorAction = { uiEventsHandler(VariantsModule.UIEvents.Retry) },
                )
            )
            is VariantsModule.View.ViewModel.Content -> {
                // The whole item list is replaced; with no diffing, notifyDataSetChanged is what
                // makes every row rebind.
                adapter.items = when (val variants = viewModel.variants) {
                    is VariantsViewModel.Variants -> variants.groups.map { Item.GroupItem(it) }
                    is VariantsViewModel.Empty -> listOf(Item.NoVariants)
                }
                adapter.notifyDataSetChanged()
                // The bar holds one filters button carrying the module's filter count; a tap sends
                // FiltersSelected.
                binding.optionsBar.setItems(
                    listOf(
                        ButtonBarViewItem(resources.getString(R.string.hotel_variants_filters), null, viewModel.filtersCount) {
                            uiEventsHandler(VariantsModule.UIEvents.FiltersSelected)
                        }
                    )
                )
            }
        }
    }

    private sealed class Item {
        data class GroupItem(val group: VariantsViewModel.Group) : Item()
        object NoVariants : Item()
    }

    private inner class GroupsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var items: List<Item> = emptyList()

        /**
         * The row type follows the item class, so the empty message and group rows never share a
         * holder.
         */
        override fun getItemViewType(position: Int) = if (items[position] is Item.GroupItem) TYPE_GROUP else TYPE_EMPTY

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == TYPE_GROUP) GroupHolder(ViewHotelVariantItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else object : RecyclerView.ViewHolder(TextView(parent.context).apply { setText(R.string.hotel_variants_empty) }) {}

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            // Both checks together mean only a group row gets bound; the empty row keeps the text
            // set when it was created.
            if (holder is GroupHolder && item is Item.GroupItem) {
                holder.binding.variantView.bind(
                    item.group,
                    { uiEventsHandler(VariantsModule.UIEvents.OptionChosen(it.id)) },
                    { uiEventsHandler(VariantsModule.UIEvents.DetailsSelected(holder.adapterPosition)) },
                )
            }
        }
    }

    private class GroupHolder(val binding: ViewHotelVariantItemBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        /**
         * View type ids returned by getItemViewType and checked in onCreateViewHolder.
         */
        const val TYPE_GROUP = 0
        const val TYPE_EMPTY = 1
    }
}
