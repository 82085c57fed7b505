@file:Suppress(
  "NAME_SHADOWING",
  "UNCHECKED_CAST",
  "USELESS_CAST",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UnusedImport",
  "RedundantExplicitType",
  "UnnecessaryQualifier"
)

package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.MealPlanType
import com.lorrerio.v2.type.PackageStatus
import com.lorrerio.v2.type.PackageType
import com.lorrerio.v2.type.adapter.MealPlanType_ResponseAdapter
import com.lorrerio.v2.type.adapter.PackageStatus_ResponseAdapter
import com.lorrerio.v2.type.adapter.PackageType_ResponseAdapter
import com.lorrerio.v2.userzone.PackageDetailsQuery

/**
 * Each nested object reads and writes one selection of the package-details response; toJson writes
 * fields in the same order as RESPONSE_NAMES, so output read back by fromJson maps every key.
 */
object PackageDetailsQuery_ResponseAdapter {
  object LuggageDetail : Adapter<PackageDetailsQuery.LuggageDetail> {
    /**
     * The position of each name is the index selectName returns, so reordering this list without
     * reordering the when branches would send values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("departure", "arrival", "luggageData")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.LuggageDetail {
      var departure: PackageDetailsQuery.Departure? = null
      var arrival: PackageDetailsQuery.Arrival? = null
      var luggageData: List<PackageDetailsQuery.LuggageDatum?>? = null
      // Fields may arrive in any order; the loop stops when selectName returns an index outside
      // the list, and any field never seen stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> departure = Departure.obj().fromJson(reader, customScalarAdapters)
          1 -> arrival = Arrival.obj().fromJson(reader, customScalarAdapters)
          // Reads as a nullable list whose elements may each be null, so both a missing list and
          // null entries inside it are kept as null.
          2 -> luggageData = LuggageDatum.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // departure and arrival are required; if either was absent from the JSON the !! throws a
      // NullPointerException instead of building a partial object.
      return PackageDetailsQuery.LuggageDetail(
        departure = departure!!,
        arrival = arrival!!,
        luggageData = luggageData
      )
    }

    /**
     * Writes every key even when its value is null, so the output always has all three fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.LuggageDetail) {
      writer.name("departure")
      Departure.obj().toJson(writer, customScalarAdapters, value.departure)
      writer.name("arrival")
      Arrival.obj().toJson(writer, customScalarAdapters, value.arrival)
      writer.name("luggageData")
      LuggageDatum.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.luggageData)
    }
  }

  object Package : Adapter<PackageDetailsQuery.Package> {
    /**
     * Twenty names in a fixed order; index 0 is position and index 19 is paymentDetails, matching
     * the when branches below one to one.
     */
    val RESPONSE_NAMES: List<String> = listOf("position", "description", "typeName", "statusName", "reservationNumber", "bankTransferData", "contactData", "payerData", "flightPaxes", "luggage", "priceDetails", "seats", "flightDetails", "confirmationId", "insurees", "insurancesPeriod", "hotelDetails", "stayDetails", "rooms", "paymentDetails")

