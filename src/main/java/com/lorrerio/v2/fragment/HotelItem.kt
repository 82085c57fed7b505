/*
 * Mirrors the HotelItem GraphQL fragment: each nested data class matches one selection set of
 * FRAGMENT_DOCUMENT, and nullable properties match fields the fragment can return as null. The
 * stay dates use threeten-bp LocalDateTime and may be absent, while nightsCount is always set.
 * Meal plan, object type and payment types use enums from the type package.
 */
package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Fragment
import com.lorrerio.v2.type.HotelMealPlan
import com.lorrerio.v2.type.HotelObjectType
import com.lorrerio.v2.type.HotelPaymentType
import org.threeten.bp.LocalDateTime

/** One hotel of a hotel search: its price for the stay, the hotel itself and the stay's dates. */
data class HotelItem(
  val priceConditions: PriceConditions,
  val hotel: Hotel,
  val startDate: LocalDateTime?,
  val endDate: LocalDateTime?,
  val nightsCount: Int,
) : Fragment.Data {
  data class PriceConditions(
    val price: Price,
    val isPricePerPax: Boolean,
  )

  /**
   * Pairs the raw amount with format and currency strings.
   */
  data class Price(
    val amount: Double,
    val format: String,
    val currency: String,
  )

  /**
   * paymentType holds one value, and availablePaymentTypes lists the options.
   */
  data class Hotel(
    val metaCode: Int,
    val hotelCode: Int,
    val details: Details,
    val mealPlan: MealPlan,
    val freeCancellation: Boolean,
    val paymentType: HotelPaymentType,
    val availablePaymentTypes: List<HotelPaymentType>,
    val location: Location,
  )

  data class MealPlan(
    val name: String,
    val type: HotelMealPlan,
  )

  data class Details(
    val name: String,
    val distance: Distance?,
    val imageSrc: String,
    val tripAdvisorRating: TripAdvisorRating?,
    val category: Double,
    val type: HotelObjectType,
  )

  data class Distance(
    val formatted: String,
  )

  /**
   * score is always present, but the number of opinions may be null.
   */
  data class TripAdvisorRating(
    val score: Double,
    val opinions: Int?,
  )

  /**
   * Coordinates are always present, while every address part may be null.
   */
  data class Location(
    val coordinates: Coordinates,
    val cityCode: String?,
    val cityName: String?,
    val countryCode: String?,
    val countryName: String?,
    val street: String?,
  )

  data class Coordinates(
    val latitude: Double,
    val longitude: Double,
  )

  companion object {
    /**
     * The selection mirrors the nested classes field for field, so a change to one needs the same
     * change to the other.
     */
    const val FRAGMENT_DOCUMENT: String =
        "fragment HotelItem on HotelItem { priceConditions { price { amount format currency } isPricePerPax } " +
        "hotel { metaCode hotelCode details { name distance { formatted } imageSrc tripAdvisorRating { score opinions } category type } " +
        "mealPlan { name type } freeCancellation paymentType availablePaymentTypes " +
        "location { coordinates { latitude longitude } cityCode cityName countryCode countryName street } } " +
        "startDate endDate nightsCount }"
  }
}
