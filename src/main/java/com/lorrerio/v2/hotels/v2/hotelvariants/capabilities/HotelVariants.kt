package com.lorrerio.v2.hotels.v2.hotelvariants.capabilities

import com.lorrerio.v2.domain.entities.HotelId
import com.lorrerio.v2.hotels.v2.hotelform.domain.capabilities.HotelForm
import com.lorrerio.v2.hotels.v2.hotelvariants.infrastructure.HotelVariantsResponse
import org.threeten.bp.LocalDate

/**
 * The variants of one hotel for the stay of the user's hotel form: [groupedVariants] are those the
 * chosen [filters] leave; [filterOptions] are the values each filter can take over all variants.
 */
data class HotelVariants(
    val hotelId: HotelId,
    val checkInDate: LocalDate,
    val checkOutDate: LocalDate,
    val rooms: List<HotelForm.Room>,
    val groupedVariants: List<GroupedHotelVariant>,
    val filterOptions: Map<String, List<String>>,
    val filters: Map<String, List<String>>,
) {
    /**
     * E.g. check-in on epoch day 100 and check-out on day 103 give 3 nights.
     */
    val nights: Int get() = (checkOutDate.toEpochDay() - checkInDate.toEpochDay()).toInt()

    /**
     * Children are counted from their ages: 2 adults and ages [4, 9] make 4 guests.
     */
    val guests: Int get() = rooms.sumOf { it.adults + it.childrenAges.size }

    /**
     * True only if some filter has a value; a key with an empty list doesn't count.
     */
    val isFiltered: Boolean get() = filters.values.any { it.isNotEmpty() }

    companion object {
        const val FILTER_MEAL_PLAN = "mealPlan"
        const val FILTER_PAYMENT_TYPE = "paymentType"
        const val FILTER_FREE_CANCELLATION = "freeCancellation"
    }
}

/** Rooms sold together and the options (meal plan, payment, price) they can be booked with. */
data class GroupedHotelVariant(
    val rooms: List<HotelVariantsResponse.Room>,
    val options: List<HotelVariantsResponse.Option>,
) {
    /**
     * Null when there are no options; BigDecimal compares by compareTo, so 10.0 and 10.00 tie and
     * the first of them is taken.
     */
    val cheapestOption: HotelVariantsResponse.Option? get() = options.minByOrNull { it.price }
}
