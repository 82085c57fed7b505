/*
 * Maps one bookable option between JSON and HotelVariantsByParamsQuery.Option. Eleven keys are
 * read into local holders; simple values go through the built-in string, boolean and int adapters,
 * price, meal plan and payment type go to their own adapters, and freeCancellationDate is read
 * through whatever adapter customScalarAdapters holds for the Date custom scalar. Ten fields are
 * required and checked only after the object ends; only freeCancellationDate may be null or
 * absent. toJson writes all eleven keys in RESPONSE_NAMES order.
 */
package com.lorrerio.v2.hotels.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.hotels.HotelVariantsByParamsQuery
import com.lorrerio.v2.type.Date
import org.threeten.bp.LocalDateTime

public object `HotelVariantsByParamsQuery_ResponseAdapter$Option` : Adapter<HotelVariantsByParamsQuery.Option> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      HotelVariantsByParamsQuery.Option {
    var __id: String? = null
    var __hasFreeCancellation: Boolean? = null
    var __isPricePerPax: Boolean? = null
    // Holds the value produced by the Date scalar adapter, typed as LocalDateTime here.
    var __freeCancellationDate: LocalDateTime? = null
    var __qualifiedCode: Int? = null
    var __bookingLocator: String? = null
    var __hotelPricingLocator: String? = null
    var __providerCode: Int? = null
    var __price: HotelVariantsByParamsQuery.Price? = null
    var __mealPlan: HotelVariantsByParamsQuery.MealPlan? = null
    var __paymentType: HotelVariantsByParamsQuery.PaymentType? = null

    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> __hasFreeCancellation = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> __isPricePerPax = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // The adapter is looked up from customScalarAdapters by Date.type on every read;
        // nullable() wraps it so a JSON null gives null without calling the scalar adapter.
        3 -> __freeCancellationDate =
            customScalarAdapters.responseAdapterFor<LocalDateTime>(Date.type).nullable().fromJson(reader, customScalarAdapters)
        4 -> __qualifiedCode = IntAdapter.fromJson(reader, customScalarAdapters)
        5 -> __bookingLocator = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> __hotelPricingLocator = StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> __providerCode = IntAdapter.fromJson(reader, customScalarAdapters)
        // Price, meal plan and payment type are objects without nullable(), and their holders must
        // be non-null at the return below.
        8 -> __price = `HotelVariantsByParamsQuery_ResponseAdapter$Price`.obj().fromJson(reader, customScalarAdapters)
        9 -> __mealPlan = `HotelVariantsByParamsQuery_ResponseAdapter$MealPlan`.obj().fromJson(reader, customScalarAdapters)
        10 -> __paymentType =
            `HotelVariantsByParamsQuery_ResponseAdapter$PaymentType`.obj().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // Every field except freeCancellationDate is asserted with !!; for example, a JSON object
    // missing providerCode reaches this point with __providerCode still null and throws before any
    // of the later fields are checked.
    return HotelVariantsByParamsQuery.Option(
      id = __id!!,
        hasFreeCancellation = __hasFreeCancellation!!,
        isPricePerPax = __isPricePerPax!!,
        freeCancellationDate = __freeCancellationDate,
        qualifiedCode = __qualifiedCode!!,
        bookingLocator = __bookingLocator!!,
        hotelPricingLocator = __hotelPricingLocator!!,
        providerCode = __providerCode!!,
        price = __price!!,
        mealPlan = __mealPlan!!,
        paymentType = __paymentType!!
    )
  }

  public override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: HotelVariantsByParamsQuery.Option) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("hasFreeCancellation")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFreeCancellation)

    writer.name("isPricePerPax")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isPricePerPax)

    writer.name("freeCancellationDate")
    // Writing uses the same registry lookup as reading, so the same registered Date adapter
    // serializes the value, and a null date is written as JSON null by the nullable() wrapper.
    customScalarAdapters.responseAdapterFor<LocalDateTime>(Date.type).nullable().toJson(writer, customScalarAdapters, value.freeCancellationDate)

    writer.name("qualifiedCode")
    IntAdapter.toJson(writer, customScalarAdapters, value.qualifiedCode)

    writer.name("bookingLocator")
    StringAdapter.toJson(writer, customScalarAdapters, value.bookingLocator)

    writer.name("hotelPricingLocator")
    StringAdapter.toJson(writer, customScalarAdapters, value.hotelPricingLocator)

    writer.name("providerCode")
    IntAdapter.toJson(writer, customScalarAdapters, value.providerCode)

    writer.name("price")
    // Each nested object is written through obj(), which opens and closes the object around the
    // nested adapter's toJson.
    `HotelVariantsByParamsQuery_ResponseAdapter$Price`.obj().toJson(writer, customScalarAdapters, value.price)

    writer.name("mealPlan")
    `HotelVariantsByParamsQuery_ResponseAdapter$MealPlan`.obj().toJson(writer, customScalarAdapters, value.mealPlan)

    writer.name("paymentType")
    `HotelVariantsByParamsQuery_ResponseAdapter$PaymentType`.obj().toJson(writer, customScalarAdapters, value.paymentType)
  }

  /**
   * Eleven names; positions 0 through 10 map one to one to the when branches in fromJson, so
   * inserting a name shifts every later field.
   */
  private val RESPONSE_NAMES: List<String> = listOf("id", "hasFreeCancellation", "isPricePerPax",
      "freeCancellationDate", "qualifiedCode", "bookingLocator", "hotelPricingLocator",
      "providerCode", "price", "mealPlan", "paymentType")
}
