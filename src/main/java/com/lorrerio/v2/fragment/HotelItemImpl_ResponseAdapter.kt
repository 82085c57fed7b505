/*
 * Converts a hotel item between JSON and the HotelItem model through a tree of adapter objects,
 * one for each nested type. Each fromJson reads the keys of an object the caller has already
 * opened, in any order. It sends each value to a local variable by the key's index in
 * RESPONSE_NAMES, then builds the model once the loop ends. Each toJson writes the same keys in
 * RESPONSE_NAMES order and hands nested objects to sibling adapters wrapped with obj(). HotelItem
 * drives PriceConditions and Hotel; these drive Price, Details, MealPlan and Location, and those
 * in turn drive Distance, TripAdvisorRating and Coordinates. Apart from their fixed name lists,
 * the adapters hold no state.
 */
package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.Date
import com.lorrerio.v2.type.HotelMealPlan
import com.lorrerio.v2.type.HotelObjectType
import com.lorrerio.v2.type.HotelPaymentType
import com.lorrerio.v2.type.adapter.HotelMealPlan_ResponseAdapter
import com.lorrerio.v2.type.adapter.HotelObjectType_ResponseAdapter
import com.lorrerio.v2.type.adapter.HotelPaymentType_ResponseAdapter
import org.threeten.bp.LocalDateTime

/**
 * Groups the adapters so the nested ones can refer to each other by qualified name, for example
 * HotelItemImpl_ResponseAdapter.Price.
 */
object HotelItemImpl_ResponseAdapter {
  /**
   * Entry point for a whole hotel item; every other adapter in this object is reached from here.
   */
  object HotelItem : Adapter<com.lorrerio.v2.fragment.HotelItem> {
    /**
     * A name's position in this list is the number selectName returns for it, so the when branches
     * below depend on this order. Reordering the list without renumbering the branches would put
     * values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("priceConditions", "hotel", "startDate", "endDate", "nightsCount")

    /**
     * Reads keys until selectName returns a number that no branch handles, and that ends the loop.
     * If a key appears twice, the later value wins because each branch simply assigns.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.HotelItem {
      var priceConditions: com.lorrerio.v2.fragment.HotelItem.PriceConditions? = null
      var hotel: com.lorrerio.v2.fragment.HotelItem.Hotel? = null
      var startDate: LocalDateTime? = null
      var endDate: LocalDateTime? = null
      var nightsCount: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the PriceConditions adapter so that it runs inside the nested JSON object.
          // This is needed because that adapter's fromJson reads names without opening an object
          // itself.
          0 -> priceConditions = com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.PriceConditions.obj().fromJson(reader, customScalarAdapters)
          1 -> hotel = com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.Hotel.obj().fromJson(reader, customScalarAdapters)
          // Date is a custom scalar, so the adapter comes from the registered customScalarAdapters
          // and yields a LocalDateTime. nullable() lets a JSON null through as a Kotlin null.
          2 -> startDate = customScalarAdapters.responseAdapterFor<LocalDateTime>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> endDate = customScalarAdapters.responseAdapterFor<LocalDateTime>(Date.type).nullable().fromJson(reader, customScalarAdapters)
          // The plain IntAdapter is used here, unlike the nullable date adapters above, because
          // nightsCount must be present.
          4 -> nightsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A required key that never appeared leaves its variable null, so the matching !! throws and
      // the whole parse fails. For example, a response without "nightsCount" is rejected, but one
      // without "startDate" only leaves startDate null.
      return com.lorrerio.v2.fragment.HotelItem(
        priceConditions = priceConditions!!,
        hotel = hotel!!,
        startDate = startDate,
        endDate = endDate,
        nightsCount = nightsCount!!
      )
    }

    /**
     * Writes only name/value pairs, so the caller must already have opened an object on the
     * writer. Keys come out in the fixed order below, whatever order they had when read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.HotelItem) {
      writer.name("priceConditions")
      com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.PriceConditions.obj().toJson(writer, customScalarAdapters, value.priceConditions)
      writer.name("hotel")
      com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.Hotel.obj().toJson(writer, customScalarAdapters, value.hotel)
      writer.name("startDate")
      // A null startDate is written as a JSON null rather than left out, so the key is always
      // present in the output.
      customScalarAdapters.responseAdapterFor<LocalDateTime>(Date.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      customScalarAdapters.responseAdapterFor<LocalDateTime>(Date.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
      writer.name("nightsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.nightsCount)
    }
  }

  /**
   * Adapter for the price block of a hotel item, which pairs a Price with a per-person flag.
   */
  object PriceConditions : Adapter<com.lorrerio.v2.fragment.HotelItem.PriceConditions> {
    private val RESPONSE_NAMES: List<String> = listOf("price", "isPricePerPax")