    /**
     * Only position is required here; every other field may be missing or null and is passed
     * through as null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Package {
      var position: String? = null
      var description: String? = null
      var typeName: PackageType? = null
      var statusName: PackageStatus? = null
      var reservationNumber: List<PackageDetailsQuery.ReservationNumber?>? = null
      var bankTransferData: PackageDetailsQuery.BankTransferData? = null
      var contactData: PackageDetailsQuery.ContactData? = null
      var payerData: PackageDetailsQuery.PayerData? = null
      var flightPaxes: List<PackageDetailsQuery.FlightPax?>? = null
      var luggage: List<PackageDetailsQuery.Luggage?>? = null
      var priceDetails: PackageDetailsQuery.PriceDetails? = null
      var seats: List<PackageDetailsQuery.Seat?>? = null
      var flightDetails: List<PackageDetailsQuery.FlightDetail?>? = null
      var confirmationId: List<PackageDetailsQuery.ConfirmationId?>? = null
      var insurees: List<PackageDetailsQuery.Insuree?>? = null
      var insurancesPeriod: List<PackageDetailsQuery.InsurancesPeriod?>? = null
      var hotelDetails: List<PackageDetailsQuery.HotelDetail?>? = null
      var stayDetails: List<PackageDetailsQuery.StayDetail?>? = null
      var rooms: List<PackageDetailsQuery.Room?>? = null
      var paymentDetails: List<PackageDetailsQuery.PaymentDetail?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // position uses the non-null StringAdapter, so an explicit JSON null for it fails here
          // rather than at the !! below.
          0 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
          // description uses the nullable adapter, so a JSON null becomes a Kotlin null.
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum adapters are wrapped in nullable(), so a null typeName or statusName is
          // accepted.
          2 -> typeName = PackageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> statusName = PackageStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Every list field is nullable at both levels: the list itself and each element.
          4 -> reservationNumber = ReservationNumber.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> bankTransferData = BankTransferData.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> contactData = ContactData.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> payerData = PayerData.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> flightPaxes = FlightPax.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          9 -> luggage = Luggage.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          10 -> priceDetails = PriceDetails.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> seats = Seat.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          12 -> flightDetails = FlightDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          13 -> confirmationId = ConfirmationId.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          14 -> insurees = Insuree.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          15 -> insurancesPeriod = InsurancesPeriod.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          16 -> hotelDetails = HotelDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          17 -> stayDetails = StayDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          18 -> rooms = Room.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          19 -> paymentDetails = PaymentDetail.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Building fails with a NullPointerException if position never appeared in the response.
      return PackageDetailsQuery.Package(
        position = position!!,
        description = description,
        typeName = typeName,
        statusName = statusName,
        reservationNumber = reservationNumber,
        bankTransferData = bankTransferData,
        contactData = contactData,
        payerData = payerData,
        flightPaxes = flightPaxes,
        luggage = luggage,
        priceDetails = priceDetails,
        seats = seats,
        flightDetails = flightDetails,
        confirmationId = confirmationId,
        insurees = insurees,
        insurancesPeriod = insurancesPeriod,
        hotelDetails = hotelDetails,
        stayDetails = stayDetails,
        rooms = rooms,
        paymentDetails = paymentDetails
      )
    }

    /**
     * Writes all twenty keys in list order, emitting JSON null for absent optional values.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.Package) {
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("typeName")
      PackageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.typeName)
      writer.name("statusName")
      PackageStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.statusName)
      writer.name("reservationNumber")
      ReservationNumber.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.reservationNumber)
      writer.name("bankTransferData")
      BankTransferData.obj().nullable().toJson(writer, customScalarAdapters, value.bankTransferData)
      writer.name("contactData")
      ContactData.obj().nullable().toJson(writer, customScalarAdapters, value.contactData)
      writer.name("payerData")
      PayerData.obj().nullable().toJson(writer, customScalarAdapters, value.payerData)
      writer.name("flightPaxes")
      FlightPax.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.flightPaxes)
      writer.name("luggage")
      Luggage.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.luggage)
      writer.name("priceDetails")
      PriceDetails.obj().nullable().toJson(writer, customScalarAdapters, value.priceDetails)
      writer.name("seats")
      Seat.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.seats)
      writer.name("flightDetails")
      FlightDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.flightDetails)
      writer.name("confirmationId")
      ConfirmationId.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.confirmationId)
      writer.name("insurees")
      Insuree.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.insurees)
      writer.name("insurancesPeriod")
      InsurancesPeriod.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.insurancesPeriod)
      writer.name("hotelDetails")
      HotelDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.hotelDetails)
      writer.name("stayDetails")
      StayDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stayDetails)
      writer.name("rooms")
      Room.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rooms)
      writer.name("paymentDetails")
      PaymentDetail.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.paymentDetails)
    }
  }

  /**
   * Unlike the package fields, both meal-plan fields are required.
   */
  object MealPlan : Adapter<PackageDetailsQuery.MealPlan> {
    val RESPONSE_NAMES: List<String> = listOf("name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.MealPlan {
      var name: String? = null
      var type: MealPlanType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // type goes through MealPlanType_ResponseAdapter without nullable(), so a null type is
          // rejected while reading.
          1 -> type = MealPlanType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response missing name or type throws a NullPointerException at the !!.
      return PackageDetailsQuery.MealPlan(
        name = name!!,
        type = type!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.MealPlan) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      MealPlanType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * All three fields are required, and title is read as an Int.
   */
  object Pax : Adapter<PackageDetailsQuery.Pax> {
    val RESPONSE_NAMES: List<String> = listOf("title", "firstName", "lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Pax {
      var title: Int? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter reads a JSON number; a null title fails here.
          0 -> title = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any missing field throws a NullPointerException at the !!.
      return PackageDetailsQuery.Pax(
        title = title!!,
        firstName = firstName!!,
        lastName = lastName!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.Pax) {
      writer.name("title")
      IntAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }

  /**
   * Same shape and rules as Pax, kept as its own type because it maps to PackageDetailsQuery.Pax1.
   */
  object Pax1 : Adapter<PackageDetailsQuery.Pax1> {
    val RESPONSE_NAMES: List<String> = listOf("title", "firstName", "lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Pax1 {
      var title: Int? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any missing field throws a NullPointerException at the !!, as in Pax.
      return PackageDetailsQuery.Pax1(
        title = title!!,
        firstName = firstName!!,
        lastName = lastName!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.Pax1) {
      writer.name("title")
      IntAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("firstName")
      StringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      StringAdapter.toJson(writer, customScalarAdapters, value.lastName)
    }
  }
}
