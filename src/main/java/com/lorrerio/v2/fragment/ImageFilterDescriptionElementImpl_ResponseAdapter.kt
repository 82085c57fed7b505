/*
 * Moves the one image field of a filter description element between JSON and
 * ImageFilterDescriptionElement.
 */
package com.lorrerio.v2.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes the fields of the ImageFilterDescriptionElement fragment inside an object its caller opened. */
object ImageFilterDescriptionElementImpl_ResponseAdapter {
  object ImageFilterDescriptionElement : Adapter<com.lorrerio.v2.fragment.ImageFilterDescriptionElement> {
    private val RESPONSE_NAMES: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.lorrerio.v2.fragment.ImageFilterDescriptionElement {
      var _image: String? = null
      // The loop ends at the first selectName result other than 0. If image appears twice, the
      // last value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _image = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An element without image fails here, because !! throws NullPointerException.
      return com.lorrerio.v2.fragment.ImageFilterDescriptionElement(
        image = _image!!
      )
    }

    /**
     * Writes the image name and value only; the enclosing object must already be open.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.lorrerio.v2.fragment.ImageFilterDescriptionElement) {
      writer.name("image")
      StringAdapter.toJson(writer, customScalarAdapters, value.image)
    }
  }
}
