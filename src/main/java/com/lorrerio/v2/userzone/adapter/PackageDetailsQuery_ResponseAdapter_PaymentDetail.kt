/*
 * Converts the single optional paymentOnSite flag between JSON and
 * PackageDetailsQuery.PaymentDetail, reading from and writing into an object the caller has
 * already opened.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.PackageDetailsQuery

object PackageDetailsQuery_ResponseAdapter_PaymentDetail : Adapter<PackageDetailsQuery.PaymentDetail> {

    private val RESPONSE_NAMES: List<String> = listOf(
        "paymentOnSite"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.PaymentDetail {
      // Stays null when the key is absent or holds JSON null, so a missing flag stays distinct
      // from false.
      var paymentOnSite: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> paymentOnSite = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PackageDetailsQuery.PaymentDetail(paymentOnSite = paymentOnSite)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PackageDetailsQuery.PaymentDetail
    ) {
      // The key is written even for a null value, giving "paymentOnSite": null rather than leaving
      // it out.
      writer.name("paymentOnSite")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.paymentOnSite)
    }
}
