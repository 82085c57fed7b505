/*
 * Converts the JSON of the package-details query response into PackageDetailsQuery model objects
 * and back, using one Adapter object per nested response type. Data reads the top-level "package"
 * key and hands it to Package, which sends each of its keys to the adapter for that child, which
 * in turn calls the adapters for its own children, so reading walks the response tree from the top
 * down. Each fromJson gathers fields into nullable locals inside a selectName loop and builds the
 * model only after the loop ends, while each toJson writes the same keys in list order. Object
 * braces, JSON nulls and arrays are handled by the obj(), nullable() and list() wrappers placed
 * around each child adapter, and the only state the adapters share is their fixed RESPONSE_NAMES
 * lists.
 */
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
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter_Prices as Prices
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter_Phone as Phone
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter_ReservationNumber as ReservationNumber
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter_ReservationNumber1 as ReservationNumber1
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter_PayerData as PayerData
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter_PriceDetails as PriceDetails
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter_Seat as Seat
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter_StayDetail as StayDetail
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter_Room as Room
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter_PaymentDetail as PaymentDetail

/**
 * Groups the response adapters as nested objects. Short names used inside it that are not declared
 * here, such as Prices, Phone, Seat, Room or PaymentDetail, refer to the separately defined
 * adapters imported above under aliases.
 */
object PackageDetailsQuery_ResponseAdapter {
    /**
     * Reads and writes the simple phone shape, which carries only a __typename and one optional
     * value string.
     */
    object AsSimplePhone : Adapter<PackageDetailsQuery.AsSimplePhone> {
        /**
         * The position of each key in this list is the index that selectName returns, and the when
         * below dispatches on that index, so reordering this list without renumbering the branches
         * would store values in the wrong variables.
         */
        private val RESPONSE_NAMES = listOf("__typename", "value")

        /**
         * The reader must already be inside the object's braces when this runs, because the method
         * never opens or closes the object; the obj() wrapper used by callers does that.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.AsSimplePhone {
            var __typename: String? = null
            var value: String? = null
            // The loop keeps asking selectName for the next known key and reads its value; any
            // result that is not an index in RESPONSE_NAMES ends the loop, and the object is then
            // built from whatever was read.
            while (true) {
                // Branches assign by index, so the loop itself does not depend on the order of the
                // keys; a key that appears twice is simply overwritten by the later value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename is required, so if the key never appeared the local is still null and the
            // !! throws a NullPointerException instead of building a partial object.
            return PackageDetailsQuery.AsSimplePhone(
                __typename = __typename!!,
                value = value
            )
        }

        /**
         * Writes only name and value pairs in RESPONSE_NAMES order; the surrounding braces are
         * expected to be written by the caller's obj() wrapper, and a null value is written as
         * JSON null by the nullable adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.AsSimplePhone) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Reads and writes the full phone shape: a required __typename plus an optional number and
     * country code, all of them strings.
     */
    object AsFullPhone : Adapter<PackageDetailsQuery.AsFullPhone> {
        private val RESPONSE_NAMES = listOf("__typename", "number", "countryCode")

        /**
         * Same loop pattern as AsSimplePhone, with three indices: 0 for __typename, 1 for number
         * and 2 for countryCode.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.AsFullPhone {
            var __typename: String? = null
            var number: String? = null
            var countryCode: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> number = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> countryCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only __typename is forced non-null; number and countryCode pass through as null when
            // they are missing or null in the JSON.
            return PackageDetailsQuery.AsFullPhone(
                __typename = __typename!!,
                number = number,
                countryCode = countryCode
            )
        }

        /**
         * The output keys match RESPONSE_NAMES exactly, so a fromJson call on this output yields
         * an equal set of fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.AsFullPhone) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("number")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
            writer.name("countryCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        }
    }

    /**
     * Arrival point with a required city name and optional airport name, airport code and date; it
     * has the same four keys as Departure3 below.
     */
    object Arrival3 : Adapter<PackageDetailsQuery.Arrival3> {
        private val RESPONSE_NAMES = listOf("cityName", "airportName", "airportCode", "date")

