package com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/** The airports filter rows: a check box per row, indented by depth, with the airport's subtitle after its title. */
class AirportsAdapter : ListAdapter<FilterListItem, AirportsAdapter.RowHolder>(Diff) {

    class RowHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(CheckBox(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = getItem(position)
        with(holder.checkBox) {
            setOnCheckedChangeListener(null)
            text = (item as? FilterListItem.Item)?.subtitle?.let { TextUtils.concat(item.title, " ", it) } ?: item.title
            isChecked = item.isSelected
            isEnabled = item.isEnabled
            setPadding(item.depth * resources.displayMetrics.density.toInt() * INDENT_DP, paddingTop, paddingRight, paddingBottom)
            setOnCheckedChangeListener { _, checked ->
                item.isSelected = checked
                item.check()
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<FilterListItem>() {
        override fun areItemsTheSame(oldItem: FilterListItem, newItem: FilterListItem) =
            oldItem.javaClass == newItem.javaClass && oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FilterListItem, newItem: FilterListItem) =
            oldItem.title.toString() == newItem.title.toString() && oldItem.isSelected == newItem.isSelected &&
                oldItem.isEnabled == newItem.isEnabled
    }

    private companion object {
        const val INDENT_DP = 16
    }
}
