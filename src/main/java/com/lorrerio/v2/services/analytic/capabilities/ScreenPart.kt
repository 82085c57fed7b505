package com.lorrerio.v2.services.analytic.capabilities

/**
 * Parts of a screen (lists, pickers) whose display is logged on its own. [partName] is the name
 * the analytics tools receive.
 */
enum class ScreenPart(val partName: String) {
    /**
     * Only the strings reach the tools, so keep them stable when renaming the constants.
     */
    HOTELS_SEARCH_FORM_ROOMS_LIST("hotels_search_form_rooms_list"),
    HOTELS_SEARCH_FORM_CALENDAR("hotels_search_form_calendar"),
}
