/*
 * Turns the JSON answer of BookingsListQuery into its Kotlin classes and back. Data reads the
 * nullable user, and User reads two nullable lists of nullable packages, myPackages and
 * myPackagesPp. MyPackage and MyPackagesPp read each element's fields, and each level hands nested
 * values to the next adapter through obj(), nullable() and list() wrappers. Each fromJson collects
 * fields into local nulls while selectName returns a listed index, then builds the result. In the
 * package adapters, !! asserts the fields their classes require.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.adapter.BookingType_ResponseAdapter
import com.lorrerio.v2.type.adapter.PackageStatus_ResponseAdapter
import com.lorrerio.v2.type.adapter.PackageType_ResponseAdapter
import com.lorrerio.v2.userzone.BookingsListQuery

object BookingsListQuery_ResponseAdapter {
  object Data : Adapter<BookingsListQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingsListQuery.Data {
      var user: BookingsListQuery.User? = null
      while (true) {
        when (reader.selectName(listOf("user"))) {
          // The nullable() wrapper maps a JSON null user to null. A missing user key also leaves
          // it null, because the loop simply ends.
          0 -> user = User.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BookingsListQuery.Data(user)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingsListQuery.Data) {
      writer.name("user")
      User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<BookingsListQuery.User> {
    /**
     * Positions matter: branch 0 reads myPackages and branch 1 reads myPackagesPp, so reordering
     * this list would swap the two.
     */
    private val RESPONSE_NAMES = listOf("myPackages", "myPackagesPp")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingsListQuery.User {
      var myPackages: List<BookingsListQuery.MyPackage?>? = null
      var myPackagesPp: List<BookingsListQuery.MyPackagesPp?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read from the outside in. A JSON null gives a null list, [] gives an empty list, and
          // [null, {…}] gives a list whose first item is null and whose second is a parsed
          // MyPackage.
          0 -> myPackages = MyPackage.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> myPackagesPp = MyPackagesPp.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return BookingsListQuery.User(myPackages, myPackagesPp)
    }

    /**
     * Both keys are always written, with a null list written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingsListQuery.User) {
      writer.name("myPackages")
      MyPackage.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.myPackages)
      writer.name("myPackagesPp")
      MyPackagesPp.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.myPackagesPp)
    }
  }

  object MyPackage : Adapter<BookingsListQuery.MyPackage> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingsListQuery.MyPackage {
      var bookingNumber: String? = null
      var name: String? = null
      var startDate: String? = null
      var endDate: String? = null
      var type: com.lorrerio.v2.type.PackageType? = null
      var status: com.lorrerio.v2.type.PackageStatus? = null
      var passengerCount: Int? = null
      var isCharter: Boolean? = null
      var isArchival: Boolean? = null
      var productTypes: List<com.lorrerio.v2.type.BookingType?>? = null
      while (true) {
        // Each branch number is taken as a position in BookingsListQuery.MY_PACKAGE_FIELDS.
        // Position 0 must name bookingNumber and position 9 productTypes, following the order the
        // branches assign; otherwise values land in the wrong variables.
        when (reader.selectName(BookingsListQuery.MY_PACKAGE_FIELDS)) {
          // Only bookingNumber uses the non-null StringAdapter; every other field here accepts
          // JSON null.
          0 -> bookingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> startDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = PackageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> status = PackageStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> passengerCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> isCharter = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isArchival = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // productTypes is a nullable list of nullable BookingType values, so both a null list
          // and null entries survive parsing.
          9 -> productTypes = BookingType_ResponseAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If bookingNumber never appeared in the object, the !! throws a NullPointerException here
      // instead of building a MyPackage.
      return BookingsListQuery.MyPackage(bookingNumber!!, name, startDate, endDate, type, status, passengerCount, isCharter, isArchival, productTypes)
    }

    /**
     * Writes all ten keys every time, nulls included, so a round trip through toJson and fromJson
     * keeps empty fields as null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingsListQuery.MyPackage) {
      writer.name("bookingNumber"); StringAdapter.toJson(writer, customScalarAdapters, value.bookingNumber)
      writer.name("name"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("startDate"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("type"); PackageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("status"); PackageStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("passengerCount"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.passengerCount)
      writer.name("isCharter"); NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isCharter)
      writer.name("isArchival"); NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isArchival)
      writer.name("productTypes"); BookingType_ResponseAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.productTypes)
    }
  }

  /**
   * Follows the same pattern as MyPackage over eight fields, without isCharter and productTypes,
   * and takes its positions from MY_PACKAGE_PP_FIELDS.
   */
  object MyPackagesPp : Adapter<BookingsListQuery.MyPackagesPp> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BookingsListQuery.MyPackagesPp {
      var bookingNumber: String? = null
      var name: String? = null
      var startDate: String? = null
      var endDate: String? = null
      var type: com.lorrerio.v2.type.PackageType? = null
      var status: com.lorrerio.v2.type.PackageStatus? = null
      var passengerCount: Int? = null
      var isArchival: Boolean? = null
      while (true) {
        when (reader.selectName(BookingsListQuery.MY_PACKAGE_PP_FIELDS)) {
          0 -> bookingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike in MyPackage, startDate here uses the non-null StringAdapter and is asserted
          // with !! below, so each MyPackagesPp entry needs a start date.
          2 -> startDate = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> endDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = PackageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          5 -> status = PackageStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          6 -> passengerCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Branch 7 is isArchival here, where MyPackage has isCharter, so MY_PACKAGE_PP_FIELDS
          // has to list isArchival at position 7.
          7 -> isArchival = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // There are two !! checks: a missing bookingNumber or startDate throws a
      // NullPointerException before the object is built.
      return BookingsListQuery.MyPackagesPp(bookingNumber!!, name, startDate!!, endDate, type, status, passengerCount, isArchival)
    }

    /**
     * Mirrors the eight fields of fromJson. startDate is written with StringAdapter because the
     * class holds it as non-null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BookingsListQuery.MyPackagesPp) {
      writer.name("bookingNumber"); StringAdapter.toJson(writer, customScalarAdapters, value.bookingNumber)
      writer.name("name"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("startDate"); StringAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate"); NullableStringAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("type"); PackageType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("status"); PackageStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("passengerCount"); NullableIntAdapter.toJson(writer, customScalarAdapters, value.passengerCount)
      writer.name("isArchival"); NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isArchival)
    }
  }
}
