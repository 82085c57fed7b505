/*
 * Converts the JSON response of the user co-travelers query to and from the
 * GetUserCoTravelersQuery model classes, with one Adapter object for each nested level. Reading
 * starts in Data, which passes the "user" value to User. User reads "coTravelers" as a list of
 * nullable CoTraveler objects, and each of these may carry Documents holding an optional IdCard
 * and Passport. Each fromJson matches keys against its RESPONSE_NAMES, so keys may arrive in any
 * order, collects them in local variables and builds the model once no listed field remains. Each
 * toJson writes the fields back in a fixed order, and nested levels are wrapped with obj() so the
 * inner adapter runs inside an opened JSON object.
 */
package com.lorrerio.v2.userzone.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.lorrerio.v2.type.Gender
import com.lorrerio.v2.type.adapter.Gender_ResponseAdapter
import com.lorrerio.v2.userzone.GetUserCoTravelersQuery

/**
 * Groups one adapter for each object level of the response; nested adapters are referred to by
 * their full path and wrapped on each call rather than stored.
 */
object GetUserCoTravelersQuery_ResponseAdapter {
    /**
     * Top-level adapter: fromJson expects the reader to be already inside the response object and
     * toJson expects the writer to be already inside one, because neither method opens or closes
     * the object itself.
     */
    object Data : Adapter<GetUserCoTravelersQuery.Data> {
        /**
         * selectName returns an index into this list, so its order must match the when branches
         * below; here "user" is index 0.
         */
        val RESPONSE_NAMES = listOf("user")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserCoTravelersQuery.Data {
            // Stays null if "user" is absent or null in the JSON, and Data accepts that.
            var _user: GetUserCoTravelersQuery.User? = null
            while(true) {
                // selectName matches the next key by name, so keys can come in any order; any
                // result that is not a listed index ends the loop, which is how the end of the
                // object is detected.
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens and closes the nested JSON object around User.fromJson, and
                    // nullable() turns a JSON null into a Kotlin null without entering User.
                    0 -> _user = com.lorrerio.v2.userzone.adapter.GetUserCoTravelersQuery_ResponseAdapter.User.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetUserCoTravelersQuery.Data(user = _user)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserCoTravelersQuery.Data
        ) {
            // The "user" key is always written, and a null value.user is written as JSON null.
            writer.name("user")
            com.lorrerio.v2.userzone.adapter.GetUserCoTravelersQuery_ResponseAdapter.User.obj().nullable().toJson(writer, customScalarAdapters, value.user)
        }

    }

    /**
     * Reads the user object, whose only listed field is the co-traveler list.
     */
    object User : Adapter<GetUserCoTravelersQuery.User> {
        val RESPONSE_NAMES = listOf("coTravelers")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserCoTravelersQuery.User {
            // The list is required in the model, but its elements may be null, matching
            // List<CoTraveler?>.
            var _coTravelers: List<GetUserCoTravelersQuery.CoTraveler?>? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // The adapters compose inside-out: list() reads a JSON array, nullable() lets
                    // each element be null, and obj() opens each non-null element as an object
                    // read by CoTraveler. For example, [ {...}, null ] yields a two-element list
                    // whose second entry is null.
                    0 -> _coTravelers = com.lorrerio.v2.userzone.adapter.GetUserCoTravelersQuery_ResponseAdapter.CoTraveler.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The !! makes coTravelers required: if the key never appeared, this throws
            // NullPointerException instead of building a User. If the key is read twice, the last
            // value is kept.
            return GetUserCoTravelersQuery.User(coTravelers = _coTravelers!!)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserCoTravelersQuery.User
        ) {
            writer.name("coTravelers")
            // Writes the list with the same composed adapter, so a null element is written back as
            // JSON null.
            com.lorrerio.v2.userzone.adapter.GetUserCoTravelersQuery_ResponseAdapter.CoTraveler.obj().nullable().list().toJson(writer, customScalarAdapters, value.coTravelers)
        }

    }

