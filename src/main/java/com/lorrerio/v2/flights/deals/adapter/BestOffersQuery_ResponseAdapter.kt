/*
 * Converts the JSON response of the BestOffersQuery operation into its typed Kotlin model, and
 * back again, one nested adapter per object level. Reading starts at Data, which hands
 * "bestOffers" to BestOffers. BestOffers reads "request" with Request and each "offers" element
 * with Offer, and Offer reads with Price, Departure, Arrival and Medium. Each fromJson collects
 * fields into local nullable variables, then builds the model, asserting with !! on fields the
 * model requires. Each toJson writes the same names in the same order and leaves the enclosing
 * object to its caller or to the obj() wrapper.
 */
package com.lorrerio.v2.flights.deals.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.flights.deals.BestOffersQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter",
    "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType",
    "RemoveRedundantQualifierName", "UnusedImport", "UNCHECKED_CAST", "IMPLICIT_NOTHING_TYPE_ARGUMENT_IN_RECEIVER_POSITION")

/**
 * Holds only stateless singleton adapters, so they can be shared across calls and threads as long
 * as each call gets its own reader or writer.
 */
public object BestOffersQuery_ResponseAdapter {
  /**
   * @link [BestOffersQuery.Data]
   */
  public object Data : Adapter<BestOffersQuery.Data> {
    /**
     * The position of a name in this list is the index that selectName returns, so it must match
     * the branch numbers in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bestOffers")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ):
        BestOffersQuery.Data {
      // Stays null if the response has no "bestOffers" key, and the model accepts that.
      var bestOffers: BestOffersQuery.BestOffers? = null

      while (true) {
        // A 0 result routes the value to the only field, and any other result ends the loop.
        // Because the result is assigned, a repeated key overwrites the earlier value, so the last
        // occurrence wins.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around BestOffers, so
          // BestOffers.fromJson reads only member names and values; nullable() returns null for a
          // JSON null instead of descending.
          0 -> bestOffers = BestOffers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return BestOffersQuery.Data(
        bestOffers = bestOffers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BestOffersQuery.Data
    ) {
      // Writes only the name and value into the object its caller has already begun; beginObject
      // and endObject are not called here.
      writer.name("bestOffers")
      BestOffers.obj().nullable().toJson(writer, customScalarAdapters, value.bestOffers)
    }
  }

  /**
   * @link [BestOffersQuery.BestOffers]
   */
  public object BestOffers : Adapter<BestOffersQuery.BestOffers> {
    /**
     * Index 2 here is "request", the one field whose absence makes fromJson fail.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "totalGroupsCount",
      "totalOffersCount",
      "request",
      "offers"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): BestOffersQuery.BestOffers {
      // Both counts come from NullableIntAdapter, so a missing key and a JSON null both leave the
      // field null.
      var totalGroupsCount: Int? = null
      var totalOffersCount: Int? = null
      var request: BestOffersQuery.Request? = null
      var offers: List<BestOffersQuery.Offer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalGroupsCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> totalOffersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Request is not wrapped in nullable(), so a JSON null here is handed to the object
          // reader rather than stored as null.
          2 -> request = Request.obj().fromJson(reader, customScalarAdapters)
          // The wrappers apply from the inside out: each element may be null, the list itself may
          // be null, and obj() opens every element. For example, [null, {...}] gives a two-element
          // list whose first entry is null.
          3 -> offers = Offer.obj().nullable().list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // request!! throws NullPointerException when the response had no "request" key, because the
      // local then keeps its initial null.
      return BestOffersQuery.BestOffers(
        totalGroupsCount = totalGroupsCount,
        totalOffersCount = totalOffersCount,
        request = request!!,
        offers = offers
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BestOffersQuery.BestOffers
    ) {
      writer.name("totalGroupsCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalGroupsCount)
      writer.name("totalOffersCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalOffersCount)
      writer.name("request")
      // Serialising mirrors reading: the same obj() wrapper opens and closes the nested object, so
      // Request.toJson writes only its members.
      Request.obj().toJson(writer, customScalarAdapters, value.request)
      writer.name("offers")
      // The wrapper chain must match the one used in fromJson, or output produced here would not
      // read back into the same shape.
      Offer.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.offers)
    }
  }

  /**
   * @link [BestOffersQuery.Request]
   */
  public object Request : Adapter<BestOffersQuery.Request> {
    /**
     * Both names are required by fromJson. If either key is missing, the build below throws.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "departureDestinationSet",
      "arrivalDestinationSet"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): BestOffersQuery.Request {
      var departureDestinationSet: List<String?>? = null
      var arrivalDestinationSet: List<String?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The outer list is not wrapped in nullable(), so only individual entries may be null.
          // For example, ["A", null] gives a two-entry list with a null second entry.
          0 -> departureDestinationSet = NullableStringAdapter.list().fromJson(reader,
              customScalarAdapters)
          1 -> arrivalDestinationSet = NullableStringAdapter.list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws if its key never appeared in the object, so a Request is built only when
      // both sets were read.
      return BestOffersQuery.Request(
        departureDestinationSet = departureDestinationSet!!,
        arrivalDestinationSet = arrivalDestinationSet!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BestOffersQuery.Request
    ) {
      writer.name("departureDestinationSet")
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.departureDestinationSet)
      writer.name("arrivalDestinationSet")
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.arrivalDestinationSet)
    }
  }

  /**
   * @link [BestOffersQuery.Offer]
   */
  public object Offer : Adapter<BestOffersQuery.Offer> {
    /**
     * All four fields are required. Offer is also the adapter that the nested Price, Departure,
     * Arrival and Medium adapters are reached through.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "price",
      "departure",
      "arrival",
      "media"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): BestOffersQuery.Offer {
      var price: BestOffersQuery.Price? = null
      var departure: BestOffersQuery.Departure? = null
      var arrival: BestOffersQuery.Arrival? = null
      var media: List<BestOffersQuery.Medium?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> price = Price.obj().fromJson(reader, customScalarAdapters)
          1 -> departure = Departure.obj().fromJson(reader, customScalarAdapters)
          2 -> arrival = Arrival.obj().fromJson(reader, customScalarAdapters)
          // Unlike offers in BestOffers, this list has no outer nullable(), so entries may be null
          // but the list may not.
          3 -> media = Medium.obj().nullable().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Any of the four keys being absent makes its !! throw, which aborts the whole BestOffers
      // read that called this adapter.
      return BestOffersQuery.Offer(
        price = price!!,
        departure = departure!!,
        arrival = arrival!!,
        media = media!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BestOffersQuery.Offer
    ) {
      writer.name("price")
      Price.obj().toJson(writer, customScalarAdapters, value.price)
      writer.name("departure")
      Departure.obj().toJson(writer, customScalarAdapters, value.departure)
      writer.name("arrival")
      Arrival.obj().toJson(writer, customScalarAdapters, value.arrival)
      writer.name("media")
      Medium.obj().nullable().list().toJson(writer, customScalarAdapters,
          value.media)
    }
  }

  /**
   * @link [BestOffersQuery.Medium]
   */
  public object Medium : Adapter<BestOffersQuery.Medium> {
    /**
     * A single required name, so fromJson succeeds only if "url" is present.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "url"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): BestOffersQuery.Medium {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-nullable adapter, so url is expected to hold a string value
          // rather than a JSON null.
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // url!! throws when the object had no "url" key, for example an empty {} medium entry.
      return BestOffersQuery.Medium(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BestOffersQuery.Medium
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @link [BestOffersQuery.Price]
   */
  public object Price : Adapter<BestOffersQuery.Price> {
    /**
     * Every field of Price is optional, so an empty {} still yields a Price with format, amount
     * and currency all null.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "format",
      "amount",
      "currency"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): BestOffersQuery.Price {
      var format: String? = null
      var amount: Double? = null
      var currency: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> format = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is needed here, because the model takes all three fields as nullable.
      return BestOffersQuery.Price(
        format = format,
        amount = amount,
        currency = currency
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BestOffersQuery.Price
    ) {
      writer.name("format")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.format)
      writer.name("amount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("currency")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
    }
  }

  /**
   * @link [BestOffersQuery.Departure]
   */
  public object Departure : Adapter<BestOffersQuery.Departure> {
    /**
     * Differs from the Arrival list only at index 8, "fromCityName". Indices 2, 3, 4 and 7 are the
     * required fields asserted in the build below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "airportCode",
      "airportName",
      "countryCode",
      "countryName",
      "cityCode",
      "cityLatitude",
      "cityLongitude",
      "cityName",
      "fromCityName",
      "alternativeCityName"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): BestOffersQuery.Departure {
      var airportCode: String? = null
      var airportName: String? = null
      var countryCode: String? = null
      var countryName: String? = null
      var cityCode: String? = null
      var cityLatitude: Double? = null
      var cityLongitude: Double? = null
      var cityName: String? = null
      var fromCityName: String? = null
      var alternativeCityName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> airportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> airportName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // countryCode, countryName, cityCode and cityName use StringAdapter, which matches the
          // !! assertions applied to them when the model is built.
          2 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> countryName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> cityCode = StringAdapter.fromJson(reader, customScalarAdapters)
          // Latitude and longitude are optional doubles. A missing coordinate leaves the field
          // null rather than zero.
          5 -> cityLatitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> cityLongitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> fromCityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> alternativeCityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Four of the ten fields are asserted with !!. For example, an object lacking "cityName"
      // throws here even if every other key was read.
      return BestOffersQuery.Departure(
        airportCode = airportCode,
        airportName = airportName,
        countryCode = countryCode!!,
        countryName = countryName!!,
        cityCode = cityCode!!,
        cityLatitude = cityLatitude,
        cityLongitude = cityLongitude,
        cityName = cityName!!,
        fromCityName = fromCityName,
        alternativeCityName = alternativeCityName
      )
    }

    /**
     * Writes the ten names in list order, choosing the nullable or non-nullable adapter to match
     * each field's type.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BestOffersQuery.Departure
    ) {
      writer.name("airportCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
      writer.name("airportName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportName)
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("countryName")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryName)
      writer.name("cityCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.cityCode)
      writer.name("cityLatitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cityLatitude)
      writer.name("cityLongitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cityLongitude)
      writer.name("cityName")
      StringAdapter.toJson(writer, customScalarAdapters, value.cityName)
      writer.name("fromCityName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fromCityName)
      writer.name("alternativeCityName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alternativeCityName)
    }
  }

  /**
   * @link [BestOffersQuery.Arrival]
   */
  public object Arrival : Adapter<BestOffersQuery.Arrival> {
    /**
     * Same layout as Departure, except that index 8 is "toCityName". A response key "fromCityName"
     * has no index here and does not reach any branch.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "airportCode",
      "airportName",
      "countryCode",
      "countryName",
      "cityCode",
      "cityLatitude",
      "cityLongitude",
      "cityName",
      "toCityName",
      "alternativeCityName"
    )

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters
    ): BestOffersQuery.Arrival {
      var airportCode: String? = null
      var airportName: String? = null
      var countryCode: String? = null
      var countryName: String? = null
      var cityCode: String? = null
      var cityLatitude: Double? = null
      var cityLongitude: Double? = null
      var cityName: String? = null
      var toCityName: String? = null
      var alternativeCityName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> airportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> airportName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> countryCode = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> countryName = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> cityCode = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> cityLatitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> cityLongitude = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
          // Index 8 fills toCityName, the only field that differs from the Departure adapter.
          8 -> toCityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> alternativeCityName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same four fields as in Departure are required: countryCode, countryName, cityCode and
      // cityName.
      return BestOffersQuery.Arrival(
        airportCode = airportCode,
        airportName = airportName,
        countryCode = countryCode!!,
        countryName = countryName!!,
        cityCode = cityCode!!,
        cityLatitude = cityLatitude,
        cityLongitude = cityLongitude,
        cityName = cityName!!,
        toCityName = toCityName,
        alternativeCityName = alternativeCityName
      )
    }

    /**
     * Writes the names in the same order as RESPONSE_NAMES, with toCityName in place of
     * fromCityName, so output read back through fromJson takes the same branches.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BestOffersQuery.Arrival
    ) {
      writer.name("airportCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
      writer.name("airportName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportName)
      writer.name("countryCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
      writer.name("countryName")
      StringAdapter.toJson(writer, customScalarAdapters, value.countryName)
      writer.name("cityCode")
      StringAdapter.toJson(writer, customScalarAdapters, value.cityCode)
      writer.name("cityLatitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cityLatitude)
      writer.name("cityLongitude")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.cityLongitude)
      writer.name("cityName")
      StringAdapter.toJson(writer, customScalarAdapters, value.cityName)
      writer.name("toCityName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.toCityName)
      writer.name("alternativeCityName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alternativeCityName)
    }
  }
}
