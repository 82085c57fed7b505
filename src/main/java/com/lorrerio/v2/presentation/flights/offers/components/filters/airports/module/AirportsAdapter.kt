/*
 * Shows a flat list of FilterListItem rows of three kinds, each with its own layout. A check
 * change is written straight into the item, and then the item's check callback runs. ListAdapter
 * diffs each submitted list, treating rows as the same when class and id match and redrawing them
 * when title, selection or enabled state differ.
 */
package com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewFilterAllBinding
import com.lorrerio.v2.databinding.ViewFilterGroupBinding
import com.lorrerio.v2.databinding.ViewFilterItemBinding
import com.lorrerio.v2.presentation.extensions.setVisibleOrGone

/**
 * The airports filter rows: the "all airports" row, a city group and its airports (indented by
 * depth, an airport with its subtitle under its title), each with its check box.
 */
class AirportsAdapter : ListAdapter<FilterListItem, AirportsAdapter.RowHolder>(Diff) {

    /**
     * space and subtitle are null for layouts that lack those views, so binding skips those steps
     * for such rows.
     */
    class RowHolder(root: View, val checkBox: CheckBox, val title: TextView, val space: View?, val subtitle: TextView?) :
        RecyclerView.ViewHolder(root)

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is FilterListItem.All -> TYPE_ALL
        is FilterListItem.Group -> TYPE_GROUP
        is FilterListItem.Item -> TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ALL -> ViewFilterAllBinding.bind(inflater.inflate(R.layout.view_filter_all, parent, false))
                .let { RowHolder(it.root, it.checkbox, it.itemTitle, null, null) }
            TYPE_GROUP -> ViewFilterGroupBinding.bind(inflater.inflate(R.layout.view_filter_group, parent, false))
                .let { RowHolder(it.root, it.checkbox, it.itemTitle, it.additionalSpace, null) }
            else -> ViewFilterItemBinding.bind(inflater.inflate(R.layout.view_filter_item, parent, false))
                .let { RowHolder(it.root, it.checkbox, it.itemTitle, it.additionalSpace, it.itemSubtitle) }
        }
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        holder.title.text = item.title
        holder.subtitle?.let { subtitle ->
            subtitle.text = (item as? FilterListItem.Item)?.subtitle
            // Hidden when the row is not an Item or when its subtitle is null or empty.
            subtitle.setVisibleOrGone(!subtitle.text.isNullOrEmpty())
        }
        // The indent is depth times 16 dp in pixels. At depth 2 on a density of 3.0, that is 2 ×
        // 48 = 96 px, and depth 0 collapses the spacer to zero width.
        holder.space?.let { space ->
            space.layoutParams = space.layoutParams.apply { width = item.depth * (space.resources.displayMetrics.density * INDENT_DP).toInt() }
        }
        holder.itemView.isEnabled = item.isEnabled
        // The row toggles the box only when enabled, so taps on a disabled row do nothing.
        holder.itemView.setOnClickListener { if (item.isEnabled) holder.checkBox.toggle() }
        with(holder.checkBox) {
            // Cleared before isChecked is set, so binding a recycled row does not run the previous
            // item's callback.
            setOnCheckedChangeListener(null)
            isChecked = item.isSelected
            isEnabled = item.isEnabled
            // The item is changed in place before check runs, so whatever check reads already sees
            // the new selection.
            setOnCheckedChangeListener { _, checked ->
                item.isSelected = checked
                item.check()
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<FilterListItem>() {
        /**
         * Class is compared as well, so a group and an item that share an id count as different
         * rows.
         */
        override fun areItemsTheSame(oldItem: FilterListItem, newItem: FilterListItem) =
            oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

        /**
         * Depth and subtitle are not compared, so a change in only those fields leaves the row as
         * drawn.
         */
        override fun areContentsTheSame(oldItem: FilterListItem, newItem: FilterListItem) =
            oldItem.title.toString() == newItem.title.toString() && oldItem.isSelected == newItem.isSelected &&
                oldItem.isEnabled == newItem.isEnabled
    }

    private companion object {
        /**
         * Indent per depth level in dp, converted to pixels at bind time.
         */
        const val INDENT_DP = 16
        const val TYPE_ALL = 0
        const val TYPE_GROUP = 1
        const val TYPE_ITEM = 2
    }
}
