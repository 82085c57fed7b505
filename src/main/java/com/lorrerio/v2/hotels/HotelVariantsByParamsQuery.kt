/*
 * Describes the hotelVariants query to Apollo and holds the types its answer is read into. The
 * query text is written out in full, with no fragments. The nested data classes follow it level by
 * level: Data holds HotelVariants, which holds a list of facility groups and a list of grouped
 * variants, each variant pairing rooms with options. Reading the answer and writing the params
 * variable are left to the adapters named in adapter() and serializeVariables().
 */
package com.lorrerio.v2.hotels

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.hotels.adapter.HotelVariantsByParamsQuery_VariablesAdapter
import com.lorrerio.v2.hotels.adapter.`HotelVariantsByParamsQuery_ResponseAdapter$Data`
import com.lorrerio.v2.type.HotelVariantFacilityType
import com.lorrerio.v2.type.HotelVariantInput
import org.threeten.bp.LocalDateTime

/**
 * The rooms of one hotel for a stay: the rooms sold together with their options (price, meal plan,
 * payment, cancellation), and the options grouped by facility (the variant filters).
 */
data class HotelVariantsByParamsQuery(
  val params: HotelVariantInput,
) : Query<HotelVariantsByParamsQuery.Data> {
  /**
   * id() and name() both give HotelVariantsByParams.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    HotelVariantsByParamsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The adapter's name contains a $, so Kotlin needs backticks to refer to it.
   */
  override fun adapter(): Adapter<Data> = `HotelVariantsByParamsQuery_ResponseAdapter$Data`.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ObjectType.Builder(name = "Query").build()
  ).build()

  data class Data(val hotelVariants: HotelVariants) : Query.Data

  data class HotelVariants(
    val optionsGroupedByFacilities: List<OptionsGroupedByFacility>,
    val groupedVariants: List<GroupedVariant>,
  )

  /**
   * Both type and values are required. Each Value has non-null strings and a non-null list of
   * option ids, which may be empty.
   */
  data class OptionsGroupedByFacility(val type: HotelVariantFacilityType, val values: List<Value>)

  data class Value(val facilityTranslatedName: String, val facilityValue: String, val optionIds: List<String>)

  /**
   * Pairs a list of rooms with a list of options. Nothing in this shape ties a single option to a
   * single room.
   */
  data class GroupedVariant(val rooms: List<Room>, val options: List<Option>)

  /**
   * Only description, the two area fields and the two occupancy limits may be null. The rest are
   * required, including photos, amenities and descriptions, although those lists may be empty.
   */
  data class Room(
    val id: String,
    val displayName: String,
    val availableRooms: Int,
    val description: String?,
    val areaInSqMeters: Int?,
    val areaInSqFeets: Int?,
    val maxAdults: Int?,
    val maxChildren: Int?,
    val bedType: String,
    val name: String,
    val photos: List<Photo>,
    val amenities: Amenities,
    val descriptions: List<Description>,
  )

  /**
   * Either photo size may be missing. When one is present, its src, width and height are all set.
   */
  data class Photo(val medium: Medium?, val thumbnail: Thumbnail?)

  data class Medium(val src: String, val width: Int, val height: Int)

  data class Thumbnail(val src: String, val width: Int, val height: Int)

  data class Amenities(val title: Title?, val amenitiesGroups: List<AmenitiesGroup>)

  data class Title(val icon: String?, val title: String?)

  /**
   * Title is the heading of the amenities as a whole, and Title1 is the heading of one group. Both
   * have the same nullable icon and title.
   */
  data class AmenitiesGroup(val title: Title1?, val amenities: List<String>)

  data class Title1(val icon: String?, val title: String?)

  /**
   * Only additionalText may be missing. text, icon and appearance are always present.
   */
  data class Description(val text: String, val icon: String, val appearance: String, val additionalText: String?)

  /**
   * Every option field is required except freeCancellationDate. That field is a LocalDateTime,
   * which carries no time zone or offset.
   */
  data class Option(
    val id: String,
    val hasFreeCancellation: Boolean,
    val isPricePerPax: Boolean,
    val freeCancellationDate: LocalDateTime?,
    val qualifiedCode: Int,
    val bookingLocator: String,
    val hotelPricingLocator: String,
    val providerCode: Int,
    val price: Price,
    val mealPlan: MealPlan,
    val paymentType: PaymentType,
  )

  /**
   * Every price field may be null, so code that shows a price must handle a missing amount,
   * currency or format.
   */
  data class Price(val amount: Double?, val currency: String?, val format: String?)

  data class MealPlan(val type: String, val name: String)

  data class PaymentType(val type: String, val name: String)

  companion object {
    const val OPERATION_ID: String = "HotelVariantsByParams"

    // The order of selections here matches the field order of the data classes above. For example,
    // Room lists id, displayName and availableRooms first, and so does the query.
    val OPERATION_DOCUMENT: String
      get() = "query HotelVariantsByParams(\$params: HotelVariantInput!) { hotelVariants(params: \$params) { " +
          "optionsGroupedByFacilities { type values { facilityTranslatedName facilityValue optionIds } } " +
          "groupedVariants { rooms { id displayName availableRooms description areaInSqMeters areaInSqFeets maxAdults maxChildren bedType name " +
          "photos { medium { src width height } thumbnail { src width height } } " +
          "amenities { title { icon title } amenitiesGroups { title { icon title } amenities } } " +
          "descriptions { text icon appearance additionalText } } " +
          "options { id hasFreeCancellation isPricePerPax freeCancellationDate qualifiedCode bookingLocator hotelPricingLocator providerCode " +
          "price { amount currency format } mealPlan { type name } paymentType { type name } } } } }"

    const val OPERATION_NAME: String = "HotelVariantsByParams"
  }
}
