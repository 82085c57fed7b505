/*
 * Moves the one text field of a filter description element between JSON and
 * TextFilterDescriptionElement.
 */
package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes the fields of the TextFilterDescriptionElement fragment inside an object its caller opened. */
object TextFilterDescriptionElementImpl_ResponseAdapter {
  object TextFilterDescriptionElement : Adapter<com.lorrerio.v2.fragment.TextFilterDescriptionElement> {
    private val RESPONSE_NAMES: List<String> = listOf("text")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.TextFilterDescriptionElement {
      var _text: String? = null
      // Reads until selectName returns something other than 0. If text occurs twice, the later
      // value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // text is required: without it, !! throws NullPointerException.
      return com.lorrerio.v2.fragment.TextFilterDescriptionElement(
        text = _text!!
      )
    }

    /**
     * Writes the text name and value; beginning and ending the object is left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.TextFilterDescriptionElement) {
      writer.name("text")
      StringAdapter.toJson(writer, customScalarAdapters, value.text)
    }
  }
}