        /**
         * cityName is read with the non-null StringAdapter while the other three use
         * NullableStringAdapter, so cityName is the only field that must be present and non-null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Arrival3 {
            var cityName: String? = null
            var airportName: String? = null
            var airportCode: String? = null
            var date: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> airportName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> airportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If "cityName" is absent the !! throws, so an arrival without a city cannot be built
            // even when all the optional fields are present.
            return PackageDetailsQuery.Arrival3(
                cityName = cityName!!,
                airportName = airportName,
                airportCode = airportCode,
                date = date
            )
        }

        /**
         * Field order in the output follows RESPONSE_NAMES: cityName, airportName, airportCode,
         * date.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.Arrival3) {
            writer.name("cityName")
            StringAdapter.toJson(writer, customScalarAdapters, value.cityName)
            writer.name("airportName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportName)
            writer.name("airportCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
            writer.name("date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        }
    }

    /**
     * Arrival point with only an optional airport code and date; both fields may be absent or
     * null.
     */
    object Arrival2 : Adapter<PackageDetailsQuery.Arrival2> {
        private val RESPONSE_NAMES = listOf("airportCode", "date")

        /**
         * Both fields are optional, so an empty object, or one with only unknown keys, still
         * produces an Arrival2 whose two fields are null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Arrival2 {
            var airportCode: String? = null
            var date: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> airportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PackageDetailsQuery.Arrival2(
                airportCode = airportCode,
                date = date
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.Arrival2) {
            writer.name("airportCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
            writer.name("date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        }
    }

    /**
     * Arrival point with an optional airport code and a required city name; it has the same shape
     * as Departure1.
     */
    object Arrival1 : Adapter<PackageDetailsQuery.Arrival1> {
        private val RESPONSE_NAMES = listOf("airportCode", "cityName")

        /**
         * Index 0 is airportCode and index 1 is cityName, matching the key order in
         * RESPONSE_NAMES.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Arrival1 {
            var airportCode: String? = null
            var cityName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> airportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // cityName is the only required field here; a missing key throws through the !!.
            return PackageDetailsQuery.Arrival1(
                airportCode = airportCode,
                cityName = cityName!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.Arrival1) {
            writer.name("airportCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
            writer.name("cityName")
            StringAdapter.toJson(writer, customScalarAdapters, value.cityName)
        }
    }

    /**
     * Arrival point holding only an optional airport code; LuggageDetail uses it for its arrival
     * field.
     */
    object Arrival : Adapter<PackageDetailsQuery.Arrival> {
        private val RESPONSE_NAMES = listOf("airportCode")

        /**
         * With a single known key, the loop reads at most the airportCode value and stops at the
         * first non-matching selectName result.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Arrival {
            var airportCode: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> airportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PackageDetailsQuery.Arrival(
                airportCode = airportCode
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.Arrival) {
            writer.name("airportCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
        }
    }

    /**
     * Formatting pair of an optional format and currency string, with the same shape as Base
     * further down.
     */
    object Alternative : Adapter<PackageDetailsQuery.Alternative> {
        private val RESPONSE_NAMES = listOf("format", "currency")

        /**
         * Both fields are nullable strings, so this never throws for a missing key; it only fails
         * if the reader itself rejects the JSON.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Alternative {
            var format: String? = null
            var currency: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> format = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PackageDetailsQuery.Alternative(
                format = format,
                currency = currency
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.Alternative) {
            writer.name("format")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.format)
            writer.name("currency")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
        }
    }

    /**
     * Bank account entry used inside BankTransferData; every one of its five fields is an optional
     * string.
     */
    object BankAccount : Adapter<PackageDetailsQuery.BankAccount> {
        /**
         * Index mapping for the when below: 0 name, 1 imageUrl, 2 numberAccount, 3 swiftOrBic, 4
         * currency.
         */
        private val RESPONSE_NAMES = listOf("name", "imageUrl", "numberAccount", "swiftOrBic", "currency")

