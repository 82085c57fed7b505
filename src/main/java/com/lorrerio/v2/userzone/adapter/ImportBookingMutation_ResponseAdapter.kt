/*
 * Converts the JSON response of the booking-import mutation to and from the ImportBookingMutation
 * model classes. Data reads or writes the "importMyBooking" field and passes its object to
 * ImportMyBooking, which reads the single "position" string. Keys are matched by name through
 * selectName, and each toJson writes its keys in a fixed order, with Data expecting the reader or
 * writer to be already inside the response object.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.userzone.ImportBookingMutation

/**
 * Holds the adapter for each object level of the mutation response.
 */
object ImportBookingMutation_ResponseAdapter {
    object Data : Adapter<ImportBookingMutation.Data> {
        val RESPONSE_NAMES = listOf("importMyBooking")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ImportBookingMutation.Data {
            var _importMyBooking: ImportBookingMutation.ImportMyBooking? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj() enters the nested object, and nullable() lets a JSON null give a null
                    // importMyBooking, which Data accepts.
                    0 -> _importMyBooking = com.lorrerio.v2.userzone.adapter.ImportBookingMutation_ResponseAdapter.ImportMyBooking.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ImportBookingMutation.Data(importMyBooking = _importMyBooking)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ImportBookingMutation.Data
        ) {
            writer.name("importMyBooking")
            com.lorrerio.v2.userzone.adapter.ImportBookingMutation_ResponseAdapter.ImportMyBooking.obj().nullable().toJson(writer, customScalarAdapters, value.importMyBooking)
        }

    }

    object ImportMyBooking : Adapter<ImportBookingMutation.ImportMyBooking> {
        val RESPONSE_NAMES = listOf("position")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ImportBookingMutation.ImportMyBooking {
            var _position: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _position = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // position is required: if the key is absent, the !! throws NullPointerException; if
            // it appears twice, the last value is kept.
            return ImportBookingMutation.ImportMyBooking(position = _position!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ImportBookingMutation.ImportMyBooking
        ) {
            // Writes position as a non-null string inside the importMyBooking object, which obj()
            // opened from Data.
            writer.name("position")
            StringAdapter.toJson(writer, customScalarAdapters, value.position)
        }

    }

}
