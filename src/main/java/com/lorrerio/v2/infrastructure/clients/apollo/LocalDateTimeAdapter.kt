package com.lorrerio.v2.infrastructure.clients.apollo

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Reads the GraphQL `Date` scalar: an ISO date-time ("2024-05-01T10:30:00") or an ISO date
 * ("2024-05-01", read as its start of day). Writes an ISO date-time.
 */
object LocalDateTimeAdapter : Adapter<LocalDateTime> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalDateTime {
        // A JSON null fails here with NullPointerException.
        val text = reader.nextString()!!
        return if (text.contains('T')) {
            // The time part is cut at the first Z, + or -, so the zone is dropped, not applied:
            // "T10:30:00+02:00" reads as 10:30.
            LocalDateTime.parse(text.substringBefore('T') + 'T' + text.substringAfter('T').substringBefore('Z').substringBefore('+').substringBefore('-'), DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        } else {
            LocalDate.parse(text, DateTimeFormatter.ISO_LOCAL_DATE).atStartOfDay()
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalDateTime) {
        // The value is written without a zone, so a string read with an offset goes back without
        // it.
        writer.value(value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME))
    }
}
