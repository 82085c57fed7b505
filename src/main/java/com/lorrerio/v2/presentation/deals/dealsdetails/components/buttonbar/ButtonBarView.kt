package com.lorrerio.v2.presentation.deals.dealsdetails.components.buttonbar

/** A bar of option buttons (e.g. sorting, filters), each with a title, an icon and a counter. */
interface ButtonBarView {
    /**
     * Replaces every button. The list order is the order of the buttons in the row.
     */
    fun setItems(items: List<ButtonBarViewItem>)
}