    /**
     * Like the other fromJson methods, expects the reader to be inside the object already; the
     * obj() wrapper used in HotelItem.fromJson handles this.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.HotelItem.PriceConditions {
      var price: com.lorrerio.v2.fragment.HotelItem.Price? = null
      var isPricePerPax: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> price = com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.Price.obj().fromJson(reader, customScalarAdapters)
          1 -> isPricePerPax = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required: a missing "price" or "isPricePerPax" makes the !! throw.
      return com.lorrerio.v2.fragment.HotelItem.PriceConditions(
        price = price!!,
        isPricePerPax = isPricePerPax!!
      )
    }

    /**
     * Price is written as a nested object through the same obj() wrapper used for reading, so a
     * round trip keeps the structure.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.HotelItem.PriceConditions) {
      writer.name("price")
      com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.Price.obj().toJson(writer, customScalarAdapters, value.price)
      writer.name("isPricePerPax")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isPricePerPax)
    }
  }

  /**
   * Adapter for the amount, format and currency of a price; all three fields are required scalars.
   */
  object Price : Adapter<com.lorrerio.v2.fragment.HotelItem.Price> {
    private val RESPONSE_NAMES: List<String> = listOf("amount", "format", "currency")

    /**
     * For input {"amount": 120.5, "format": "x", "currency": "y"}, selectName returns 0, 1 and 2
     * in turn. The loop then ends, and the result is Price(120.5, "x", "y").
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.HotelItem.Price {
      var amount: Double? = null
      var format: String? = null
      var currency: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> format = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If any of the three keys is missing, for example "currency", that variable stays null and
      // currency!! throws. The whole enclosing HotelItem parse then fails too.
      return com.lorrerio.v2.fragment.HotelItem.Price(
        amount = amount!!,
        format = format!!,
        currency = currency!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.HotelItem.Price) {
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("format")
      StringAdapter.toJson(writer, customScalarAdapters, value.format)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * Adapter for the hotel itself. Its three nested objects go to the Details, MealPlan and
   * Location adapters, and the payment fields use the HotelPaymentType adapter.
   */
  object Hotel : Adapter<com.lorrerio.v2.fragment.HotelItem.Hotel> {
    /**
     * Eight names map to branches 0 to 7 below; any new name must get a branch with the matching
     * index.
     */
    private val RESPONSE_NAMES: List<String> = listOf("metaCode", "hotelCode", "details", "mealPlan", "freeCancellation", "paymentType", "availablePaymentTypes", "location")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.HotelItem.Hotel {
      var metaCode: Int? = null
      var hotelCode: Int? = null
      var details: com.lorrerio.v2.fragment.HotelItem.Details? = null
      var mealPlan: com.lorrerio.v2.fragment.HotelItem.MealPlan? = null
      var freeCancellation: Boolean? = null
      var paymentType: HotelPaymentType? = null
      var availablePaymentTypes: List<HotelPaymentType>? = null
      var location: com.lorrerio.v2.fragment.HotelItem.Location? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> metaCode = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> hotelCode = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> details = com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.Details.obj().fromJson(reader, customScalarAdapters)
          3 -> mealPlan = com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.MealPlan.obj().fromJson(reader, customScalarAdapters)
          4 -> freeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // paymentType is read with the HotelPaymentType adapter directly, with no nullable()
          // wrapper, so the field is required.
          5 -> paymentType = HotelPaymentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs the element adapter on each item. An empty array
          // gives an empty list, which passes the !! check below.
          6 -> availablePaymentTypes = HotelPaymentType_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
          7 -> location = com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.Location.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every one of the eight fields is required. If one key is missing, the !! on that field
      // throws and no Hotel is built.
      return com.lorrerio.v2.fragment.HotelItem.Hotel(
        metaCode = metaCode!!,
        hotelCode = hotelCode!!,
        details = details!!,
        mealPlan = mealPlan!!,
        freeCancellation = freeCancellation!!,
        paymentType = paymentType!!,
        availablePaymentTypes = availablePaymentTypes!!,
        location = location!!
      )
    }

