/*
 * Converts one room entry of the package details response between JSON and
 * PackageDetailsQuery.Room. fromJson reads the fields of an object the caller has already opened.
 * It matches each key against RESPONSE_NAMES by index and hands the value to a scalar adapter or
 * to the Guest and MealPlan adapters. toJson writes the same seven keys back in list order.
 * Neither method opens or closes the object, so callers go through obj() or an enclosing adapter.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.userzone.PackageDetailsQuery
import com.lorrerio.v2.userzone.adapter.Guest as PackageDetailsQuery_ResponseAdapter_Guest
import com.lorrerio.v2.userzone.adapter.PackageDetailsQuery_ResponseAdapter.MealPlan as PackageDetailsQuery_ResponseAdapter_MealPlan

object PackageDetailsQuery_ResponseAdapter_Room : Adapter<PackageDetailsQuery.Room> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PackageDetailsQuery.Room {
        var _name: String? = null
        var _freeCancellation: String? = null
        var _guests: List<PackageDetailsQuery.Guest?>? = null
        var _adults: Int? = null
        var _children: Int? = null
        var _cancellationPolicy: String? = null
        var _mealPlans: List<PackageDetailsQuery.MealPlan?>? = null
        // Keys may arrive in any order, and each selectName result picks the branch by its
        // position in RESPONSE_NAMES. A repeated key overwrites the earlier value, and any result
        // outside 0 to 6 ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _freeCancellation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The wrappers read from the inside out: each element may be null and the whole
                // list may be null. So [{...}, null] gives a two-item list whose second item is
                // null.
                2 -> _guests = PackageDetailsQuery_ResponseAdapter_Guest.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                3 -> _adults = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> _children = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                5 -> _cancellationPolicy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> _mealPlans = PackageDetailsQuery_ResponseAdapter_MealPlan.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // name is the only required field. If its key never appeared, _name is still null and the
        // !! throws, while every other field falls back to null.
        return PackageDetailsQuery.Room(
            name = _name!!,
            freeCancellation = _freeCancellation,
            guests = _guests,
            adults = _adults,
            children = _children,
            cancellationPolicy = _cancellationPolicy,
            mealPlans = _mealPlans
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PackageDetailsQuery.Room) {
        // Every key is written, with JSON null for a null value, so the output carries all seven
        // names.
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("freeCancellation")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.freeCancellation)
        writer.name("guests")
        PackageDetailsQuery_ResponseAdapter_Guest.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.guests)
        writer.name("adults")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.adults)
        writer.name("children")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.children)
        writer.name("cancellationPolicy")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cancellationPolicy)
        writer.name("mealPlans")
        PackageDetailsQuery_ResponseAdapter_MealPlan.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.mealPlans)
    }

    private val RESPONSE_NAMES: List<String> = listOf("name", "freeCancellation", "guests", "adults", "children", "cancellationPolicy", "mealPlans")}
