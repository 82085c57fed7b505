/*
 * Lays the calendar out seven columns wide. Any position that the attached CalendarAdapter reports
 * as a header takes all seven spans, and every other position takes one. The adapter is reached
 * through the RecyclerView this manager is attached to, so before attachment, or with another
 * adapter type, every item takes one span.
 */
package com.lorrerio.v2.presentation.deals.dealsdetails.components.calendar

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A week per row; a month header takes the whole row. */
class CalendarGridLayoutManager(context: Context) : GridLayoutManager(context, DAYS_IN_WEEK) {

    private var recyclerView: RecyclerView? = null

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if ((recyclerView?.adapter as? CalendarAdapter)?.isHeader(position) == true) DAYS_IN_WEEK else 1
        }
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    companion object {
        const val DAYS_IN_WEEK = 7
    }
}