    /**
     * Writes the eight keys in list order, with the three nested objects each going through their
     * own obj()-wrapped adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.HotelItem.Hotel) {
      writer.name("metaCode")
      IntAdapter.toJson(writer, customScalarAdapters, value.metaCode)
      writer.name("hotelCode")
      IntAdapter.toJson(writer, customScalarAdapters, value.hotelCode)
      writer.name("details")
      com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.Details.obj().toJson(writer, customScalarAdapters, value.details)
      writer.name("mealPlan")
      com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.MealPlan.obj().toJson(writer, customScalarAdapters, value.mealPlan)
      writer.name("freeCancellation")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.freeCancellation)
      writer.name("paymentType")
      HotelPaymentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.paymentType)
      writer.name("availablePaymentTypes")
      HotelPaymentType_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.availablePaymentTypes)
      writer.name("location")
      com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.Location.obj().toJson(writer, customScalarAdapters, value.location)
    }
  }

  /**
   * Adapter for the meal plan, which pairs a display string with a HotelMealPlan value.
   */
  object MealPlan : Adapter<com.lorrerio.v2.fragment.HotelItem.MealPlan> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.HotelItem.MealPlan {
      var name: String? = null
      var type: HotelMealPlan? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> type = HotelMealPlan_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both name and type are required; a missing key makes the !! throw.
      return com.lorrerio.v2.fragment.HotelItem.MealPlan(
        name = name!!,
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.HotelItem.MealPlan) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      HotelMealPlan_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for the descriptive part of a hotel. Distance and TripAdvisorRating are its only
   * optional nested objects.
   */
  object Details : Adapter<com.lorrerio.v2.fragment.HotelItem.Details> {
    private val RESPONSE_NAMES: List<String> = listOf("name", "distance", "imageSrc", "tripAdvisorRating", "category", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.HotelItem.Details {
      var name: String? = null
      var distance: com.lorrerio.v2.fragment.HotelItem.Distance? = null
      var imageSrc: String? = null
      var tripAdvisorRating: com.lorrerio.v2.fragment.HotelItem.TripAdvisorRating? = null
      var category: Double? = null
      var type: HotelObjectType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj().nullable() accepts either a nested object or a JSON null, so distance can stay
          // null. The same holds when the key is missing.
          1 -> distance = com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.Distance.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> imageSrc = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads tripAdvisorRating the same optional way as distance: a null or a missing key
          // leaves it null.
          3 -> tripAdvisorRating = com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.TripAdvisorRating.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> category = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> type = HotelObjectType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // name, imageSrc, category and type are required and checked with !!. distance and
      // tripAdvisorRating are passed through as they are, null included.
      return com.lorrerio.v2.fragment.HotelItem.Details(
        name = name!!,
        distance = distance,
        imageSrc = imageSrc!!,
        tripAdvisorRating = tripAdvisorRating,
        category = category!!,
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.HotelItem.Details) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("distance")
      // The same nullable wrapper writes a JSON null when distance is null, so the key is always
      // written.
      com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.Distance.obj().nullable().toJson(writer, customScalarAdapters, value.distance)
      writer.name("imageSrc")
      StringAdapter.toJson(writer, customScalarAdapters, value.imageSrc)
      writer.name("tripAdvisorRating")
      com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.TripAdvisorRating.obj().nullable().toJson(writer, customScalarAdapters, value.tripAdvisorRating)
      writer.name("category")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.category)
      writer.name("type")
      HotelObjectType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Adapter for a one-field object holding a distance string.
   */
  object Distance : Adapter<com.lorrerio.v2.fragment.HotelItem.Distance> {
    private val RESPONSE_NAMES: List<String> = listOf("formatted")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.HotelItem.Distance {
      var formatted: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> formatted = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The nested object may be null in Details, but once present, its "formatted" key is
      // required.
      return com.lorrerio.v2.fragment.HotelItem.Distance(
        formatted = formatted!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.HotelItem.Distance) {
      writer.name("formatted")
      StringAdapter.toJson(writer, customScalarAdapters, value.formatted)
    }
  }

  /**
   * Adapter for a rating object with a required score and an optional opinion count.
   */
  object TripAdvisorRating : Adapter<com.lorrerio.v2.fragment.HotelItem.TripAdvisorRating> {
    private val RESPONSE_NAMES: List<String> = listOf("score", "opinions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.HotelItem.TripAdvisorRating {
      var score: Double? = null
      var opinions: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> score = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // NullableIntAdapter accepts a JSON null here, unlike the IntAdapter used for the
          // required counts elsewhere.
          1 -> opinions = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"score": 4.5, "opinions": null}, score is 4.5 and opinions is null; this builds
      // without error because only score is checked with !!.
      return com.lorrerio.v2.fragment.HotelItem.TripAdvisorRating(
        score = score!!,
        opinions = opinions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.HotelItem.TripAdvisorRating) {
      writer.name("score")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.score)
      writer.name("opinions")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.opinions)
    }
  }

