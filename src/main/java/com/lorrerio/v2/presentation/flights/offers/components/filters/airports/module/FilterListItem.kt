package com.lorrerio.v2.presentation.flights.offers.components.filters.airports.module

/**
 * One row of the airports filter list: the "all airports" entry, a city group, or an airport of a
 * group ([depth] indents it). A tap sets [isSelected] to the row's new state and hands the row to
 * its checkAction.
 */
sealed class FilterListItem(
    val id: String,
    val depth: Int,
    var isSelected: Boolean,
    val isEnabled: Boolean
) {
    /**
     * A Group's title is its name, a CharSequence, while All and Item take a String.
     */
    abstract val title: CharSequence

    /** Calls the row's own checkAction with itself. */
    abstract fun check()

    /**
     * The id of the all row is its value.
     */
    class All(
        val value: String,
        override val title: String,
        depth: Int,
        isSelected: Boolean,
        isEnabled: Boolean,
        val checkAction: (All) -> Unit
    ) : FilterListItem(value, depth, isSelected, isEnabled) {
        // The row passes itself, so the action reads the isSelected the adapter just set.
        override fun check() = checkAction(this)
    }

    /**
     * A Group's id is groupId. groupValue is kept apart from it.
     */
    class Group(
        val groupId: String,
        val name: CharSequence,
        val groupValue: String,
        depth: Int,
        isSelected: Boolean,
        isEnabled: Boolean,
        val checkAction: (Group) -> Unit
    ) : FilterListItem(groupId, depth, isSelected, isEnabled) {
        override val title: CharSequence get() = name
        override fun check() = checkAction(this)
    }

    class Item(
        itemId: String,
        override val title: String,
        val value: String,
        val subtitle: String?,
        depth: Int,
        isSelected: Boolean,
        isEnabled: Boolean,
        val checkAction: (Item) -> Unit
    ) : FilterListItem(itemId, depth, isSelected, isEnabled) {
        override fun check() = checkAction(this)
    }
}
