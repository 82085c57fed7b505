/*
 * Writes the two string variables of ChangePasswordMutation, oldPassword and newPassword.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.lorrerio.v2.userzone.ChangePasswordMutation

// Writes the mutation's variables; reading them back is not supported
object ChangePasswordMutation_VariablesAdapter : Adapter<ChangePasswordMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordMutation =
    throw IllegalStateException("Input type used in output position")

  /**
   * Writes oldPassword before newPassword, each with the non-null StringAdapter and under the
   * exact name of the property it comes from.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordMutation) {
    writer.name("oldPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.oldPassword)
    writer.name("newPassword")
    StringAdapter.toJson(writer, customScalarAdapters, value.newPassword)
  }
}
