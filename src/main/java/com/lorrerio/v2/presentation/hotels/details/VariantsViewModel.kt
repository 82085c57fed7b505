/*
 * Turns grouped hotel variants into the rows the variants list shows.
 * DefaultVariantsViewModelFactory maps each GroupedHotelVariant to a Group, filling room and
 * option texts from string resources, and wraps the groups with the selected index.
 * createEmptyVariants returns the single Empty object instead.
 */
package com.lorrerio.v2.presentation.hotels.details

import android.content.res.Resources
import com.lorrerio.R
import com.lorrerio.v2.hotels.v2.hotelvariants.capabilities.GroupedHotelVariant

/** The rooms of a hotel as the variants list shows them: each group of rooms with its options. */
sealed class VariantsViewModel {
    /**
     * selectedVariantIndex is passed through from createVariants unchanged, and null is allowed.
     */
    data class Variants(val groups: List<Group>, val selectedVariantIndex: Int?) : VariantsViewModel()

    object Empty : VariantsViewModel()

    data class Group(val rooms: List<Room>, val options: List<Option>)

    data class Room(val title: String, val descriptions: List<String>, val photos: List<String>)

    data class Option(val id: String, val title: String, val descriptions: List<String>, val price: String, val priceDescription: String)
}

class DefaultVariantsViewModelFactory(private val resources: Resources) : VariantsViewModelFactory {

    /**
     * Keeps the input order of the groups; an empty input list gives Variants with no groups, not
     * Empty.
     */
    override fun createVariants(groupedHotelVariants: List<GroupedHotelVariant>, selectedVariantIndex: Int?): VariantsViewModel =
        VariantsViewModel.Variants(groupedHotelVariants.map(::createGroup), selectedVariantIndex)

    override fun createEmptyVariants(): VariantsViewModel = VariantsViewModel.Empty

    /**
     * A room's title falls back to name when displayName is null. bedType and the max-adults line
     * are each dropped when null, so a room with neither has no descriptions. Options are sorted
     * by price ascending, so prices 120 and 80 show as 80 then 120, and sortedBy is stable, so
     * equal prices keep their input order. An option's title falls back to the room-only text when
     * mealPlan is null, and isPricePerPax chooses the per-person or total price text.
     */
    private fun createGroup(grouped: GroupedHotelVariant) = VariantsViewModel.Group(
        rooms = grouped.rooms.map { room ->
            VariantsViewModel.Room(
                title = room.displayName ?: room.name,
                descriptions = listOfNotNull(
                    room.bedType,
                    room.maxAdults?.let { resources.getString(R.string.hotel_variants_max_adults, it) },
                ),
                photos = room.photoUrls,
            )
        },
        options = grouped.options.sortedBy { it.price }.map { option ->
            VariantsViewModel.Option(
                id = option.id,
                title = option.mealPlan ?: resources.getString(R.string.hotel_variants_room_only),
                descriptions = listOfNotNull(
                    option.paymentType,
                    if (option.hasFreeCancellation) resources.getString(R.string.hotel_details_free_cancellation) else null,
                ),
                price = option.formattedPrice,
                priceDescription = resources.getString(
                    if (option.isPricePerPax) R.string.hotel_variants_price_per_person else R.string.hotel_variants_price_total
                ),
            )
        },
    )
}