        /**
         * No field is required, so the object is always built from whatever subset of the five
         * keys was present, with the rest left null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.BankAccount {
            var name: String? = null
            var imageUrl: String? = null
            var numberAccount: String? = null
            var swiftOrBic: String? = null
            var currency: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> numberAccount = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> swiftOrBic = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PackageDetailsQuery.BankAccount(
                name = name,
                imageUrl = imageUrl,
                numberAccount = numberAccount,
                swiftOrBic = swiftOrBic,
                currency = currency
            )
        }

        /**
         * Writes all five keys every time, using JSON null for absent values, so the output always
         * has the same set of keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.BankAccount) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("imageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
            writer.name("numberAccount")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.numberAccount)
            writer.name("swiftOrBic")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.swiftOrBic)
            writer.name("currency")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
        }
    }

    /**
     * Bank transfer payment data: three optional strings, an optional list of recipient lines,
     * optional prices and an optional list of bank accounts.
     */
    object BankTransferData : Adapter<PackageDetailsQuery.BankTransferData> {
        /**
         * Indices 3, 4 and 5 are the composite fields that go through wrapped adapters instead of
         * plain string adapters.
         */
        private val RESPONSE_NAMES = listOf("transferTitle", "buyoutDate", "confirmationEmail", "recipient", "prices", "bankAccount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.BankTransferData {
            var transferTitle: String? = null
            var buyoutDate: String? = null
            var confirmationEmail: String? = null
            // Both the list and each element may be null, which matches the
            // NullableStringAdapter.list().nullable() chain used to read it.
            var recipient: List<String?>? = null
            var prices: PackageDetailsQuery.Prices? = null
            var bankAccount: List<PackageDetailsQuery.BankAccount?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> transferTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> buyoutDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> confirmationEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Reads a JSON array of strings; for example ["Name", null] becomes a two-item
                    // list whose second element is null, and a JSON null becomes a null list.
                    3 -> recipient = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    // obj() opens and closes the prices object around the Prices adapter, and
                    // nullable() lets a JSON null become a null Prices.
                    4 -> prices = Prices.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Read from the inside out: each element is an optional BankAccount object,
                    // the array is a list of them, and the whole list may itself be null.
                    5 -> bankAccount = BankAccount.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return PackageDetailsQuery.BankTransferData(
                transferTitle = transferTitle,
                buyoutDate = buyoutDate,
                confirmationEmail = confirmationEmail,
                recipient = recipient,
                prices = prices,
                bankAccount = bankAccount
            )
        }

