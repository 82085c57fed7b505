/*
 * Reads and writes a phone object whose shape depends on its __typename. fromJson first scans for
 * __typename. Then, for each fragment type that matches, it rewinds and lets that fragment's
 * adapter read the whole object. toJson writes __typename and then the fields of any present
 * fragment into the same object.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes
import com.lorrerio.v2.userzone.PackageDetailsQuery
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.AsFullPhone as PackageDetailsQuery_ResponseAdapter_AsFullPhone
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.AsSimplePhone as PackageDetailsQuery_ResponseAdapter_AsSimplePhone

object PackageDetailsQuery_ResponseAdapter_Phone : Adapter<PackageDetailsQuery.Phone> {

    /**
     * Only __typename is picked out on the first pass; the remaining fields are read by the
     * fragment adapters after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Phone {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the object cannot be routed to a fragment, so this throws
      // IllegalStateException instead of returning a Phone with no shape.
      check(__typename != null) {
        "__typename was not found"
      }
      // Each matching fragment re-reads the same object from the start
      var _asFullPhone: PackageDetailsQuery.AsFullPhone? = null
      // The condition holds only when __typename is FullPhone. For a SimplePhone, _asFullPhone
      // stays null and only the second block reads the object.
      if (possibleTypes("FullPhone").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        // The first pass has already moved past the fields. Without rewinding, the fragment
        // adapter would see only the rest of the object, not its start.
        reader.rewind()
        _asFullPhone = PackageDetailsQuery_ResponseAdapter_AsFullPhone.fromJson(reader, customScalarAdapters)
      }
      var _asSimplePhone: PackageDetailsQuery.AsSimplePhone? = null
      if (possibleTypes("SimplePhone").evaluate(customScalarAdapters.adapterContext.variables(), __typename,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _asSimplePhone = PackageDetailsQuery_ResponseAdapter_AsSimplePhone.fromJson(reader, customScalarAdapters)
      }
      return PackageDetailsQuery.Phone(__typename = __typename, asFullPhone = _asFullPhone, asSimplePhone = _asSimplePhone)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PackageDetailsQuery.Phone
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No writer.name comes before the fragment call, so the fragment's fields land directly
      // beside __typename rather than under a nested key.
      if (value.asFullPhone != null) {
        PackageDetailsQuery_ResponseAdapter_AsFullPhone.toJson(writer, customScalarAdapters,
            value.asFullPhone)
      }
      if (value.asSimplePhone != null) {
        PackageDetailsQuery_ResponseAdapter_AsSimplePhone.toJson(writer, customScalarAdapters,
            value.asSimplePhone)
      }
    }
}
