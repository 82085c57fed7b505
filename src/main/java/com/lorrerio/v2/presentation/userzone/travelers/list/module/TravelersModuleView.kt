/*
 * Shows rows in a RecyclerView driven by a private adapter; each row is a name with edit and
 * delete actions. The screen pushes a complete list through showRows, or an error through
 * showError. Each of these calls decides which of the list, the empty state and the error
 * container is visible. Row callbacks are attached when a row is bound, so a tap runs the
 * callbacks of the row currently shown at that position.
 */
package com.lorrerio.v2.presentation.userzone.travelers.list.module

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.R
import com.lorrerio.v2.databinding.ViewTravelerRowBinding
import com.lorrerio.v2.databinding.ViewTravelersModuleBinding
import com.lorrerio.v2.presentation.shared.error.ErrorView

/** The co-travellers list: a row per traveller (edit, delete), the empty state, or an error. */
class TravelersModuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Carries what a row shows and the callbacks its buttons run as they are.
     */
    class Row(val name: String, val onEdit: () -> Unit, val onDelete: () -> Unit)

    val binding = ViewTravelersModuleBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = RowsAdapter()

    init {
        binding.travelersList.layoutManager = LinearLayoutManager(context)
        binding.travelersList.adapter = adapter
        binding.travelerDescription.setText(R.string.travelers_description)
        binding.addTravelerButton.setText(R.string.travelers_add)
    }

    fun setOnAddSelected(listener: () -> Unit) {
        // Each call replaces the button's earlier listener.
        binding.addTravelerButton.setOnClickListener { listener() }
    }

    fun showRows(rows: List<Row>) {
        adapter.rows = rows
        // Replaces the whole list and redraws every row.
        adapter.notifyDataSetChanged()
        binding.errorContainer.visibility = View.GONE
        // An empty list hides the list and shows the empty container; any rows do the reverse.
        binding.travelersList.visibility = if (rows.isEmpty()) View.GONE else View.VISIBLE
        binding.emptyListContainer.visibility = if (rows.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Hides both the list and the empty state so only the error shows. A later showRows hides the
     * error again.
     */
    fun showError(error: ErrorView.ViewModel) {
        binding.travelersList.visibility = View.GONE
        binding.emptyListContainer.visibility = View.GONE
        binding.errorContainer.visibility = View.VISIBLE
        binding.errorContainer.render(error)
    }

    private class RowHolder(val binding: ViewTravelerRowBinding) : RecyclerView.ViewHolder(binding.root)

    private class RowsAdapter : RecyclerView.Adapter<RowHolder>() {
        var rows: List<Row> = emptyList()

        /**
         * Inflated without attaching, because RecyclerView adds the row view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
            RowHolder(ViewTravelerRowBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.view_traveler_row, parent, false)))

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            val row = rows[position]
            holder.binding.nameText.text = row.name
            // Listeners are set again on every bind, so a recycled holder never keeps the previous
            // row's callbacks.
            holder.binding.editButton.setOnClickListener { row.onEdit() }
            holder.binding.deleteButton.setOnClickListener { row.onDelete() }
        }

        /**
         * Matches the list last passed to showRows.
         */
        override fun getItemCount(): Int = rows.size
    }
}