        /**
         * Writes the six keys in the same order as RESPONSE_NAMES, using the same wrapper chains
         * as fromJson so the output can be read back by it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.BankTransferData) {
            writer.name("transferTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.transferTitle)
            writer.name("buyoutDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyoutDate)
            writer.name("confirmationEmail")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmationEmail)
            writer.name("recipient")
            // A null recipient list is written as JSON null, and null elements inside a non-null
            // list are written as null entries.
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.recipient)
            writer.name("prices")
            Prices.obj().nullable().toJson(writer, customScalarAdapters, value.prices)
            writer.name("bankAccount")
            BankAccount.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.bankAccount)
        }
    }

    /**
     * Booking cancellation result holding one required booking number string; its model class is
     * written with its full package name.
     */
    object CancelBooking : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.CancelBooking> {
        private val RESPONSE_NAMES = listOf("etsBookingNumber")
        /**
         * The booking number is read with the non-null StringAdapter, so it must be present and
         * not null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.CancelBooking {
            var etsBookingNumber: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> etsBookingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The model is built by position rather than by named arguments, so its constructor
            // order must keep the booking number first.
            return com.lorrerio.v2.userzone.PackageDetailsQuery.CancelBooking(etsBookingNumber!!)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.CancelBooking) {
            writer.name("etsBookingNumber")
            StringAdapter.toJson(writer, customScalarAdapters, value.etsBookingNumber)
        }
    }
    /**
     * Contact details with an optional e-mail and an optional phone; the phone goes through the
     * aliased Phone adapter.
     */
    object ContactData : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.ContactData> {
        private val RESPONSE_NAMES = listOf("email", "phone")
        /**
         * Reads email and phone into locals and builds the model by position as (email, phone).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.ContactData {
            var email: String? = null
            var phone: com.lorrerio.v2.userzone.PackageDetailsQuery.Phone? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Phone is wrapped with obj(true), which makes Apollo buffer the whole phone
                    // object before handing it to the Phone adapter, while nullable() turns a JSON
                    // null into a null phone.
                    1 -> phone = Phone.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Arguments are passed by position, so swapping the order of the ContactData
            // constructor parameters would break this line.
            return com.lorrerio.v2.userzone.PackageDetailsQuery.ContactData(email, phone)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.ContactData) {
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("phone")
            // Writing uses the same buffered obj(true) wrapper as reading, so both directions
            // treat the phone the same way.
            Phone.obj(true).nullable().toJson(writer, customScalarAdapters, value.phone)
        }
    }
    /**
     * Departure point holding only an optional airport code; LuggageDetail uses it for its
     * departure field.
     */
    object Departure : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.Departure> {
        private val RESPONSE_NAMES = listOf("airportCode")
        /**
         * At most one key, airportCode, is read; anything else ends the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.Departure {
            var airportCode: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> airportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.lorrerio.v2.userzone.PackageDetailsQuery.Departure(airportCode)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.Departure) {
            writer.name("airportCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
        }
    }
    /**
     * Departure point with an optional airport code and a required city name, mirroring Arrival1.
     */
    object Departure1 : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.Departure1> {
        private val RESPONSE_NAMES = listOf("airportCode", "cityName")
        /**
         * Index 0 reads airportCode as nullable and index 1 reads cityName as non-null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.Departure1 {
            var airportCode: String? = null
            var cityName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> airportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The positional arguments are (airportCode, cityName); the !! throws if "cityName"
            // never appeared in the object.
            return com.lorrerio.v2.userzone.PackageDetailsQuery.Departure1(airportCode, cityName!!)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.Departure1) {
            writer.name("airportCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
            writer.name("cityName")
            StringAdapter.toJson(writer, customScalarAdapters, value.cityName)
        }
    }
    /**
     * Departure point with an optional airport code and date, mirroring Arrival2.
     */
    object Departure2 : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.Departure2> {
        private val RESPONSE_NAMES = listOf("airportCode", "date")
        /**
         * Both fields are optional, so this produces a Departure2 even from an empty object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.Departure2 {
            var airportCode: String? = null
            var date: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> airportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.lorrerio.v2.userzone.PackageDetailsQuery.Departure2(airportCode, date)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.Departure2) {
            writer.name("airportCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
            writer.name("date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        }
    }
    /**
     * Departure point with a required city name and optional airport name, airport code and date,
     * mirroring Arrival3.
     */
    object Departure3 : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.Departure3> {
        private val RESPONSE_NAMES = listOf("cityName", "airportName", "airportCode", "date")
        /**
         * Only cityName uses the non-null StringAdapter; the other three accept JSON null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.Departure3 {
            var cityName: String? = null
            var airportName: String? = null
            var airportCode: String? = null
            var date: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> airportName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> airportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Positional construction in the order (cityName, airportName, airportCode, date);
            // only cityName is checked with !!.
            return com.lorrerio.v2.userzone.PackageDetailsQuery.Departure3(cityName!!, airportName, airportCode, date)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.Departure3) {
            writer.name("cityName")
            StringAdapter.toJson(writer, customScalarAdapters, value.cityName)
            writer.name("airportName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportName)
            writer.name("airportCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
            writer.name("date")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.date)
        }
    }
    /**
     * Formatting pair of optional format and currency strings, with the same shape as Alternative.
     */
    object Base : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.Base> {
        private val RESPONSE_NAMES = listOf("format", "currency")
        /**
         * Both fields are optional and are passed to the model positionally as (format, currency).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.Base {
            var format: String? = null
            var currency: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> format = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> currency = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.lorrerio.v2.userzone.PackageDetailsQuery.Base(format, currency)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.Base) {
            writer.name("format")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.format)
            writer.name("currency")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.currency)
        }
    }
    /**
     * Confirmation identifier made of an optional pin string and an optional nested reservation
     * number object.
     */
    object ConfirmationId : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.ConfirmationId> {
        private val RESPONSE_NAMES = listOf("pin", "reservationNumber")
        /**
         * Index 0 reads pin and index 1 reads the nested reservation number object through the
         * ReservationNumber1 alias.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.ConfirmationId {
            var pin: String? = null
            var reservationNumber: com.lorrerio.v2.userzone.PackageDetailsQuery.ReservationNumber1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> pin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() handles the nested braces and nullable() lets the reservation number
                    // be JSON null.
                    1 -> reservationNumber = ReservationNumber1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Neither field is required, so a confirmation entry can be built with both values
            // null.
            return com.lorrerio.v2.userzone.PackageDetailsQuery.ConfirmationId(pin, reservationNumber)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.ConfirmationId) {
            writer.name("pin")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pin)
            writer.name("reservationNumber")
            // Writes the nested object with the same wrapper chain used when reading it.
            ReservationNumber1.obj().nullable().toJson(writer, customScalarAdapters, value.reservationNumber)
        }
    }
    /**
     * Top-level response data; its only key, "package", holds the package object that Package
     * parses.
     */
    object Data : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.Data> {
        private val RESPONSE_NAMES = listOf("package")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.Data {
            // The local is named pkg because package is a reserved word in Kotlin; the model
            // property has to be written as `package` in backticks, as toJson does below.
            var pkg: com.lorrerio.v2.userzone.PackageDetailsQuery.`Package`? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A JSON null for "package" gives a Data whose package is null, so the whole
                    // tree below it is skipped.
                    0 -> pkg = Package.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Data is built positionally from the single package value.
            return com.lorrerio.v2.userzone.PackageDetailsQuery.Data(pkg)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.Data) {
            writer.name("package")
            // Reads the property with backticks because package is a Kotlin keyword.
            Package.obj().nullable().toJson(writer, customScalarAdapters, value.`package`)
        }
    }
    /**
     * Flight details made of a required list of legs, each of which may be null; legs are handled
     * by the Leg adapter.
     */
    object FlightDetail : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.FlightDetail> {
        private val RESPONSE_NAMES = listOf("legs")
        /**
         * The legs local is declared nullable only so the loop can start empty; it is checked with
         * !! after the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.FlightDetail {
            var legs: List<com.lorrerio.v2.userzone.PackageDetailsQuery.Leg?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike most lists in this file, the array itself is not wrapped in
                    // nullable(), so only the elements, not the whole legs value, may be JSON
                    // null; for example [null, {...}] yields a list whose first entry is null.
                    0 -> legs = Leg.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing "legs" key leaves the local null and the !! throws.
            return com.lorrerio.v2.userzone.PackageDetailsQuery.FlightDetail(legs!!)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.FlightDetail) {
            writer.name("legs")
            // Writes the legs array with the same element-nullable, list-required chain used when
            // reading.
            Leg.obj().nullable().list().toJson(writer, customScalarAdapters, value.legs)
        }
    }

  /**
   * Luggage rules for one route: a required departure, a required arrival and an optional list of
   * luggage entries read by the LuggageDatum adapter.
   */
  object LuggageDetail : Adapter<PackageDetailsQuery.LuggageDetail> {
    val RESPONSE_NAMES: List<String> = listOf("departure", "arrival", "luggageData")

