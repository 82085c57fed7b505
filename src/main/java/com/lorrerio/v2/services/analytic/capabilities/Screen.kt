package com.lorrerio.v2.services.analytic.capabilities

/**
 * Screens whose display is logged. [screenName] is the name the analytics tools receive.
 */
enum class Screen(val screenName: String) {
    /**
     * The string is what the tools receive. Renaming the constant leaves reports unchanged;
     * changing the string splits them.
     */
    HOTELS_SEARCH_FORM_DESTINATION("hotels_search_form_destination"),
}
