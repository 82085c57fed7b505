package com.lorrerio.core.flights.deals.regularoffers.offerslist.domain.capabilities

/** The orders a deals offer can be shown in, from what each deal holds. */
enum class DealsOfferSorting(val comparator: Comparator<Deal>) {
    CHEAPEST(compareBy { it.price }),
    /**
     * City names compare as plain strings, case-sensitive, with no locale collation.
     */
    CITY_NAME(compareBy { it.arrivalCityName }),
    COUNTRY_NAME(compareBy<Deal> { it.arrivalCountryName }.thenBy { it.price }),
}