    /**
     * departure and arrival are read through obj() without nullable(), so the JSON must hold
     * objects there, not null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.LuggageDetail {
      var departure: PackageDetailsQuery.Departure? = null
      var arrival: PackageDetailsQuery.Arrival? = null
      var luggageData: List<PackageDetailsQuery.LuggageDatum?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the Departure adapter above, which carries only an airport code.
          0 -> departure = Departure.obj().fromJson(reader, customScalarAdapters)
          1 -> arrival = Arrival.obj().fromJson(reader, customScalarAdapters)
          // Each luggage entry may be null and the whole list may be null, so a JSON null here
          // yields a null luggageData.
          2 -> luggageData = LuggageDatum.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks make both route ends mandatory; only luggageData may be missing.
      return PackageDetailsQuery.LuggageDetail(
        departure = departure!!,
        arrival = arrival!!,
        luggageData = luggageData
      )
    }

    /**
     * departure and arrival are written through the non-nullable obj() wrapper, matching how they
     * are read, so the model must hold non-null values for them.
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

  /**
   * Main package record. Apart from the required position string, every field is optional, and
   * most are lists whose elements may also be null.
   */
  object Package : Adapter<PackageDetailsQuery.Package> {
    /**
     * Twenty keys mapped to indices 0 to 19; the when in fromJson relies on this exact order, for
     * example "seats" is index 11 and "paymentDetails" is index 19.
     */
    val RESPONSE_NAMES: List<String> = listOf("position", "description", "typeName", "statusName", "reservationNumber", "bankTransferData", "contactData", "payerData", "flightPaxes", "luggage", "priceDetails", "seats", "flightDetails", "confirmationId", "insurees", "insurancesPeriod", "hotelDetails", "stayDetails", "rooms", "paymentDetails")

