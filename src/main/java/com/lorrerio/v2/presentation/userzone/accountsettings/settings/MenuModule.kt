package com.lorrerio.v2.presentation.userzone.accountsettings.settings

/**
 * What the settings menu shows: named sections of settings, each with its current value and
 * changed when chosen.
 */
object MenuModule {
    class Section(val name: String, val items: List<Item>)

    class Item(
        val name: String,
        val value: String,
        val onSelected: () -> Unit,
    )
}