    /**
     * Reads one co-traveler; indices 0 to 7 of RESPONSE_NAMES map one-to-one to the branches of
     * the when below.
     */
    object CoTraveler : Adapter<GetUserCoTravelersQuery.CoTraveler> {
        /**
         * Worked example: a "gender" key is at index 4 here, so branch 4 reads it with
         * Gender_ResponseAdapter. A key that is not in this list is not assigned to any field.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "firstName", "lastName", "gender", "birthDate", "nationality", "documents")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserCoTravelersQuery.CoTraveler {
            // All fields start as null, so the checks at the return can tell which keys were
            // present.
            var _typename: String? = null
            var _id: String? = null
            var _firstName: String? = null
            var _lastName: String? = null
            var _gender: Gender? = null
            var _birthDate: String? = null
            var _nationality: String? = null
            var _documents: GetUserCoTravelersQuery.Documents? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // Non-null string fields use StringAdapter, and nullable ones use
                    // NullableStringAdapter, which also accepts JSON null.
                    0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _firstName = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _lastName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Gender is decoded by its own adapter into the Gender type.
                    4 -> _gender = Gender_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _birthDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _nationality = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // documents is optional: a missing key or a JSON null leaves it null;
                    // otherwise it is read as a nested object.
                    7 -> _documents = com.lorrerio.v2.userzone.adapter.GetUserCoTravelersQuery_ResponseAdapter.Documents.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename, firstName, lastName and gender are forced with !!, so a response missing
            // any of them throws NullPointerException; id, birthDate, nationality and documents
            // may stay null.
            return GetUserCoTravelersQuery.CoTraveler(__typename = _typename!!, id = _id, firstName = _firstName!!, lastName = _lastName!!, gender = _gender!!, birthDate = _birthDate, nationality = _nationality, documents = _documents)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserCoTravelersQuery.CoTraveler
        ) {
            // Fields are written in the same order as RESPONSE_NAMES, and every key is present
            // even when its value is null.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("firstName")
            StringAdapter.toJson(writer, customScalarAdapters, value.firstName)

            writer.name("lastName")
            StringAdapter.toJson(writer, customScalarAdapters, value.lastName)

            writer.name("gender")
            Gender_ResponseAdapter.toJson(writer, customScalarAdapters, value.gender)

            writer.name("birthDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.birthDate)

            writer.name("nationality")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.nationality)

            writer.name("documents")
            com.lorrerio.v2.userzone.adapter.GetUserCoTravelersQuery_ResponseAdapter.Documents.obj().nullable().toJson(writer, customScalarAdapters, value.documents)
        }

    }

    /**
     * Holds the two optional identity documents of a co-traveler.
     */
    object Documents : Adapter<GetUserCoTravelersQuery.Documents> {
        val RESPONSE_NAMES = listOf("idCard", "passport")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserCoTravelersQuery.Documents {
            var _idCard: GetUserCoTravelersQuery.IdCard? = null
            var _passport: GetUserCoTravelersQuery.Passport? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // IdCard and Passport are each opened with obj(), and either may be JSON null.
                    0 -> _idCard = com.lorrerio.v2.userzone.adapter.GetUserCoTravelersQuery_ResponseAdapter.IdCard.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> _passport = com.lorrerio.v2.userzone.adapter.GetUserCoTravelersQuery_ResponseAdapter.Passport.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are optional, so an empty documents object yields Documents with two
            // nulls.
            return GetUserCoTravelersQuery.Documents(idCard = _idCard, passport = _passport)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserCoTravelersQuery.Documents
        ) {
            writer.name("idCard")
            com.lorrerio.v2.userzone.adapter.GetUserCoTravelersQuery_ResponseAdapter.IdCard.obj().nullable().toJson(writer, customScalarAdapters, value.idCard)

            writer.name("passport")
            com.lorrerio.v2.userzone.adapter.GetUserCoTravelersQuery_ResponseAdapter.Passport.obj().nullable().toJson(writer, customScalarAdapters, value.passport)
        }

    }

    /**
     * Reads an identity card; all six fields are nullable strings, so a missing key only leaves
     * that field null.
     */
    object IdCard : Adapter<GetUserCoTravelersQuery.IdCard> {
        /**
         * Same field list as Passport; each index selects the branch of the same number below.
         */
        val RESPONSE_NAMES = listOf("documentType", "documentNumber", "documentIssueDate", "documentExpirationDate", "documentCountryOfResidence", "documentCountryOfIssue")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserCoTravelersQuery.IdCard {
            var _documentType: String? = null
            var _documentNumber: String? = null
            var _documentIssueDate: String? = null
            var _documentExpirationDate: String? = null
            var _documentCountryOfResidence: String? = null
            var _documentCountryOfIssue: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _documentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _documentNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _documentIssueDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _documentExpirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _documentCountryOfResidence = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _documentCountryOfIssue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // No !! here: any key not present in the JSON stays null in the IdCard.
            return GetUserCoTravelersQuery.IdCard(documentType = _documentType, documentNumber = _documentNumber, documentIssueDate = _documentIssueDate, documentExpirationDate = _documentExpirationDate, documentCountryOfResidence = _documentCountryOfResidence, documentCountryOfIssue = _documentCountryOfIssue)
        }

        /**
         * Writes all six keys in list order, each as a string or as JSON null.
         */
        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserCoTravelersQuery.IdCard
        ) {
            writer.name("documentType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentType)

            writer.name("documentNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentNumber)

            writer.name("documentIssueDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentIssueDate)

            writer.name("documentExpirationDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentExpirationDate)

            writer.name("documentCountryOfResidence")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentCountryOfResidence)

            writer.name("documentCountryOfIssue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentCountryOfIssue)
        }

    }

    /**
     * Has the same fields and handling as IdCard but builds a Passport; the two are separate
     * adapters, so a change to one does not carry over to the other.
     */
    object Passport : Adapter<GetUserCoTravelersQuery.Passport> {
        val RESPONSE_NAMES = listOf("documentType", "documentNumber", "documentIssueDate", "documentExpirationDate", "documentCountryOfResidence", "documentCountryOfIssue")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): GetUserCoTravelersQuery.Passport {
            var _documentType: String? = null
            var _documentNumber: String? = null
            var _documentIssueDate: String? = null
            var _documentExpirationDate: String? = null
            var _documentCountryOfResidence: String? = null
            var _documentCountryOfIssue: String? = null
            while(true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> _documentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _documentNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _documentIssueDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _documentExpirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _documentCountryOfResidence = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _documentCountryOfIssue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // As with IdCard, any missing field stays null.
            return GetUserCoTravelersQuery.Passport(documentType = _documentType, documentNumber = _documentNumber, documentIssueDate = _documentIssueDate, documentExpirationDate = _documentExpirationDate, documentCountryOfResidence = _documentCountryOfResidence, documentCountryOfIssue = _documentCountryOfIssue)
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: GetUserCoTravelersQuery.Passport
        ) {
            writer.name("documentType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentType)

            writer.name("documentNumber")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentNumber)

            writer.name("documentIssueDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentIssueDate)

            writer.name("documentExpirationDate")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentExpirationDate)

            writer.name("documentCountryOfResidence")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentCountryOfResidence)

            writer.name("documentCountryOfIssue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.documentCountryOfIssue)
        }

    }

}
