package com.lorrerio.v2.presentation.info.home.module

import androidx.annotation.DrawableRes

/**
 * What the info menu shows: named sections of entries, each opening its screen when chosen.
 */
object InfoMenuModule {
    /**
     * Items are shown in list order; an empty list gives a section with only its name.
     */
    class Section(val name: String, val items: List<Item>)

    /**
     * icon is a drawable resource id passed to setImageResource.
     */
    class Item(val id: String, val name: String, @DrawableRes val icon: Int, val onSelected: () -> Unit)
}