    /**
     * Collects all twenty fields in one pass over the object, sending each composite key to its
     * own adapter, and builds the package at the end.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Package {
      var position: String? = null
      var description: String? = null
      var typeName: PackageType? = null
      var statusName: PackageStatus? = null
      // Every list field here is declared as List<X?>?, matching the
      // obj().nullable().list().nullable() chains used in the loop.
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
          // position is the only field read with a non-null adapter, so it must be present and a
          // string.
          0 -> position = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // typeName and statusName are enum values read through their generated response
          // adapters, wrapped in nullable() so JSON null gives null.
          2 -> typeName = PackageType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> statusName = PackageStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Uses the ReservationNumber alias, which is a different adapter from the
          // ReservationNumber1 used by ConfirmationId.
          4 -> reservationNumber = ReservationNumber.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // bankTransferData, contactData, payerData and priceDetails are single optional objects
          // rather than lists.
          5 -> bankTransferData = BankTransferData.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> contactData = ContactData.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> payerData = PayerData.obj().nullable().fromJson(reader, customScalarAdapters)
          // flightPaxes and luggage use adapters not declared in the part of this object shown
          // above, referenced by their short names.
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
      // All fields are passed by name, and only position is checked with !!, so a package with
      // nothing but a position still parses.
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
     * Writes all twenty keys in RESPONSE_NAMES order, using the same wrapper chains as fromJson,
     * so each key gets the same shape on output as on input.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.Package) {
      writer.name("position")
      StringAdapter.toJson(writer, customScalarAdapters, value.position)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("typeName")
      // Enum fields are written through the same enum response adapters used when reading them.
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
   * Meal plan with a required name and a required enum type.
   */
  object MealPlan : Adapter<PackageDetailsQuery.MealPlan> {
    val RESPONSE_NAMES: List<String> = listOf("name", "type")

    /**
     * Both fields are required: name uses StringAdapter and type uses the enum adapter without a
     * nullable() wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.MealPlan {
      var name: String? = null
      var type: MealPlanType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // Because the enum adapter is not wrapped in nullable(), a JSON null for "type" is not
          // turned into null here.
          1 -> type = MealPlanType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "name" or "type" key makes the matching !! throw.
      return PackageDetailsQuery.MealPlan(
        name = name!!,
        type = type!!
      )
    }

    /**
     * Writes both required fields with the non-null adapters that were used to read them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.MealPlan) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("type")
      MealPlanType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Passenger with a required integer title and required first and last names.
   */
  object Pax : Adapter<PackageDetailsQuery.Pax> {
    val RESPONSE_NAMES: List<String> = listOf("title", "firstName", "lastName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Pax {
      // title is an Int read through IntAdapter, unlike the string fields used everywhere else in
      // this file.
      var title: Int? = null
      var firstName: String? = null
      var lastName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // IntAdapter expects a JSON number at "title".
          0 -> title = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> firstName = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> lastName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required; any missing key throws at its !!.
      return PackageDetailsQuery.Pax(
        title = title!!,
        firstName = firstName!!,
        lastName = lastName!!
      )
    }

    /**
     * Writes title as a number and both names as strings, in RESPONSE_NAMES order.
     */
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
   * Second passenger type with the same three required fields and the same parsing as Pax,
   * building a Pax1 instead.
   */
  object Pax1 : Adapter<PackageDetailsQuery.Pax1> {
    val RESPONSE_NAMES: List<String> = listOf("title", "firstName", "lastName")

    /**
     * Parsing is identical to Pax, so a change to one of these two adapters leaves the other
     * unchanged unless it is edited too.
     */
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
      // title, firstName and lastName must all be present, or their !! throws.
      return PackageDetailsQuery.Pax1(
        title = title!!,
        firstName = firstName!!,
        lastName = lastName!!
      )
    }

    /**
     * Output matches Pax field for field, with title written as an integer.
     */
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
