/*
 * Converts the FactFields fragment between Apollo's JSON reader and writer and the data class,
 * reading and writing title and content as nullable strings.
 */
package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FactFieldsImpl_ResponseAdapter {
  object FactFields : Adapter<com.lorrerio.v2.fragment.FactFields> {
    private val RESPONSE_NAMES: List<String> = listOf("title", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.FactFields {
      // A field that is missing from the JSON stays null.
      var _title: String? = null
      var _content: String? = null
      while (true) {
        // selectName gives the field's position in RESPONSE_NAMES, and any result other than 0 or
        // 1 ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.lorrerio.v2.fragment.FactFields(title = _title, content = _content)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.FactFields) {
      // Both names are written even when their value is null.
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }
}