  /**
   * Adapter for the hotel's location. Only the coordinates are required, and all the text fields
   * may be null.
   */
  object Location : Adapter<com.lorrerio.v2.fragment.HotelItem.Location> {
    private val RESPONSE_NAMES: List<String> = listOf("coordinates", "cityCode", "cityName", "countryCode", "countryName", "street")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.HotelItem.Location {
      var coordinates: com.lorrerio.v2.fragment.HotelItem.Coordinates? = null
      var cityCode: String? = null
      var cityName: String? = null
      var countryCode: String? = null
      var countryName: String? = null
      var street: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> coordinates = com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.Coordinates.obj().fromJson(reader, customScalarAdapters)
          // cityCode and the four string fields after it use NullableStringAdapter, so each may be
          // a JSON null or missing.
          1 -> cityCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> cityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> countryName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only coordinates is checked with !!; the other five fields keep whatever was read, null
      // included.
      return com.lorrerio.v2.fragment.HotelItem.Location(
        coordinates = coordinates!!,
        cityCode = cityCode,
        cityName = cityName,
        countryCode = countryCode,
        countryName = countryName,
        street = street
      )
    }

    /**
     * Writes all six keys every time, with null strings written as JSON nulls rather than left
     * out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.HotelItem.Location) {
      writer.name("coordinates")
      com.lorrerio.v2.fragment.HotelItemImpl_ResponseAdapter.Coordinates.obj().toJson(writer, customScalarAdapters, value.coordinates)
      writer.name("cityCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cityCode)
      writer.name("cityName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cityName)
      writer.name("countryCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("countryName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryName)
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
    }
  }

  /**
   * Adapter for a latitude/longitude pair of doubles; it is the deepest level of the adapter tree.
   */
  object Coordinates : Adapter<com.lorrerio.v2.fragment.HotelItem.Coordinates> {
    private val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.HotelItem.Coordinates {
      var latitude: Double? = null
      var longitude: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both latitude and longitude are required; a Coordinates object missing either key makes
      // the !! throw, and that failure spreads up through Location and Hotel.
      return com.lorrerio.v2.fragment.HotelItem.Coordinates(
        latitude = latitude!!,
        longitude = longitude!!
      )
    }

    /**
     * Writes latitude before longitude, matching the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.HotelItem.Coordinates) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
