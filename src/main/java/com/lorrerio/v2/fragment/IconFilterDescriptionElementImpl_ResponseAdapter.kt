/*
 * Moves the one icon field of a filter description element between JSON and
 * IconFilterDescriptionElement.
 */
package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes the fields of the IconFilterDescriptionElement fragment inside an object its caller opened. */
object IconFilterDescriptionElementImpl_ResponseAdapter {
  object IconFilterDescriptionElement : Adapter<com.lorrerio.v2.fragment.IconFilterDescriptionElement> {
    private val RESPONSE_NAMES: List<String> = listOf("icon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.IconFilterDescriptionElement {
      var _icon: String? = null
      // Reads names until selectName gives anything but 0. A repeated icon name overwrites the
      // earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _icon = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // icon is required: if it is missing, !! throws NullPointerException.
      return com.lorrerio.v2.fragment.IconFilterDescriptionElement(
        icon = _icon!!
      )
    }

    /**
     * Writes one name and its value into the object the caller has already begun.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.IconFilterDescriptionElement) {
      writer.name("icon")
      StringAdapter.toJson(writer, customScalarAdapters, value.icon)
    }
  }
}
