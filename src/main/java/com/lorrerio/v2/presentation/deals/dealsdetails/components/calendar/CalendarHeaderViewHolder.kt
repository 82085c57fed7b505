/*
 * Holds one month-header row of the calendar RecyclerView and fills its title and subtitle views
 * from a CalendarElement.Header.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.lorrerio.R

class CalendarHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    @BindView(R.id.calendar_header_label)
    lateinit var headerView: TextView
    @BindView(R.id.calendar_header_sub_label)
    lateinit var subHeaderView: TextView

    init {
        // Both lateinit views stay unset until this binding runs, so bindHeader depends on it.
        ButterKnife.bind(this, view)
    }

    fun bindHeader(header: CalendarElement.Header) {
        headerView.text = header.title
        subHeaderView.text = header.subtitle
    }
}
