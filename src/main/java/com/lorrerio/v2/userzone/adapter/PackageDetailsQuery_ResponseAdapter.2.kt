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

object PackageDetailsQuery_ResponseAdapter {
    object CancelBooking : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.CancelBooking> {
        private val RESPONSE_NAMES = listOf("etsBookingNumber")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.CancelBooking {
            var etsBookingNumber: String? = null
            while (true) {
                // selectName returns the position of the field name in RESPONSE_NAMES, so the
                // branch numbers must follow that list's order; any other result ends the object
                // and the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> etsBookingNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing etsBookingNumber leaves this null, so the !! throws instead of building a
            // CancelBooking with no number; a JSON null already fails inside StringAdapter.
            return com.lorrerio.v2.userzone.PackageDetailsQuery.CancelBooking(etsBookingNumber!!)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.CancelBooking) {
            // toJson always writes every field, including nulls, in the same order as
            // RESPONSE_NAMES, so output parses back to an equal value.
            writer.name("etsBookingNumber")
            StringAdapter.toJson(writer, customScalarAdapters, value.etsBookingNumber)
        }
    }
    object ContactData : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.ContactData> {
        private val RESPONSE_NAMES = listOf("email", "phone")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.ContactData {
            var email: String? = null
            // Both fields may stay null, either when the response sends null or when it leaves the
            // key out; ContactData accepts that without a check.
            var phone: com.lorrerio.v2.userzone.PackageDetailsQuery.Phone? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Phone is read with obj(true), which buffers the nested object before parsing
                    // it; toJson uses the same setting so both directions treat Phone alike.
                    1 -> phone = Phone.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.lorrerio.v2.userzone.PackageDetailsQuery.ContactData(email, phone)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.ContactData) {
            // A null email or phone is written as an explicit JSON null, never dropped.
            writer.name("email")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("phone")
            Phone.obj(true).nullable().toJson(writer, customScalarAdapters, value.phone)
        }
    }
    object Departure : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.Departure> {
        private val RESPONSE_NAMES = listOf("airportCode")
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
    object Departure1 : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.Departure1> {
        private val RESPONSE_NAMES = listOf("airportCode", "cityName")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.Departure1 {
            var airportCode: String? = null
            var cityName: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> airportCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // cityName is the only non-nullable field here; StringAdapter rejects a JSON
                    // null, and the !! below rejects an absent key.
                    1 -> cityName = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // airportCode may be null, but cityName must have been read, or construction throws.
            return com.lorrerio.v2.userzone.PackageDetailsQuery.Departure1(airportCode, cityName!!)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.Departure1) {
            writer.name("airportCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.airportCode)
            writer.name("cityName")
            StringAdapter.toJson(writer, customScalarAdapters, value.cityName)
        }
    }
    object Departure2 : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.Departure2> {
        private val RESPONSE_NAMES = listOf("airportCode", "date")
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
    object Departure3 : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.Departure3> {
        /**
         * Four fields in this order; the branch numbers 0 to 3 below depend on it, so reordering
         * the list without the branches mixes up the values.
         */
        private val RESPONSE_NAMES = listOf("cityName", "airportName", "airportCode", "date")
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
            // Only cityName is enforced; the airport name, code and date pass through as null when
            // they are missing.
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
    object Base : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.Base> {
        /**
         * Both format and currency are optional, so an empty object decodes to Base(null, null).
         */
        private val RESPONSE_NAMES = listOf("format", "currency")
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
    object ConfirmationId : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.ConfirmationId> {
        private val RESPONSE_NAMES = listOf("pin", "reservationNumber")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.ConfirmationId {
            var pin: String? = null
            // reservationNumber uses the ReservationNumber1 adapter, not a plain
            // ReservationNumber, because the field is typed as ReservationNumber1 here.
            var reservationNumber: com.lorrerio.v2.userzone.PackageDetailsQuery.ReservationNumber1? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> pin = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets a JSON null become a null reference instead of making the
                    // object adapter read a missing object.
                    1 -> reservationNumber = ReservationNumber1.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.lorrerio.v2.userzone.PackageDetailsQuery.ConfirmationId(pin, reservationNumber)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.ConfirmationId) {
            writer.name("pin")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.pin)
            writer.name("reservationNumber")
            ReservationNumber1.obj().nullable().toJson(writer, customScalarAdapters, value.reservationNumber)
        }
    }
    object Data : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.Data> {
        private val RESPONSE_NAMES = listOf("package")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.Data {
            // The local is named pkg because package is a Kotlin keyword; the model property keeps
            // the name only through backticks.
            var pkg: com.lorrerio.v2.userzone.PackageDetailsQuery.`Package`? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A null or absent package yields Data(null) rather than an error, so callers
                    // must handle a missing package.
                    0 -> pkg = Package.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return com.lorrerio.v2.userzone.PackageDetailsQuery.Data(pkg)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.Data) {
            writer.name("package")
            // The JSON key stays "package" so written output reads back through the same
            // RESPONSE_NAMES entry.
            Package.obj().nullable().toJson(writer, customScalarAdapters, value.`package`)
        }
    }
    object FlightDetail : Adapter<com.lorrerio.v2.userzone.PackageDetailsQuery.FlightDetail> {
        private val RESPONSE_NAMES = listOf("legs")
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.userzone.PackageDetailsQuery.FlightDetail {
            // The list itself is required, but each leg in it may be null, matching
            // Leg.obj().nullable().list().
            var legs: List<com.lorrerio.v2.userzone.PackageDetailsQuery.Leg?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The order of wrappers matters: nullable() inside list() allows null
                    // elements, while the list as a whole must not be null.
                    0 -> legs = Leg.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // An absent legs key throws here, and an empty array gives FlightDetail with no legs.
            return com.lorrerio.v2.userzone.PackageDetailsQuery.FlightDetail(legs!!)
        }
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.userzone.PackageDetailsQuery.FlightDetail) {
            writer.name("legs")
            // Null elements are written back as JSON nulls in place, so element positions survive
            // a round trip.
            Leg.obj().nullable().list().toJson(writer, customScalarAdapters, value.legs)
        }
    }
}
