package com.lorrerio.v2.presentation.userzone.home.menu

import androidx.annotation.DrawableRes

/**
 * What the user zone menu shows: named sections of entries, each opening its screen when chosen.
 */
object MenuModule {
    class Section(val name: String, val items: List<Item>)

    /**
     * A null description hides that line of the entry in the menu.
     */
    class Item(
        val name: String,
        val description: String?,
        @DrawableRes val icon: Int,
        val onSelected: () -> Unit,
    )
}
