package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.userzone.PackageDetailsQuery

object PackageDetailsQuery_ResponseAdapter {
    /**
     * Reads and writes the AsSimplePhone shape: a required __typename plus an optional value.
     */
    object AsSimplePhone : Adapter<PackageDetailsQuery.AsSimplePhone> {
        /**
         * The index of each name here is the branch number in fromJson, so adding or reordering
         * names means renumbering those branches too.
         */
        private val RESPONSE_NAMES = listOf("__typename", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.AsSimplePhone {
            var __typename: String? = null
            var value: String? = null
            while (true) {
                // selectName returns the index of the next key in RESPONSE_NAMES, so the when
                // branches must stay in the same order as that list; any other result ends the
                // loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! throws NullPointerException when the response lacks "__typename", because the
            // loop leaves it null if the key never appears; StringAdapter already throws on an
            // explicit JSON null.
            return PackageDetailsQuery.AsSimplePhone(
                typename = __typename!!,
                value = value
            )
        }

        /**
         * Writes every field, including nulls, so a round trip through fromJson gives back an
         * equal object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.AsSimplePhone) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }

    /**
     * Reads and writes the AsFullPhone shape: a required __typename plus optional number and
     * countryCode.
     */
    object AsFullPhone : Adapter<PackageDetailsQuery.AsFullPhone> {
        /**
         * Order fixes the branch numbers below: 0 is __typename, 1 number, 2 countryCode.
         */
        private val RESPONSE_NAMES = listOf("__typename", "number", "countryCode")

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
            // Only __typename is required; a missing key makes the !! throw, while number and
            // countryCode stay null when absent.
            return PackageDetailsQuery.AsFullPhone(
                typename = __typename!!,
                number = number,
                countryCode = countryCode
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.AsFullPhone) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("number")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.number)
            writer.name("countryCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.countryCode)
        }
    }

    /**
     * Arrival3 is the only arrival shape here that carries airportName and cityName together;
     * cityName is required.
     */
    object Arrival3 : Adapter<PackageDetailsQuery.Arrival3> {
        private val RESPONSE_NAMES = listOf("cityName", "airportName", "airportCode", "date")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Arrival3 {
            var cityName: String? = null
            var airportName: String? = null
            var airportCode: String? = null
            var date: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // cityName uses the non-null StringAdapter, so a JSON null here fails at once
                    // rather than at the !! below.
                    0 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> airportName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> airportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> date = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing cityName key reaches the !! and throws; the other three fields default to
            // null.
            return PackageDetailsQuery.Arrival3(
                cityName = cityName!!,
                airportName = airportName,
                airportCode = airportCode,
                date = date
            )
        }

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
     * Every field is optional, so an empty JSON object gives an Arrival2 with both fields null.
     */
    object Arrival2 : Adapter<PackageDetailsQuery.Arrival2> {
        private val RESPONSE_NAMES = listOf("airportCode", "date")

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
     * Same two-field layout as Arrival2 but with cityName required, so the two adapters are not
     * interchangeable.
     */
    object Arrival1 : Adapter<PackageDetailsQuery.Arrival1> {
        private val RESPONSE_NAMES = listOf("airportCode", "cityName")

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
            // cityName must have been read; an absent key makes the !! throw.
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
     * Single optional field; an object with no known keys yields airportCode = null.
     */
    object Arrival : Adapter<PackageDetailsQuery.Arrival> {
        private val RESPONSE_NAMES = listOf("airportCode")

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
     * Both fields optional; absent keys and JSON nulls alike become null.
     */
    object Alternative : Adapter<PackageDetailsQuery.Alternative> {
        private val RESPONSE_NAMES = listOf("format", "currency")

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
     * All five fields go through NullableStringAdapter, so none is required and absent keys stay
     * null.
     */
    object BankAccount : Adapter<PackageDetailsQuery.BankAccount> {
        private val RESPONSE_NAMES = listOf("name", "imageUrl", "numberAccount", "swiftOrBic", "currency")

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
     * Every field of BankTransferData is optional; nested objects and lists delegate to the
     * adapters named in each branch.
     */
    object BankTransferData : Adapter<PackageDetailsQuery.BankTransferData> {
        /**
         * Indices 3 to 5 are the non-scalar fields and must match branches 3 to 5 in fromJson.
         */
        private val RESPONSE_NAMES = listOf("transferTitle", "buyoutDate", "confirmationEmail", "recipient", "prices", "bankAccount")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.BankTransferData {
            var transferTitle: String? = null
            var buyoutDate: String? = null
            var confirmationEmail: String? = null
            var recipient: List<String?>? = null
            var prices: PackageDetailsQuery.Prices? = null
            var bankAccount: List<PackageDetailsQuery.BankAccount?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> transferTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> buyoutDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> confirmationEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Both the list and each element may be null, so a JSON null for the whole
                    // field and a null entry inside it are both kept rather than rejected.
                    3 -> recipient = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                    // Prices is an adapter shown nowhere here but nested in this object; obj()
                    // wraps it so it reads a nested JSON object, and nullable() lets the field be
                    // JSON null.
                    4 -> prices = Prices.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Two layers of nullability: the outer nullable lets the whole array be null,
                    // and the inner one lets each account entry be null, giving
                    // List<BankAccount?>?.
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.BankTransferData) {
            writer.name("transferTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.transferTitle)
            writer.name("buyoutDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.buyoutDate)
            writer.name("confirmationEmail")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.confirmationEmail)
            writer.name("recipient")
            // The wrapper chain must match the one in fromJson so the written JSON reads back to
            // the same shape.
            NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.recipient)
            writer.name("prices")
            Prices.obj().nullable().toJson(writer, customScalarAdapters, value.prices)
            writer.name("bankAccount")
            // Mirrors the read chain: null entries inside the list are written as JSON null, and a
            // null list as a single null.
            BankAccount.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.bankAccount)
        }
    }
}
