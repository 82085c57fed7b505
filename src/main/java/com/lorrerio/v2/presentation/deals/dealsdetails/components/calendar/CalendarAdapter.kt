/*
 * Shows a flat list of CalendarElement items as two row types, month headers and day cells.
 * updateElements replaces the whole list and redraws every row. isHeader is public so a grid
 * layout manager can give header positions a full row. Day cells take their label, price and
 * colours from their CellStyle. A cell accepts clicks only when it is enabled and has a date, and
 * each click passes that date to dayClickListener, which is assigned from outside.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrerio.R
import org.threeten.bp.LocalDate

/** Month headers and day cells of the calendar grid; a click on an enabled day goes to [dayClickListener]. */
class CalendarAdapter(
    private val context: Context,
    private var elements: List<CalendarElement>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read at click time, so a new listener also applies to cells bound earlier; while it is null,
     * clicks on enabled days do nothing.
     */
    var dayClickListener: ((LocalDate) -> Unit)? = null

    fun updateElements(elements: List<CalendarElement>) {
        this.elements = elements
        // No diff is computed, so every row is rebound even if only one element changed.
        notifyDataSetChanged()
    }

    /**
     * getOrNull makes an out-of-range position count as a cell instead of throwing.
     */
    fun isHeader(position: Int) = elements.getOrNull(position) is CalendarElement.Header

    override fun getItemCount() = elements.size

    override fun getItemViewType(position: Int) = if (isHeader(position)) TYPE_HEADER else TYPE_CELL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_HEADER) {
            CalendarHeaderViewHolder(inflater.inflate(R.layout.view_deals_calendar_header, parent, false))
        } else {
            CellViewHolder(inflater.inflate(R.layout.view_deals_calendar_cell, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts hold because getItemViewType created each holder from the same element kind at
        // this position.
        when (val element = elements[position]) {
            is CalendarElement.Header -> (holder as CalendarHeaderViewHolder).bindHeader(element)
            is CalendarElement.Cell -> (holder as CellViewHolder).bind(element)
        }
    }

    private inner class CellViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val day: TextView = view.findViewById(R.id.deals_calendar_cell_day)
        private val price: TextView = view.findViewById(R.id.deals_calendar_cell_price)

        fun bind(cell: CalendarElement.Cell) {
            day.text = cell.label
            // Blank padding cells have no date, so their price text is cleared even if one was
            // given.
            price.text = if (cell.date == null) "" else cell.price
            val style = cell.cellStyle
            itemView.setBackgroundColor(ContextCompat.getColor(context, style.backgroundColor))
            day.setTextColor(ContextCompat.getColor(context, style.textColor))
            // The price takes the highlight colour only when style.highlighted equals 1; otherwise
            // it matches the day text.
            price.setTextColor(ContextCompat.getColor(context, if (style.highlighted == 1) style.highlightColor else style.textColor))
            val date = cell.date
            itemView.isEnabled = cell.enabled && date != null
            // The listener is set or cleared on every bind because holders are recycled. date!!
            // cannot fail here, since isEnabled is only true when date is non-null.
            itemView.setOnClickListener(if (itemView.isEnabled) View.OnClickListener { dayClickListener?.invoke(date!!) } else null)
        }
    }

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_CELL = 1
    }
}
